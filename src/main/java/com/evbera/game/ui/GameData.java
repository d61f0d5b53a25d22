/*
 * Holds shared static tables that SaveData fills from preferences and writes back, and that other
 * code reads directly. The eight-row card and item tables use one row per unit. The matching
 * default tables supply the values for keys that are not yet stored.
 */
package com.evbera.game.ui;

public final class GameData{
	public static double countdown;
	/**
	 * Ten texts: eight unit descriptions, then two reward entries.
	 */
	static String[] itemDescriptions = { "HP100,基础单位",
			"HP150,回复速度2倍", "HP350,均受到正常配对伤害", "HP800,每局可瞬间复活一次",
			"HP100,基础单位", "HP150,抵挡一次濒死伤害", "HP350,提高附近士兵回血速度",
			"HP800,被攻击后10%几率回复15%的血量","500金币","1000经验"};
	static float bonusRate = 0;
	static int signinFlags[]={1,0,0,0,0,0,0};
	static int cardTotals[]={0,0,0,0,0,0,0,0};
	static int foreverCards[][]={
			{0,0},
			{0,0},
			{0,0},
			{0,0},
			{0,0},
			{0,0},
			{0,0},
			{0,0}
	};
   /**
    * Used by SaveData.loadAll only when a foreverCards key is absent; every row starts with 0
    * cards and column 1 set to 3.
    */
   static int foreverCardDefaults[][]={
		   {0,3},
			{0,3},
			{0,3},
			{0,3},
			{0,3},
			{0,3},
			{0,3},
			{0,3}
	};	
			
   /**
    * Column 0 is the card count. Column 1 is a days value, which addTemporaryCard overwrites
    * rather than adds to.
    */
   static int temporaryCards[][]={
		   {0,0},
			{0,0},
			{0,0},
			{0,0},
			{0,0},
			{0,0},
			{0,0},
			{0,0}
	};
   static int temporaryCardDefaults[][]={
		   {0,3},
			{0,3},
			{0,3},
			{0,3},
			{0,3},
			{0,3},
			{0,3},
			{0,3}
	};
   //0个数 1持续时间
	static int itemCounts[][] = {
			{0,0},
			{4,0},
			{0,0},
			{4,0},
			{0,0},
			{4,0},
			{0,0},
			{4,0}
			};
	/**
	 * Fallbacks for itemCounts: counts of 0 or 4 and a timer of 100.
	 */
	static int itemDefaults[][] = {
		{0,100},
		{4,100},
		{0,100},
		{4,100},
		{0,100},
		{4,100},
		{0,100},
		{4,100}
		};

	static int adCounter = 0;
    static int rankCounter=0;
		static boolean hasRecruitFlag=false;
	static boolean newRecruitFlag=false;
	static int itemGetFlags[]=new int[6];
	static int choiceFlags[]=new int[3];
	static int teachingSteps[]=new int[5];
	static int storySteps[]=new int[3];
	public static int remainingTime=0;
	
	
	 public static int[][] getItemCounts() {
			return itemCounts;
		}

	public static String pendingTime="";
	public static String currentDate="";
	public static String adStartTime="";
	/**
	 * Five rows of three strings, saved and loaded under rankInfo[i][j] keys with "" as the
	 * default.
	 */
	public static String[][] rankInfo={{"","",""},{"","",""},{"","",""},{"","",""},{"","",""}};

}
