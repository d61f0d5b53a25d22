package com.evbera.game.bwns.core;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.s;

public class GameValues$EmenyValue implements s {
		public int index;
		public String name;
		/** 单位类型 */
		public int unitType;
		/** 攻击值 */
		public float attack;
		public float secondAttack;
		/** 金币 */
		public int gold;

		@Override
		public final void a(Json json, JsonValue jsonData) {
			index = json.a("index", Integer.class,jsonData);
			name = json.a("name", String.class,jsonData);
			unitType = json.a("unitType", Integer.class,jsonData);
			attack = json.a("attack", Float.class,jsonData);
			// The JSON key "attack2" fills secondAttack, so the field name and key differ.
			secondAttack = json.a("attack2", Float.class,jsonData);
			gold = json.a("gold", Integer.class,jsonData);
		}
	}
