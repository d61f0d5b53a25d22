/*
 * Builds the unit slot list from GameData's item counts. Every unit index whose second column is
 * not negative adds one slot, storing the first column plus 1 as the type id: a row 2 holding {4,
 * 0} becomes UnitSlot(5, 2).
 */
package com.evbera.game.bwns.core;

import com.badlogic.gdx.utils.Array;
import com.evbera.game.ui.GameData;

public final class UnitRoster {
	
	public static Array units;
	
	public static void load() {
		units = new Array();
		int[][] itemCounts = GameData.getItemCounts();
		for (int i = 0; i < GameConstants.maxUnits; i++) {
	        int count = itemCounts[i][1];
            if (count < 0)
                continue;
            units.add(new UnitSlot(itemCounts[i][0] + 1, i));
		}
	}

}
