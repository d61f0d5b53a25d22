/*
 * Applies the effect tied to a mode number through static state: setMode records the mode and
 * dispatches on it, while exitMode reacts only when leaving mode 7.
 */
package com.evbera.game;

import com.evbera.game.ui.GameScreen;
import com.evbera.game.ui.GiftPackStage;
import com.evbera.game.ui.RewardScreen;
import com.evbera.game.ui.SaveData;
import com.evbera.game.bwns.core.ServerApi;

/**
 * 游戏模式切换(礼包,金币奖励等)
 */
public final class GameMode {

	/**
	 * 当前模式
	 */
	public static int mode;
	/** 模式 2-5 对应的金币数 */
	public static int[] thresholds={1000,2500,7500,10000};
	public static boolean countdownActive = false;
	public static int countdown = 0;

	/**
	 * 进入模式
	 * 
	 * @param m
	 *            模式编号
	 */
	public static void setMode(int m) {
		mode = m;
		
		switch (m) {
		case 1:
			RewardScreen.resetBattle();
			break;
		case 2:
		case 3:
		case 4:
		case 5:
			// Modes 2 to 5 index thresholds at m-2, so mode 4 adds 7500 gold; the gold is added
			// before the record is sent, and a send exception is only printed.
			SaveData.addGold(thresholds[m-2]);
			try {
				ServerApi.sendRecord(SaveData.getUid(), thresholds[m-2], new NoopResponseListener());
			} catch (Exception e) {
				e.printStackTrace();
			}
			countdown = 20;
			countdownActive = true;
			break;
		case 6:
			GiftPackStage.grantReward(1);
			break;
		case 7:
			GameScreen.getInstance().gameModel.resume();
			break;
		default:
			break;
		}
	}

	public static void exitMode(int m) {
		switch (m) {
		case 7:
			GameScreen.getInstance().showStageClear();
			break;
		default:
			break;
		}
	}
}
