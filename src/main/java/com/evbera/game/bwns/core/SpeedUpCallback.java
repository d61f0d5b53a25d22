/*
 * On callback type 2, sets the view's SPEED UP! title. showSpeedUp queues it between its two
 * pauses.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class SpeedUpCallback implements TweenCallback {
	final LevelController owner;

	SpeedUpCallback(LevelController owner) {
		this.owner = owner;
	}

	@Override
	public final void onEvent(int type, BaseTween<?> source) {
		if (2 == type) {
			owner.view.setTitle("SPEED UP!");
		}
	}
}
