package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.TweenCallback;

final class GoddessFallCallback implements TweenCallback {

    GoddessFallCallback(LevelController owner) {
        this.owner = owner;
    }

    @Override
    public final void a(int type) {
        // Shown at most once per owner, because unusedFlag blocks repeats; nothing shows while
        // rankUps is zero or below.
        if (2 == type && !this.owner.unusedFlag && this.owner.rankUps > 0) {
            this.owner.view.showMessage("女神的意志下降了\n意志为0游戏结束");
            this.owner.unusedFlag = true;
        }

    }

    final LevelController owner;
}
