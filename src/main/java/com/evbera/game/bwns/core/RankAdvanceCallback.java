package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.k;

import com.evbera.game.ui.GameScreen;
import com.evbera.game.ui.SaveData;

/**
 * At step 2, advanceRank moves rank to 3 when it matches the saved step. advanceStage then takes
 * its rank-3 branch and resumes without spawning.
 */
final class RankAdvanceCallback implements k {
	final LevelController owner;

	RankAdvanceCallback(LevelController owner) {
		this.owner = owner;
	}

	@Override
	public final void a(int type) {
		if (2 == type) {
			if(SaveData.getTeachStep() == 2) {
				owner.advanceRank();
				GameScreen.getInstance().refreshTeachState();
				GameScreen.getInstance().setTeachMode(4);
				owner.advanceStage();
			} else {
				owner.spawnSingleRush(0, "", 1);
			}
		}
	}
}
