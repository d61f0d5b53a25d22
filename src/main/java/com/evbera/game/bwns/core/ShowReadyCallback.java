/*
 * On callback type 2, sets started, which lets update count time and spawn waves. The
 * constructor's timeline queues it last.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class ShowReadyCallback implements TweenCallback {

	final LevelController owner;

	ShowReadyCallback(LevelController owner) {
		this.owner = owner;
	}

	@Override
	public final void onEvent(int type, BaseTween<?> source) {
		if (2 == type) {
			owner.started = true;
		}
	}
}
