package com.evbera.game.bwns.core;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.a_2;
import com.badlogic.gdx.utils.s;

public class GameValues$ScoreValues implements s {
		a_2<GameValues$ScoreValue> values = new a_2<>();
		/**
		 * Built-in defaults for rounds 1 to 15. Experience is always 10 * round, and coin is 130 +
		 * 4*(round-1)*round. For example, round 15 gives 130 + 4*14*15 = 970.
		 */
		public GameValues$ScoreValues() {
			values.a(new GameValues$ScoreValue(1,130,10));
			values.a(new GameValues$ScoreValue(2,138,20));
			values.a(new GameValues$ScoreValue(3,154,30));
			values.a(new GameValues$ScoreValue(4,178,40));
			values.a(new GameValues$ScoreValue(5,210,50));
			values.a(new GameValues$ScoreValue(6,250,60));
			values.a(new GameValues$ScoreValue(7,298,70));
			values.a(new GameValues$ScoreValue(8,354,80));
			values.a(new GameValues$ScoreValue(9,418,90));
			values.a(new GameValues$ScoreValue(10,490,100));
			values.a(new GameValues$ScoreValue(11,570,110));
			values.a(new GameValues$ScoreValue(12,658,120));
			values.a(new GameValues$ScoreValue(13,754,130));
			values.a(new GameValues$ScoreValue(14,858,140));
			values.a(new GameValues$ScoreValue(15,970,150));
		}
		/**
		 * Reading assigns a new list, so JSON data fully replaces these defaults.
		 */
		@Override
		public final void a(Json json, JsonValue jsonData) {
			values = json.a("values", a_2.class, GameValues$ScoreValue.class, jsonData);
		}
	}
