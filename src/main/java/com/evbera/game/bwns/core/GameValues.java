package com.evbera.game.bwns.core;

public interface GameValues {
	/**
	 * Interface fields are implicitly public static final. This holds the fully qualified
	 * interface name.
	 */
	final static String className = GameValues.class.getName();

	/**
	 * One getter per table group. Each group class fills itself from a JSON object.
	 */
	GameValues$LevelValues getLevelValues();
	GameValues$ScoreValues getScoreValues();
	GameValues$UnitValues getUnitValues();
	GameValues$EmenyValues getEnemyValues();
	GameValues$DialogueValues getDialogueValues();

}
