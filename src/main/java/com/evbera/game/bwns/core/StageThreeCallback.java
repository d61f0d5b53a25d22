/*
 * Queued by the scripted sixth wave. At saved tutorial step 3 it starts the screen transition and
 * pauses play through advanceTeachStep. At any other step it spawns a single rush with variant 3.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.evbera.game.ui.GameScreen;
import com.evbera.game.ui.SaveData;

final class StageThreeCallback implements TweenCallback {
	final LevelController owner;

	StageThreeCallback(LevelController owner) {
		this.owner = owner;
	}

	@Override
	public final void onEvent(int type, BaseTween<?> source) {
		if (2 == type) {
			if(SaveData.getTeachStep() == 3) {
				GameScreen.getInstance().startTransition();
				owner.advanceTeachStep();
			} else {
				owner.spawnSingleRush(0, "", 3);
			}
		}
	}
}
