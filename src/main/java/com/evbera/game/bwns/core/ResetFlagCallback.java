/*
 * Tween callback that clears the owning LevelController's spawning flag when it receives event
 * type 2; other event types leave the flag unchanged.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class ResetFlagCallback implements TweenCallback {

    final LevelController owner;

    ResetFlagCallback(LevelController owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(int type, BaseTween<?> source) {
        if (2 == type) {
            this.owner.spawning = false;
        }
    }
}
