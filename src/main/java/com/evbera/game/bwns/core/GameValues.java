/*
 * Groups five tables of game tuning data behind getters. Each table is a Json.Serializable holder
 * of an Array of row objects. libGDX Json creates each holder and row with its no-argument
 * constructor and then calls read, which copies named JSON keys into public fields. The level,
 * score and unit holders fill their arrays with built-in rows in that constructor. read then
 * assigns a new array from the "values" key, so those defaults are replaced rather than merged.
 * The enemy and dialogue holders start empty and get rows only from read.
 */
package com.evbera.game.bwns.core;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;

public interface GameValues {
	/**
	 * Interface fields are implicitly public static final, so this is a shared constant naming the
	 * interface.
	 */
	final static String className = GameValues.class.getName();

	LevelValues getLevelValues();
	ScoreValues getScoreValues();
	UnitValues getUnitValues();
	EmenyValues getEnemyValues();
	DialogueValues getDialogueValues();

	/**
	 * One row of the level table: a level number, an experience amount and two fractional bonuses,
	 * such as 0.02 for score.
	 */
	public static class LevelValue implements Json.Serializable {
		public int level;
		public int experience;
		public float scoreBonus;
		public float goldBonus;
		/**
		 * Json needs this no-argument constructor to create a row before calling read.
		 */
		public LevelValue() {
		}
		/**
		 * Used only to build the built-in default table in LevelValues.
		 */
		public LevelValue(int level, int experience,float scoreBonus, float goldBonus) {
			this.level = level;
			this.experience = experience;
			this.scoreBonus = scoreBonus;
			this.goldBonus = goldBonus;
		}
		@Override
		public final void read(Json json, JsonValue jsonData) {
			// Each key matches its field name, and the boxed Integer or Float result is unboxed
			// into the primitive field.
			level = json.readValue("level", Integer.class,jsonData);
			experience = json.readValue("experience", Integer.class,jsonData);
			scoreBonus = json.readValue("scoreBonus", Float.class,jsonData);
			goldBonus = json.readValue("goldBonus", Float.class,jsonData);
		}
		@Override
		public String toString() {
			return "LevelValue [level=" + level + ", experience=" + experience
					+ ", scoreBonus=" + scoreBonus + ", goldBonus=" + goldBonus
					+ "]";
		}
		@Override
		public void write(Json json) {
		}
	}

	/**
	 * Starts with twenty built-in rows, and read replaces all of them.
	 */
	public static class LevelValues implements Json.Serializable {
		Array<LevelValue> values = new Array<>();
		public LevelValues() {
			// Across the defaults, scoreBonus rises by 0.02 and goldBonus by 0.01 per level: from
			// 0 at level 1 to 0.38 and 0.19 at level 20 (19 steps of 0.02 and 0.01).
			values.add(new LevelValue(1, 72, 0f, 0f));
			values.add(new LevelValue(2, 74, 0.02f, 0.01f));
			values.add(new LevelValue(3, 86, 0.04f, 0.02f));
			values.add(new LevelValue(4, 114, 0.06f, 0.03f));
			values.add(new LevelValue(5, 168, 0.08f, 0.04f));
			values.add(new LevelValue(6, 258, 0.10f, 0.05f));
			values.add(new LevelValue(7, 396, 0.12f, 0.06f));
			values.add(new LevelValue(8, 596, 0.14f, 0.07f));
			values.add(new LevelValue(9, 868, 0.16f, 0.08f));
			values.add(new LevelValue(10, 1230, 0.18f, 0.09f));
			values.add(new LevelValue(11, 1696, 0.20f, 0.10f));
			values.add(new LevelValue(12, 2280, 0.22f, 0.11f));
			values.add(new LevelValue(13, 3002, 0.24f, 0.12f));
			values.add(new LevelValue(14, 3882, 0.26f, 0.13f));
			values.add(new LevelValue(15, 4934, 0.28f, 0.14f));
			values.add(new LevelValue(16, 6182, 0.30f, 0.15f));
			values.add(new LevelValue(17, 7646, 0.32f, 0.16f));
			values.add(new LevelValue(18, 9348, 0.34f, 0.17f));
			values.add(new LevelValue(19, 11312, 0.36f, 0.18f));
			values.add(new LevelValue(20, 13560, 0.38f, 0.19f));
		}
		@Override
		public final void read(Json json, JsonValue jsonData) {
			// Passing LevelValue.class as the element type makes Json build each entry through
			// LevelValue.read. The previous array, defaults included, is discarded.
			values = json.readValue("values", Array.class, LevelValue.class, jsonData);
		}
		@Override
		public void write(Json json) {
		}
	}

	/**
	 * One row of the score table, holding the coin and experience values for a round.
	 */
	public static class ScoreValue implements Json.Serializable {
		public int round;
		public int coin;
		public int experience;
		public ScoreValue() {
		}
		public ScoreValue(int round, int coin, int experience) {
			this.round = round;
			this.coin = coin;
			this.experience = experience;
		}
		@Override
		public final void read(Json json, JsonValue jsonData) {
			round = json.readValue("round", Integer.class,jsonData);
			coin = json.readValue("coin", Integer.class,jsonData);
			experience = json.readValue("experience", Integer.class,jsonData);
		}
		@Override
		public void write(Json json) {
		}
	}

	public static class ScoreValues implements Json.Serializable {
		Array<ScoreValue> values = new Array<>();
		public ScoreValues() {
			// In these defaults, experience is ten times the round. The coin gap between rounds
			// grows by 8 each time, so coin = 130 + 4·(n−1)·n. For round 3 that gives 130 + 4·2·3
			// = 154, and for round 15 it gives 130 + 840 = 970.
			values.add(new ScoreValue(1,130,10));
			values.add(new ScoreValue(2,138,20));
			values.add(new ScoreValue(3,154,30));
			values.add(new ScoreValue(4,178,40));
			values.add(new ScoreValue(5,210,50));
			values.add(new ScoreValue(6,250,60));
			values.add(new ScoreValue(7,298,70));
			values.add(new ScoreValue(8,354,80));
			values.add(new ScoreValue(9,418,90));
			values.add(new ScoreValue(10,490,100));
			values.add(new ScoreValue(11,570,110));
			values.add(new ScoreValue(12,658,120));
			values.add(new ScoreValue(13,754,130));
			values.add(new ScoreValue(14,858,140));
			values.add(new ScoreValue(15,970,150));
		}
		@Override
		public final void read(Json json, JsonValue jsonData) {
			// Replaces the fifteen defaults with the rows under "values", each built through
			// ScoreValue.read.
			values = json.readValue("values", Array.class, ScoreValue.class, jsonData);
		}
		@Override
		public void write(Json json) {
		}
	}

	/**
	 * One unit's stats, with display texts, a type, life, defense, a recovery rate, a star count,
	 * and award and bonus fractions.
	 */
	public static class UnitValue implements Json.Serializable {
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
		
		public UnitValue() {
		}
		/**
		 * There is no life parameter, so every unit built by this constructor has life 100. Only
		 * read can set a different life.
		 */
		public UnitValue(int index, String name, String desc, int unitType, int defense,float recover, String attrDesc, int star,
				float award, float awardLimit, float scoreBonus, float goldBonus) {
			this.index = index;
			this.name = name;
			this.desc = desc;
			this.unitType = unitType;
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
		public final void read(Json json, JsonValue jsonData) {
			index = json.readValue("index", Integer.class,jsonData);
			name = json.readValue("name", String.class,jsonData);
			desc = json.readValue("desc", String.class,jsonData);
			unitType = json.readValue("unitType", Integer.class,jsonData);
			// Unlike the constructor, read takes life from the JSON.
			life = json.readValue("life", Integer.class,jsonData);
			defense = json.readValue("defense", Integer.class,jsonData);
			recover = json.readValue("recover", Float.class,jsonData);
			attrDesc = json.readValue("attrDesc", String.class,jsonData);
			star = json.readValue("star", Integer.class,jsonData);
			award = json.readValue("award", Float.class,jsonData);
			awardLimit = json.readValue("awardLimit", Float.class,jsonData);
			scoreBonus = json.readValue("scoreBonus", Float.class,jsonData);
			goldBonus = json.readValue("goldBonus", Float.class,jsonData);
		}
		@Override
		public void write(Json json) {
		}
	}

	/**
	 * Starts with eight built-in units, indices 1 to 8. Indices 1–4 have unitType 1 and 5–8 have
	 * unitType 2. Within each type, defense goes 0, 3, 5, 8 and star goes 1 to 4 in index order.
	 * Type 1 units carry their bonus in scoreBonus (up to 0.1), while type 2 units carry it in
	 * goldBonus.
	 */
	public static class UnitValues implements Json.Serializable {
		Array<UnitValue> values = new Array<>();
		public UnitValues() {
			// Two other fractions move with the star count. award drops from 0.15 to 0.1 and then
			// to 0. awardLimit is 0 for stars 1–2 and then 0.03 and 0.02.
			values.add(new UnitValue(1, "重剑", "初始兵种", 1, 0, 0.1f, "基础单位", 1, 0.15f, 0f, 0f, 0f));
			values.add(new UnitValue(2, "长枪", "", 1, 3, 0.2f, "回复速度2倍", 2, 0.1f, 0f, 0.03f, 0f));
			values.add(new UnitValue(3, "魔剑", "", 1, 5, 0.1f, "均受到正常配对伤害", 3, 0f, 0.03f, 0.05f, 0f));
			values.add(new UnitValue(4, "禁卫军（盾）", "", 1, 8, 0.1f, "每局第一次死可瞬间复活一次", 4, 0f, 0.02f, 0.1f, 0f));
			values.add(new UnitValue(5, "骑士", "初始兵种", 2, 0, 0.1f, "基础单位", 1, 0.15f, 0f, 0f, 0f));
			values.add(new UnitValue(6, "铁骑", "", 2, 3, 0.2f, "每30秒抵挡一次濒死伤害", 2, 0.1f, 0f, 0f, 0.03f));
			values.add(new UnitValue(7, "圣骑", "", 2, 5, 0.1f, "提高周围1格士兵的回血速度2倍", 3, 0f, 0.03f, 0f, 0.05f));
			values.add(new UnitValue(8, "龙骑", "", 2, 8, 0.1f, "被击杀有20%机会恢复公主1个血", 4, 0f, 0.02f, 0f, 0.1f));
		}
		@Override
		public final void read(Json json, JsonValue jsonData) {
			values = json.readValue("values", Array.class, UnitValue.class, jsonData);
		}
		@Override
		public void write(Json json) {
		}
	}

	/**
	 * Has no explicit constructor, so Json uses the implicit one and every field stays at its
	 * default until read.
	 */
	public static class EmenyValue implements Json.Serializable {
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
		public final void read(Json json, JsonValue jsonData) {
			index = json.readValue("index", Integer.class,jsonData);
			name = json.readValue("name", String.class,jsonData);
			unitType = json.readValue("unitType", Integer.class,jsonData);
			attack = json.readValue("attack", Float.class,jsonData);
			// This is the one key here that differs from its field: "attack2" fills secondAttack.
			secondAttack = json.readValue("attack2", Float.class,jsonData);
			gold = json.readValue("gold", Integer.class,jsonData);
		}
		@Override
		public void write(Json json) {
		}
	}

	/**
	 * Has no built-in rows, so values is empty until read assigns the "values" array.
	 */
	public static class EmenyValues implements Json.Serializable {
		Array<EmenyValue> values = new Array<>();
		@Override
		public final void read(Json json, JsonValue jsonData) {
			values = json.readValue("values", Array.class, EmenyValue.class, jsonData);
		}
		@Override
		public void write(Json json) {
		}
	}

	/**
	 * One line of dialogue: an index, a name and the text said.
	 */
	public static class DialogueValue implements Json.Serializable {
		public int index;
		public String name;
		public String saysSomething;


		@Override
		public final void read(Json json, JsonValue jsonData) {
			index = json.readValue("index", Integer.class,jsonData);
			name = json.readValue("name", String.class,jsonData);
			// The JSON key "saysmthing" differs from the field name, so both must change together.
			saysSomething = json.readValue("saysmthing", String.class,jsonData);
		}
		@Override
		public void write(Json json) {
		}
	}

	/**
	 * Keeps nine separate lists, one for each JSON key "screen1" through "screen9". All stay empty
	 * until read.
	 */
	public static class DialogueValues implements Json.Serializable {
		Array<DialogueValue> screen1Lines = new Array<>();
		Array<DialogueValue> screen2Lines = new Array<>();
		Array<DialogueValue> screen3Lines = new Array<>();
		Array<DialogueValue> screen4Lines = new Array<>();
		Array<DialogueValue> screen5Lines = new Array<>();
		Array<DialogueValue> screen6Lines = new Array<>();
		Array<DialogueValue> screen7Lines = new Array<>();
		Array<DialogueValue> screen8Lines = new Array<>();
		Array<DialogueValue> screen9Lines = new Array<>();

		@Override
		public final void read(Json json, JsonValue jsonData) {
			// Each list is read under its own key, and the nine assignments are independent of
			// each other.
			screen1Lines = json.readValue("screen1", Array.class, DialogueValue.class, jsonData);
			screen2Lines = json.readValue("screen2", Array.class, DialogueValue.class, jsonData);
			screen3Lines = json.readValue("screen3", Array.class, DialogueValue.class, jsonData);
			screen4Lines = json.readValue("screen4", Array.class, DialogueValue.class, jsonData);
			screen5Lines = json.readValue("screen5", Array.class, DialogueValue.class, jsonData);
			screen6Lines = json.readValue("screen6", Array.class, DialogueValue.class, jsonData);
			screen7Lines = json.readValue("screen7", Array.class, DialogueValue.class, jsonData);
			screen8Lines = json.readValue("screen8", Array.class, DialogueValue.class, jsonData);
			screen9Lines = json.readValue("screen9", Array.class, DialogueValue.class, jsonData);
		}
		@Override
		public void write(Json json) {
		}
	}
}
