/*
 * Completes a reward claim once the button animation ends. It grants gold by mission id, marks the
 * mission claimed in memory and in preferences, switches the button to its claimed frame, then
 * reports the amount to the server.
 */
package com.evbera.game.ui;

import com.evbera.game.bwns.core.ServerApi;

final class ClaimRewardAction implements Runnable {
	final RewardResetAction resetAction;

	private final int index;

	ClaimRewardAction(RewardResetAction rewardResetAction, int index) {
		resetAction = rewardResetAction;
		this.index = index;
	}

	@Override
	public final void run() {
		int amounts[] = {
			200, 500, 500, 300, 300, 200
		};
		MissionScreen missionScreen = resetAction.listener.screen;
		// index is the on-screen slot (0 to 2), and chosenIds maps it to a mission id from 0 to 5;
		// for example, slot 1 holding mission 4 grants 300 gold.
		int missionId = ((Integer) missionScreen.chosenIds.elementAt(index)).intValue();
		switch (missionId) {
			case 0:
				SaveData.addGold(200);
				break;

			case 1:
				SaveData.addGold(500);
				break;

			case 2:
				SaveData.addGold(500);
				break;

			case 3:
				SaveData.addGold(300);
				break;

			case 4:
				SaveData.addGold(300);
				break;

			case 5:
				SaveData.addGold(200);
				break;
		}
		GameData.itemGetFlags[missionId] = 1;
		SaveData.prefs.putInteger("isgetitem[" + missionId + "]", GameData.itemGetFlags[missionId]);
		// The claim is persisted before the network call, so an exception from sendRecord, which
		// is only printed, does not undo it.
		SaveData.prefs.flush();
		missionScreen.rewardStates[missionId] = 3;
		missionScreen.rewardButtons[index].setRegion(GameResources.ui.getUiAtlas().findRegion("btnget", 3));
		try {
			ServerApi.sendRecord(SaveData.getUid(), amounts[((Integer) missionScreen.chosenIds.elementAt(index)).intValue()], new ClaimResultCallback(this));
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
