package com.evbera.game.bwns.core;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.a_2;
import com.badlogic.gdx.utils.s;

/**
 * Unlike the level, score and unit tables, this list has no built-in defaults. It stays empty
 * until read from JSON.
 */
public class GameValues$EmenyValues implements s {
		a_2<GameValues$EmenyValue> values = new a_2<>();
		@Override
		public final void a(Json json, JsonValue jsonData) {
			values = json.a("values", a_2.class, GameValues$EmenyValue.class, jsonData);
		}
	}
