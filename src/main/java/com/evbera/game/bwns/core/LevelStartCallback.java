package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

/**
 * Acts only on callback type 2. It shows the same LEVEL subtitle as finishAnim, numbered
 * rankUps + 1.
 */
final class LevelStartCallback implements TweenCallback {
	final LevelController owner;

	LevelStartCallback(LevelController owner) {
		this.owner = owner;
	}

	@Override
	public final void onEvent(int type, BaseTween<?> source) {
		if (2 == type) {
			owner.view.showSubtitle("LEVEL " + (owner.rankUps + 1));
		}
	}
}
