package com.evbera.game.bwns.core;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.s;

public class GameValues$ScoreValue implements s {
		public int round;
		public int coin;
		public int experience;
		/**
		 * The no-argument constructor lets deserialisation create an instance before filling its
		 * fields.
		 */
		public GameValues$ScoreValue() {
		}
		public GameValues$ScoreValue(int round, int coin, int experience) {
			this.round = round;
			this.coin = coin;
			this.experience = experience;
		}
		@Override
		public final void a(Json json, JsonValue jsonData) {
			round = json.a("round", Integer.class,jsonData);
			coin = json.a("coin", Integer.class,jsonData);
			experience = json.a("experience", Integer.class,jsonData);
		}
	}
