/*
 * Keeps the player's current values as static fields. SaveData.loadAll fills them, and the methods
 * here write them back through SaveData.prefs, flushing each time. SaveData.loadAll must run
 * first, because prefs is null until then.
 */
package com.evbera.game.ui;

public final class GameState {

	public static boolean firstLaunch = true;
	public static boolean musicOn = true;
	public static boolean effectOn = true;
	public static int coin = 0;
	public static int experience = 0;
	public static int level = 0;
	public static int extraCounter = 0;
	public static int maxRank = 0;
	public static int teachFlag = 0;
	public static int score =0;
	public static boolean bestScoreFlag=false;
	public static boolean hasRecruit = false;
	public static boolean hasPassRank5 = false; 
	public static int playTimes = 0;
	public static int expGained = 0;
	public static int goldGained = 0;

	/**
	 * Clears the per-day play counters in memory and in preferences. Some keys differ from the
	 * field names (hasrecruit, getBestScore, getExpNum, getGoldNum). The isgetitem keys are zeroed
	 * only in storage, so GameData.itemGetFlags keeps its values until it is reloaded.
	 */
	public static void resetPlayState() {
       playTimes = 0;
       hasRecruit=false;
       bestScoreFlag = false;
       hasPassRank5 = false;
       expGained = 0;
       goldGained = 0;
		
		SaveData.prefs.putInteger("playTimes",
				playTimes);
		SaveData.prefs.putBoolean("hasrecruit",
				hasRecruit);
		SaveData.prefs.putBoolean("getBestScore",
				bestScoreFlag);
		SaveData.prefs.putBoolean("hasPassRank5",
				hasPassRank5);
		SaveData.prefs.putInteger("getExpNum",
				expGained);
		SaveData.prefs.putInteger("getGoldNum",
				goldGained);
		for(int i=0;i<GameData.itemGetFlags.length;i++){
			SaveData.prefs.putInteger("isgetitem[" + i + "]",
					0);
		}
		
		SaveData.prefs.flush();

	}

	public static int getScore() {
		// Reloads score from preferences first, so a value stored by SaveData elsewhere is seen
		// here.
		SaveData.loadScore();
		return score;

	}

	public static int getRank() {
		return SaveData.getPlayRank();

	}

	/**
	 * Saved and flushed at once; a negative value subtracts coins.
	 */
	public static void addCoin(int value) {
		coin += value;
		
		SaveData.prefs.putInteger("coin", coin);
		SaveData.prefs.flush();
	}

	public static void setLevel(int level) {
		GameState.level = level;
		SaveData.prefs.putInteger("level", GameState.level);
		SaveData.prefs.flush();
	}
}
