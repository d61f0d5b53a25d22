package com.evbera.game.bwns.core;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.s;

public class GameValues$LevelValue implements s {
		public int level;
		public int experience;
		public float scoreBonus;
		public float goldBonus;
		/**
		 * The no-argument constructor lets deserialisation create an instance before filling its
		 * fields.
		 */
		public GameValues$LevelValue() {
		}
		/**
		 * Used only to build the built-in default table in GameValues$LevelValues.
		 */
		public GameValues$LevelValue(int level, int experience,float scoreBonus, float goldBonus) {
			this.level = level;
			this.experience = experience;
			this.scoreBonus = scoreBonus;
			this.goldBonus = goldBonus;
		}
		@Override
		public final void a(Json json, JsonValue jsonData) {
			level = json.a("level", Integer.class,jsonData);
			experience = json.a("experience", Integer.class,jsonData);
			scoreBonus = json.a("scoreBonus", Float.class,jsonData);
			goldBonus = json.a("goldBonus", Float.class,jsonData);
		}
		@Override
		public String toString() {
			return "LevelValue [level=" + level + ", experience=" + experience
					+ ", scoreBonus=" + scoreBonus + ", goldBonus=" + goldBonus
					+ "]";
		}
	}
