package com.evbera.game.bwns.core;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.a_2;
import com.badlogic.gdx.utils.s;

/**
 * Nine fixed dialogue lists, one per screen. Each list is read from key "screenN", with N from 1
 * to 9.
 */
public class GameValues$DialogueValues implements s {
		a_2<GameValues$DialogueValue> screen1Lines = new a_2<>();
		a_2<GameValues$DialogueValue> screen2Lines = new a_2<>();
		a_2<GameValues$DialogueValue> screen3Lines = new a_2<>();
		a_2<GameValues$DialogueValue> screen4Lines = new a_2<>();
		a_2<GameValues$DialogueValue> screen5Lines = new a_2<>();
		a_2<GameValues$DialogueValue> screen6Lines = new a_2<>();
		a_2<GameValues$DialogueValue> screen7Lines = new a_2<>();
		a_2<GameValues$DialogueValue> screen8Lines = new a_2<>();
		a_2<GameValues$DialogueValue> screen9Lines = new a_2<>();

		/**
		 * Each read replaces the whole list object rather than appending to it. A tenth screen
		 * would need both a new field and a new read line.
		 */
		@Override
		public final void a(Json json, JsonValue jsonData) {
			screen1Lines = json.a("screen1", a_2.class, GameValues$DialogueValue.class, jsonData);
			screen2Lines = json.a("screen2", a_2.class, GameValues$DialogueValue.class, jsonData);
			screen3Lines = json.a("screen3", a_2.class, GameValues$DialogueValue.class, jsonData);
			screen4Lines = json.a("screen4", a_2.class, GameValues$DialogueValue.class, jsonData);
			screen5Lines = json.a("screen5", a_2.class, GameValues$DialogueValue.class, jsonData);
			screen6Lines = json.a("screen6", a_2.class, GameValues$DialogueValue.class, jsonData);
			screen7Lines = json.a("screen7", a_2.class, GameValues$DialogueValue.class, jsonData);
			screen8Lines = json.a("screen8", a_2.class, GameValues$DialogueValue.class, jsonData);
			screen9Lines = json.a("screen9", a_2.class, GameValues$DialogueValue.class, jsonData);
		}
	}
