/*
 * Tween callback that ends a clockwise rotation: on event type 2 it clears the unit's
 * transitioning flag, so both rotate methods act again.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class RotateForwardDone implements TweenCallback {
    final BattleUnit owner;

    RotateForwardDone(BattleUnit owner) {
        this.owner = owner;
    }

	@Override
	public void onEvent(int type, BaseTween<?> source) {
		if (2 == type) {
            this.owner.transitioning = false;
        }

	}

}
