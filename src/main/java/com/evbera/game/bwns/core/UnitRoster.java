package com.evbera.game.bwns.core;

import com.badlogic.gdx.utils.a_2;
import com.evbera.game.ui.GameData;

public final class UnitRoster {
	
	public static a_2 units;
	
	public static void load() {
		units = new a_2();
		int[][] itemCounts = GameData.getItemCounts();
		for (int i = 0; i < GameConstants.maxUnits; i++) {
	        int count = itemCounts[i][1];
            if (count < 0)
                continue;
            units.a(new UnitSlot(itemCounts[i][0] + 1, i));
		}
	}

}
