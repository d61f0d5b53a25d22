package com.evbera.game.bwns.core;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.a_2;
import com.badlogic.gdx.utils.s;

public class GameValues$LevelValues implements s {
		a_2<GameValues$LevelValue> values = new a_2<>();
		/**
		 * Built-in defaults, one entry per level from 1 to 20. scoreBonus rises by 0.02 and
		 * goldBonus by 0.01 per level. For example, level 10 has (10-1)*0.02 = 0.18 and
		 * (10-1)*0.01 = 0.09.
		 */
		public GameValues$LevelValues() {
			// Experience steps widen as levels rise: 72, 74, 86, 114, giving gaps of 2, 12 and 28.
			values.a(new GameValues$LevelValue(1, 72, 0f, 0f));
			values.a(new GameValues$LevelValue(2, 74, 0.02f, 0.01f));
			values.a(new GameValues$LevelValue(3, 86, 0.04f, 0.02f));
			values.a(new GameValues$LevelValue(4, 114, 0.06f, 0.03f));
			values.a(new GameValues$LevelValue(5, 168, 0.08f, 0.04f));
			values.a(new GameValues$LevelValue(6, 258, 0.10f, 0.05f));
			values.a(new GameValues$LevelValue(7, 396, 0.12f, 0.06f));
			values.a(new GameValues$LevelValue(8, 596, 0.14f, 0.07f));
			values.a(new GameValues$LevelValue(9, 868, 0.16f, 0.08f));
			values.a(new GameValues$LevelValue(10, 1230, 0.18f, 0.09f));
			values.a(new GameValues$LevelValue(11, 1696, 0.20f, 0.10f));
			values.a(new GameValues$LevelValue(12, 2280, 0.22f, 0.11f));
			values.a(new GameValues$LevelValue(13, 3002, 0.24f, 0.12f));
			values.a(new GameValues$LevelValue(14, 3882, 0.26f, 0.13f));
			values.a(new GameValues$LevelValue(15, 4934, 0.28f, 0.14f));
			values.a(new GameValues$LevelValue(16, 6182, 0.30f, 0.15f));
			values.a(new GameValues$LevelValue(17, 7646, 0.32f, 0.16f));
			values.a(new GameValues$LevelValue(18, 9348, 0.34f, 0.17f));
			values.a(new GameValues$LevelValue(19, 11312, 0.36f, 0.18f));
			values.a(new GameValues$LevelValue(20, 13560, 0.38f, 0.19f));
		}
		/**
		 * Reading assigns a new list, so JSON data fully replaces the defaults instead of merging
		 * with them.
		 */
		@Override
		public final void a(Json json, JsonValue jsonData) {
			values = json.a("values", a_2.class, GameValues$LevelValue.class, jsonData);
		}
	}
