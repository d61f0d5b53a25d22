package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.evbera.game.ui.GameScreen;
import com.evbera.game.ui.SaveData;

/**
 * At step 2, advanceTeachStep moves teachStep to 3 when it matches the saved step. advanceStage
 * then takes its step-3 branch and resumes without spawning.
 */
final class RankAdvanceCallback implements TweenCallback {
	final LevelController owner;

	RankAdvanceCallback(LevelController owner) {
		this.owner = owner;
	}

	@Override
	public final void onEvent(int type, BaseTween<?> source) {
		if (2 == type) {
			if(SaveData.getTeachStep() == 2) {
				owner.advanceTeachStep();
				GameScreen.getInstance().showStoryDialog();
				GameScreen.getInstance().loadStoryDialog(4);
				owner.advanceStage();
			} else {
				owner.spawnSingleRush(0, "", 1);
			}
		}
	}
}
