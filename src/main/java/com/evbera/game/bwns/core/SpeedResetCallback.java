package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

/**
 * On callback type 2, passes -1 so setArrow takes its reset branch.
 */
final class SpeedResetCallback implements TweenCallback {
	final LevelController owner;

	SpeedResetCallback(LevelController owner) {
		this.owner = owner;
	}

	@Override
	public final void onEvent(int type, BaseTween<?> source) {
		if (2 == type) {
			owner.setArrow(-1.0F);
		}
	}
}
