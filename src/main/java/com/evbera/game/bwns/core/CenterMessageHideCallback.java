/*
 * Tween callback that hides its owning CenterMessage by clearing its visible flag when it receives
 * event type 2; every other event type is ignored.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class CenterMessageHideCallback implements TweenCallback {

    final CenterMessage owner;

    CenterMessageHideCallback(CenterMessage owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(int type, BaseTween<?> source) {
        if (2 == type) {
            this.owner.visible = false;
        }

    }
}
