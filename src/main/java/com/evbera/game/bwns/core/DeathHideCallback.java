/*
 * Tween callback that hides a dead unit's sprite when the death timeline reaches it; event types
 * other than 2 are ignored.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class DeathHideCallback implements TweenCallback {
    final BattleUnit owner;

    DeathHideCallback(BattleUnit owner) {
        this.owner = owner;
    }

    @Override
    public void onEvent(int type, BaseTween<?> source) {
        if (2 == type) {
            this.owner.visible = false;
        }
    }
}
