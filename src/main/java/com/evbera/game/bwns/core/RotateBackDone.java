package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.TweenCallback;

final class RotateBackDone implements TweenCallback {
    final BattleUnit owner;

    RotateBackDone(BattleUnit owner) {
        this.owner = owner;
    }

	@Override
	public void a(int type) {
		if (2 == type) {
            this.owner.transitioning = false;
        }
	}
}
