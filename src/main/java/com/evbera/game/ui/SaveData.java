/*
 * Wraps the game's libGDX Preferences store. loadAll opens it, copies stored values into GameState
 * and the GameData tables with defaults for absent keys, and writes some tables straight back. It
 * also regenerates HP from the time since adStartTime, records the current time and day, and
 * resets daily play state when MissionScreen reports a new day. The setters flush at once. Card
 * counts are read back from preferences, not from the arrays, so the add methods update both.
 * loadAll must run before any other method, since prefs is null until then.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;

import java.text.SimpleDateFormat;
import java.util.Date;
import com.badlogic.gdx.Preferences;

public final class SaveData {
	static Preferences prefs = null;
	public static void loadAll() {
		// All keys live in this one named store, and every other method here depends on it being
		// opened.
		prefs = Gdx.app.getPreferences("com.evbera.bwns");


		GameState.firstLaunch = prefs.getBoolean("first", true);
		// 加载游戏设置
		GameState.musicOn = prefs.getBoolean("music", true);
		GameState.effectOn = prefs.getBoolean("effect", true);
		// 加载金币
		GameState.coin = prefs.getInteger("coin", 0);
		// 加载经验
		GameState.experience = prefs.getInteger("experience", 0);
		// level is read again further down with default 1, and that later read is the one that
		// stays; experience is likewise read twice.
		GameState.level = prefs.getInteger("level", 0);
		// Writes the flags just read back to storage, so both keys exist even on a first launch.
		saveBoolean("music",GameState.musicOn);
		saveBoolean("effect",GameState.effectOn);
		getCursTimeValue();
		getLastSignDate();
		getLastDayMissionDate();

		for (int i = 0; i < GameData.foreverCards.length; i++) {
		for (int j = 0; j < GameData.foreverCards[i].length; j++) {
            // Absent keys take foreverCardDefaults, so a new install gets 0 cards with column 1
            // set to 3; saveForeverCards then stores the result.
            GameData.foreverCards[i][j] = prefs.getInteger("forevercardArray[" + i + "][" + j + "]", GameData.foreverCardDefaults[i][j]);
           
		}
		
		}
		saveForeverCards();
		loadTemporaryCards();
		loadItems();
		getMax();
		GameState.experience = prefs.getInteger("experience", 0);
		loadScore();
		GameState.level = prefs.getInteger("level", 1);
		loadItemGetFlags();
		loadChoices();
		SaveData.getHp();
		//处理关于时间的判定
		GameData.adStartTime = prefs.getString("adlfstartTime", "");
		GameData.currentDate = SignInScreen.getCurrentDateTime();
		if(!GameData.adStartTime.equals("")){
		long[] elapsed = TimerUtil.dateDifference(
				GameData.adStartTime, GameData.currentDate);
		// Grants one HP per 5 whole minutes elapsed, days and hours included, so elapsed[1]=1 and
		// elapsed[2]=10 give 14, and elapsed[1]=2 and elapsed[2]=3 give 24. It is only applied from 5.
		long minutes = elapsed[0] * 1440 + elapsed[1] * 60 + elapsed[2];
		if (minutes >= 5) {
				addHp((int) (minutes / 5));
				// Caps HP at 100. For example, 90 HP plus 14 from 70 minutes gives 104, and adding
				// -4 brings it to 100.
				if (getHp() > 100) {
					addHp(-(getHp() - 100));
				}
				if (getHp() == 100) {
					// At full HP the alarm is cancelled; any exception from that call is ignored
					// so loading continues.
					try {
						LoadingScreen.sharedState.cancelAlarm();
					} catch (Exception e) {
					}
					

				}
				// The clock restarts at the current time, so the next load measures only from
				// here.
				setAdStartTime(SignInScreen.getCurrentDateTime());
			}
		
			
			// A full bar has no next point to count down to.
			if(SaveData.getHp() >=100){
				GameData.countdown = 0;
			}else{
				// The seconds left of the 5 minutes under way (days and hours are whole 5-minute
				// spans): elapsed[2]=3 and elapsed[3]=20 give 100.
				GameData.countdown = 300 - (elapsed[2] * 60 + elapsed[3]) % 300;
			}
		}
		SaveData.getPlayRank();
					loadRankInfo();

		SimpleDateFormat dateformat1 = new SimpleDateFormat(
				"yyyy年MM月dd日   HH:mm:ss ");
		Date nowTime = new Date(System.currentTimeMillis());
      
		
		// Stores three values under cursTime, curDate and lastday: the current time in
		// milliseconds, the day of month from Date.getDate, and SignInScreen's day.
		long time = nowTime.getTime();
		long date = nowTime.getDate();
        long lastday = SignInScreen.getDayOfMonth();
		prefs.putLong("cursTime", time);

		prefs.putLong("curDate", date);
		prefs.putLong("lastday", lastday);
		prefs.flush();	
			// When MissionScreen reports a different day, the per-day play state is reset and
			// persisted.
			if (!MissionScreen.isSameDay()) {
			
			
			GameState.resetPlayState();
		
		}
		loadSignin();
		
		
		
		
		// On a first launch with the tutorial below step 4, the tutorial restarts from step 0.
		if (SaveData.getTeachStep() < 4 && GameState.firstLaunch) {
			SaveData.setTeachStep(0);
		}
		prefs.flush();
	}

	public static void loadChoices() {
		for(int i=0; i< GameData.choiceFlags.length;i++){
			GameData.choiceFlags[i]  = prefs.getInteger("ischoiceId[" + i
					+ "]", 0);
    }
		
	}

	/**
	 * HP is kept only in preferences, with 100 when absent. addHp reads, adds and flushes, so a
	 * negative value lowers HP.
	 */
	public static int getHp() {
		return prefs.getInteger("hp", 100);
	}

	public static void addHp(int value) {
		prefs.putInteger("hp", getHp() + value);
		prefs.flush();
	}

	private static void loadItemGetFlags() {
		for(int i=0;i<GameData.itemGetFlags.length;i++){
			GameData.itemGetFlags[i] = prefs.getInteger("isgetitem[" + i
					+ "]", 0);
		}
	}
	
	public static int getPlayTimes() {
		return prefs.getInteger("playTimes", 0);
	}



	public static void setHasRecruit() {
		prefs.putBoolean("hasrecruit", true);
		prefs.flush();
	}

	public static int getExpNum() {
		// Returns the libGDX default of 0 for an absent key.
		return prefs.getInteger("getExpNum");
	}

	public static void addExpNum(int value) {
		prefs.putInteger("getExpNum", getExpNum() + value);
		prefs.flush();
	}

	public static int getGoldNum() {
		return prefs.getInteger("getGoldNum", 0);
	}

	public static void setMax(int value) {

		prefs.putInteger("max", value);
		prefs.flush();
	}

	public static int getMax() {

		// Returns 72 when no max is stored.
		return prefs.getInteger("max", 72);
	}
	private static void saveBoolean(String name, boolean value) {
		prefs.putBoolean(name, value);
		prefs.flush();
	}

	public static void saveMusic() {
		saveBoolean("music", GameState.musicOn);
	}

	public static void saveEffect() {
		saveBoolean("effect", GameState.effectOn);
	}

	/**
	 * @return 是否上新礼包
	 */
	public static boolean isNewLibao() {
		return prefs.getBoolean("isNewLibao");
	}

	/**
	 * @return 礼包显示时间
	 */
	public static int getShowLibaoTime() {
		return prefs.getInteger("showLibaoTime", 0);
	}

	public static String getNike() {
		return prefs.getString("nike", null);
	}

	public static String getUid() {
		return prefs.getString("uid", null);
	}

	public static void addGold(int amount) {
		prefs.putInteger("gold", getGold() + amount);
		prefs.flush();
	}

	public static int getGold() {
		return prefs.getInteger("gold", 0);
	}

	public static void markNotFirst() {
		saveBoolean("first", false);
	}

	public static int getPlayRank() {
		// Returns 999 when no rank is stored.
		return prefs.getInteger("PlayRank", 999);
	}

	public static void setPlayRank(final int rank) { 
		prefs.putInteger("PlayRank", rank);
		prefs.flush();
	}

	public static void setTeachStep(final int step) {
		prefs.putInteger("teachStep", step);
		prefs.flush();
	}

	public static int getTeachStep() {
		return prefs.getInteger("teachStep", 0);
	}

	public static boolean isTeaching() {
		return prefs.getBoolean("isTeaching", false);
	}

	/**
	 * Writes all 5x3 entries; loadRankInfo reads them back with empty strings as the default.
	 */
	public static void saveRankInfo() {
		for(int i=0;i<GameData.rankInfo.length;i++){
		 for(int j=0;j<GameData.rankInfo[i].length;j++){
		prefs.putString("rankInfo[" + i + "]["
						+ j + "]",
						
						GameData.rankInfo[i][j]);}
		 }
		prefs.flush();
	}
	
	private static void loadRankInfo() {
		for(int i=0;i<GameData.rankInfo.length;i++){
			for(int j=0;j<GameData.rankInfo[i].length;j++){
				GameData.rankInfo[i][j] = prefs.getString("rankInfo[" + i + "]["
								+ j + "]", "");

			}
		}
	}


	public static void saveExperience() {
		prefs.putInteger("experience", GameState.experience);
		prefs.flush();
	}

	public static void loadScore() {
		GameState.score = prefs
				.getInteger("score", 0);
	}

	public static Long getCursTime() {
		return prefs.getLong("cursTime", 0L);
	}

	public static Long getLastSignDate() {
		return prefs.getLong("lastsignDate", 0L);
	}

	public static Long getLastDayMissionDate() {
		return prefs.getLong("lastDayMissonDate", 0L);
	}

	public static Long getCursTimeValue() {

		return prefs.getLong("cursTime", 0L);
	}

	public static void setSigninDay(int result) {
       prefs.putInteger("signinDay", result);
       prefs.flush();
	}

	public static int getSigninDay() {
		return prefs.getInteger("signinDay", 1);
	}

	private static void saveForeverCards() {
		for (int i = 0; i < GameData.foreverCards.length; i++) {
		for (int j = 0; j < GameData.foreverCards[i].length; j++) {
		prefs.putInteger("forevercardArray[" + i + "][" + j + "]", GameData.foreverCards[i][j]);
		}
		
		}
		prefs.flush();
	}

	/**
	 * Adds to the stored count rather than to the array, updates both, then rebuilds cardTotals. A
	 * stored 2 plus 3 gives 5. index must be 0 to 7.
	 */
	public static void addForeverCard(int index,int value) {
		int result = getForeverCard(index)+value;
		GameData.foreverCards[index][0] = result;
		prefs.putInteger("forevercardArray[" + index + "][" + "0" + "]", result);
         prefs.flush();
		 recomputeCardTotals();
	}

	public static int getForeverCard(int index) {
		return prefs.getInteger("forevercardArray[" + index + "][" + 0 + "]", 0);
		
	}
	private static void saveTemporaryCards() {
		for (int i = 0; i < GameData.temporaryCards.length; i++) {
		for (int j = 0; j < GameData.temporaryCards[i].length; j++) {
		prefs.putInteger("temporarycardArray[" + i + "][" + j + "]", GameData.temporaryCards[i][j]);
		}
		
		}
		prefs.flush();
	}
	
	public static void saveItems() {
		for (int i = 0; i < GameData.itemCounts.length; i++) {
		for (int j = 0; j < GameData.itemCounts[i].length; j++) {
		prefs.putInteger("hasItem[" + i + "][" + j + "]", GameData.itemCounts[i][j]);
		}
		
		}
		prefs.flush();
	}
private static void loadItems() {
		
		for (int i = 0; i < GameData.itemCounts.length; i++) {
		for (int j = 0; j < GameData.itemCounts[i].length; j++) {
			// Missing keys take itemDefaults, giving counts of 0 or 4 and a timer of 100.
			GameData.itemCounts[i][j] = prefs.getInteger("hasItem[" + i + "][" + j + "]", GameData.itemDefaults[i][j]);
           
		}
		
		}
		prefs.flush();
	}

	/**
	 * The count is added to, but column 1 is replaced by days, so a stored 1 plus 2 for 7 days
	 * gives {3,7}.
	 */
	public static void addTemporaryCard(int index,int value,int days) {
		int result = getTemporaryCard(index)+value;
		GameData.temporaryCards[index][0] = result;
		GameData.temporaryCards[index][1] = days;
		prefs.putInteger("temporarycardArray[" + index + "][" + "0" + "]", result);
		prefs.putInteger("temporarycardArray[" + index + "][" + "1" + "]", days);
         prefs.flush();
         recomputeCardTotals();
	}
	
	public static int getTemporaryCard(int index) {
		return prefs.getInteger("temporarycardArray[" + index + "][" + 0 + "]", 0);
		
	}
	private static void loadTemporaryCards() {
		for (int i = 0; i < GameData.temporaryCards.length; i++) {
		for (int j = 0; j < GameData.temporaryCards[i].length; j++) {
		GameData.temporaryCards[i][j] = prefs.getInteger("temporarycardArray[" + i + "][" + j + "]", GameData.temporaryCardDefaults[i][j]);
		}
		
		}
		// Writing the loaded values back makes every key exist, even where defaults were used.
		saveTemporaryCards();
		}

	private static void loadSignin() {
		// Day 0 defaults to 1 and the other days to 0, matching the initial values of
		// GameData.signinFlags.
		GameData.signinFlags[0] = prefs.getInteger("isSignin[" + 0 
			+ "]", 1);
		for (int i = 1; i< GameData.signinFlags.length;i++){
        GameData.signinFlags[i] = prefs.getInteger("isSignin[" + i 
					+ "]", 0);
        }
	}

	/**
	 * Writes one isSignin key for each entry in the array passed in.
	 */
	public static void saveSignin(int[] signinFlags) {
		for (int i = 0; i< signinFlags.length;i++){
        prefs.putInteger("isSignin[" + i + "]", signinFlags[i]);
        }
        prefs.flush();
	}

	/**
	 * Totals come from preferences: a row with forever 2 and temporary 3 stored gets 5. Both add
	 * methods call this after they flush.
	 */
	public static void recomputeCardTotals() {
		for(int i=0;i<GameData.cardTotals.length;i++){
				GameData.cardTotals[i]=getForeverCard(i)+getTemporaryCard(i);
			}
		
	}

	public static void setItem(int index, int value) {
		
			// Only column 0 changes; the whole table is then saved.
			GameData.itemCounts[index][0] = value;
			saveItems();
		
	}

	/**
	 * Only timers from 1 to 3 count down, so the default of 100 never changes here. A timer that
	 * goes from 1 to 0 sets that row's count to -1. All items are saved afterwards.
	 */
	public static void decrementItemTimers() {
		for(int i=0;i<GameData.itemCounts.length;i++){
			if(GameData.itemCounts[i][1]>0 && GameData.itemCounts[i][1]<4){
			GameData.itemCounts[i][1] -=1;
			if (GameData.itemCounts[i][1] == 0){
				GameData.itemCounts[i][0] = -1;
			}
			}
			
		}
		saveItems();
	}

	
	public static void setRelife(int relife) {
		prefs.putInteger("relife", relife);
		prefs.flush();
	}
	public static int getRelife() {
		return prefs.getInteger("relife", 0);
		
	}

	/**
	 * Sets the start of the HP regeneration clock that loadAll reads.
	 */
	public static void setAdStartTime(String currentDateTime) {
		prefs.putString("adlfstartTime", currentDateTime);
		prefs.flush();
	}
}
