/*
 * Loads every value table once, in the static initializer, through GameValuesLoader. It indexes
 * the rows into static maps keyed by level, round, unit index, enemy index, and screen plus line
 * index. The getters are plain map reads and return null for an absent key. Level progress comes
 * from levelExpTable, which holds the level rows' experience in reverse order, read together with
 * GameState.level. Past that table, per-level experience comes from computeExp.
 */
package com.evbera.game.bwns.core;

import com.badlogic.gdx.utils.Disposable;
import com.evbera.game.ui.GameState;
import com.evbera.game.bwns.core.GameValues.DialogueValue;
import com.evbera.game.bwns.core.GameValues.DialogueValues;
import com.evbera.game.bwns.core.GameValues.EmenyValue;
import com.evbera.game.bwns.core.GameValues.LevelValue;
import com.evbera.game.bwns.core.GameValues.LevelValues;
import com.evbera.game.bwns.core.GameValues.ScoreValue;
import com.evbera.game.bwns.core.GameValues.UnitValue;
import java.util.HashMap;

public final class GameValueCache implements Disposable {
	/**
	 * These are raw maps keyed by boxed Integer. The getters box their int argument, so keys match
	 * by value.
	 */
	private static HashMap levelValueMap;
	private static HashMap scoreValueMap;
	private static HashMap unitValueMap;
	private static HashMap enemyValueMap;
	private static HashMap[] dialogueValueMaps;

	private static int[] levelExpTable;

	static {
		levelValueMap = new HashMap(20);
		scoreValueMap = new HashMap();
		unitValueMap = new HashMap();
		enemyValueMap = new HashMap();
		// There are nine dialogue maps, and screen N's lines go to index N-1. Both dialogue
		// getters take screen 0 to 8, and any other screen throws ArrayIndexOutOfBoundsException.
		dialogueValueMaps = new HashMap[9];
		for (int i = 0; i < dialogueValueMaps.length; i++) {
			dialogueValueMaps[i] = new HashMap();
		}
		GameValues values = new GameValuesLoader();
		LevelValues levelValues = values.getLevelValues();
		// A later row with the same level replaces an earlier one, and the same holds for the
		// other maps.
		for (LevelValue value : levelValues.values) {
			levelValueMap.put(value.level, value);
		}

		for (ScoreValue value : values.getScoreValues().values) {
			scoreValueMap.put(value.round, value);
		}
		for (UnitValue value : values.getUnitValues().values) {
			unitValueMap.put(value.index, value);
		}
		for (EmenyValue value : values.getEnemyValues().values) {
			enemyValueMap.put(value.index, value);
		}
		DialogueValues dialogueValues = values.getDialogueValues();

		for (DialogueValue value : dialogueValues.screen1Lines) {
			dialogueValueMaps[0].put(value.index, value);
		}
		for (DialogueValue value : dialogueValues.screen2Lines) {
			dialogueValueMaps[1].put(value.index, value);
		}
		for (DialogueValue value : dialogueValues.screen3Lines) {
			dialogueValueMaps[2].put(value.index, value);
		}
		for (DialogueValue value : dialogueValues.screen4Lines) {
			dialogueValueMaps[3].put(value.index, value);
		}
		for (DialogueValue value : dialogueValues.screen5Lines) {
			dialogueValueMaps[4].put(value.index, value);
		}
		for (DialogueValue value : dialogueValues.screen6Lines) {
			dialogueValueMaps[5].put(value.index, value);
		}
		for (DialogueValue value : dialogueValues.screen7Lines) {
			dialogueValueMaps[6].put(value.index, value);
		}
		for (DialogueValue value : dialogueValues.screen8Lines) {
			dialogueValueMaps[7].put(value.index, value);
		}
		for (DialogueValue value : dialogueValues.screen9Lines) {
			dialogueValueMaps[8].put(value.index, value);
		}
		// The table is a reversed copy: index k holds row length-1-k, so index 0 is the last
		// loaded row. With 20 rows, levelExpTable[20 - level] is row level-1, which is how
		// getLevelRange indexes it.
		levelExpTable = new int[levelValues.values.size];
		int pos = 0;

		for (int i = levelExpTable.length-1; i >= 0; i--) {
			levelExpTable[pos] = levelValues.values.get(i).experience;
			pos++;
		}
	}

	public static ScoreValue getScoreValue(int id) {
		return (ScoreValue) scoreValueMap.get(id);
	}

	public static UnitValue getUnitValue(int id) {
		return (UnitValue) unitValueMap.get(id);
	}

	public static EmenyValue getEnemyValue(int id) {
		return (EmenyValue) enemyValueMap.get(id);
	}

	public static DialogueValue getDialogueValue(int screen, int id) {
		return (DialogueValue) dialogueValueMaps[screen].get(id);
	}

	public static int getDialogueCount(int screen) {
		return dialogueValueMaps[screen].size();
	}

	@Override
	public final void dispose() {
	}

	/**
	 * Level 1 gives (0 + 60) / 50 * 60 = 72. Level 2 gives (1 + 60) / 50 * 62 = 75.64, which
	 * rounds to 76.
	 */
	private static int computeExp(int level) {
		return (int) Math.round((Math.pow(level - 1, 3D) + 60D) / 50D
				* ((level - 1) * 2.0F + 60.0F));
	}

	/**
	 * Above the table length, a value is built whose last two arguments grow by 0.02 and 0.01 per
	 * level above 1, so level 25 gets 0.48 and 0.24. Levels 0 and 1 get an all-zero value, and any
	 * other level reads the map, so it may be null, for example for a negative level.
	 */
	public static LevelValue getLevelValue(int level) {
		if (level > levelExpTable.length)
			return new LevelValue(level, 0, (level - 1) * 0.02F,
					(level - 1) * 0.01F);
		if (level == 0 || level == 1) {
			return new LevelValue(0, 0, 0.0F, 0.0F);
		}
		return (LevelValue) levelValueMap.get(Integer.valueOf(level));
	}

	/**
	 * Returns {level, exp left within that level, exp that level needs}. Starting at
	 * GameState.level, each requirement that exp exceeds is subtracted and the level advances. Exp
	 * equal to a requirement stays on that level, because the comparison is strict.
	 */
	public static int[] getLevelRange(int exp) {
		if (exp < levelExpTable[0] && GameState.level < 20) {
			int level = GameState.level;
			int max = levelExpTable[20 - level];
			while (exp > levelExpTable[20 - level]) {
				exp -= levelExpTable[20 - level];
				max = levelExpTable[20 - ++level];
			}
			return (new int[] { level, exp, max });
		} else {
			// At level 20 or above, the current level is kept. Below it, the count starts at the
			// table length. At level 20 with exp 100, computeExp(20) = 6919 / 50 * 98 = 13561, so
			// the result is {20, 100, 13561}.
			int level = GameState.level >= 20 ? GameState.level : levelExpTable.length;
			int max = computeExp(level);
			int increment = 0;
			while (exp > computeExp(level + increment)) {
				exp -= computeExp(level + increment);
				increment++;
				max = computeExp(level + increment);
			}
			return (new int[] { level + increment, exp, max });
		}
	}
}
