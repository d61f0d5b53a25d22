package com.evbera.game.bwns.core;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.s;

public class GameValues$DialogueValue implements s {
		public int index;
		public String name;
		public String saysSomething;


		@Override
		public final void a(Json json, JsonValue jsonData) {
			index = json.a("index", Integer.class,jsonData);
			name = json.a("name", String.class,jsonData);
			// The key is spelled "saysmthing" and must match the data exactly.
			saysSomething = json.a("saysmthing", String.class,jsonData);
		}
	}
