package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.TweenCallback;

final class RotateForwardDone implements TweenCallback {
    final BattleUnit owner;

    RotateForwardDone(BattleUnit owner) {
        this.owner = owner;
    }

	@Override
	public void a(int type) {
		if (2 == type) {
            this.owner.transitioning = false;
        }

	}

}
