package com.evbera.game.bwns.core;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.a_2;
import com.badlogic.gdx.utils.s;

public class GameValues$UnitValues implements s {
		a_2<GameValues$UnitValue> values = new a_2<>();
		/**
		 * Eight defaults: indexes 1-4 have unitType 1 and 5-8 have unitType 2. Within each type,
		 * star runs 1 to 4 and defense 0, 3, 5, 8.
		 */
		public GameValues$UnitValues() {
			// Type 1 units carry scoreBonus (0, 0.03, 0.05, 0.1) and type 2 units carry goldBonus
			// with the same steps.
			values.a(new GameValues$UnitValue(1, "重剑", "初始兵种", 1, 0, 0.1f, "基础单位", 1, 0.15f, 0f, 0f, 0f));
			values.a(new GameValues$UnitValue(2, "长枪", "", 1, 3, 0.2f, "回复速度2倍", 2, 0.1f, 0f, 0.03f, 0f));
			values.a(new GameValues$UnitValue(3, "魔剑", "", 1, 5, 0.1f, "均受到正常配对伤害", 3, 0f, 0.03f, 0.05f, 0f));
			values.a(new GameValues$UnitValue(4, "禁卫军（盾）", "", 1, 8, 0.1f, "每局第一次死可瞬间复活一次", 4, 0f, 0.02f, 0.1f, 0f));
			values.a(new GameValues$UnitValue(5, "骑士", "初始兵种", 2, 0, 0.1f, "基础单位", 1, 0.15f, 0f, 0f, 0f));
			values.a(new GameValues$UnitValue(6, "铁骑", "", 2, 3, 0.2f, "每30秒抵挡一次濒死伤害", 2, 0.1f, 0f, 0f, 0.03f));
			values.a(new GameValues$UnitValue(7, "圣骑", "", 2, 5, 0.1f, "提高周围1格士兵的回血速度2倍", 3, 0f, 0.03f, 0f, 0.05f));
			values.a(new GameValues$UnitValue(8, "龙骑", "", 2, 8, 0.1f, "被击杀有20%机会恢复公主1个血", 4, 0f, 0.02f, 0f, 0.1f));
		}
		/**
		 * Reading assigns a new list, so JSON data fully replaces the defaults.
		 */
		@Override
		public final void a(Json json, JsonValue jsonData) {
			values = json.a("values", a_2.class, GameValues$UnitValue.class, jsonData);
		}
	}
