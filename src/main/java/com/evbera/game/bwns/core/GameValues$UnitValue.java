package com.evbera.game.bwns.core;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.s;

public class GameValues$UnitValue implements s {
		public int index;
		public String name;
		public String desc;
		public int unitType;
		/** 血 */
		public int life;
		/** 防御 */
		public int defense;
		/** 回血 */
		public float recover;
		/** 属性 */
		public String attrDesc;
		/** 星 */
		public int star;
		/** 奖励 */
		public float award;
		/** 奖励上限 */
		public float awardLimit;
		/** 积分增幅 */
		public float scoreBonus;
		/** 金币增幅 */
		public float goldBonus;
		
		/**
		 * The no-argument constructor lets deserialisation create an instance before filling its
		 * fields.
		 */
		public GameValues$UnitValue() {
		}
		/**
		 * There is no life parameter. Defense comes before recover in the argument order, so
		 * swapping them compiles silently.
		 */
		public GameValues$UnitValue(int index, String name, String desc, int unitType, int defense,float recover, String attrDesc, int star,
				float award, float awardLimit, float scoreBonus, float goldBonus) {
			this.index = index;
			this.name = name;
			this.desc = desc;
			this.unitType = unitType;
			// Units built in code always start with life 100. Only JSON data can set another
			// value.
			this.life = 100;
			this.defense = defense;
			this.recover = recover;
			this.attrDesc = attrDesc;
			this.star = star;
			this.award = award;
			this.awardLimit = awardLimit;
			this.scoreBonus = scoreBonus;
			this.goldBonus = goldBonus;
		}

		@Override
		public final void a(Json json, JsonValue jsonData) {
			// Every field is overwritten on read, including life, so the JSON must supply all
			// keys.
			index = json.a("index", Integer.class,jsonData);
			name = json.a("name", String.class,jsonData);
			desc = json.a("desc", String.class,jsonData);
			unitType = json.a("unitType", Integer.class,jsonData);
			life = json.a("life", Integer.class,jsonData);
			defense = json.a("defense", Integer.class,jsonData);
			recover = json.a("recover", Integer.class,jsonData);
			attrDesc = json.a("attrDesc", String.class,jsonData);
			star = json.a("star", Integer.class,jsonData);
			award = json.a("award", Float.class,jsonData);
			awardLimit = json.a("awardLimit", Float.class,jsonData);
			scoreBonus = json.a("scoreBonus", Float.class,jsonData);
			goldBonus = json.a("goldBonus", Float.class,jsonData);
		}
	}
