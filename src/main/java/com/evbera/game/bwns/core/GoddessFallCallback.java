package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class GoddessFallCallback implements TweenCallback {

    GoddessFallCallback(LevelController owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(int type, BaseTween<?> source) {
        // Shown at most once per owner, because goddessFallShown blocks repeats; nothing shows
        // while rankUps is zero or below.
        if (2 == type && !this.owner.goddessFallShown && this.owner.rankUps > 0) {
            this.owner.view.showMessage("女神的意志下降了\n意志为0游戏结束");
            this.owner.goddessFallShown = true;
        }

    }

    final LevelController owner;
}
