package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.TweenCallback;

final class DeathHideCallback implements TweenCallback {
    final BattleUnit owner;

    DeathHideCallback(BattleUnit owner) {
        this.owner = owner;
    }

    @Override
    public void a(int type) {
        if (2 == type) {
            this.owner.visible = false;
        }
    }
}
