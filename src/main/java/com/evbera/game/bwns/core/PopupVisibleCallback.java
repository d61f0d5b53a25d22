/*
 * Tween callback that sets its owning PopupText visible when it receives event type 2; other event
 * types are ignored, so the popup stays hidden.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class PopupVisibleCallback implements TweenCallback {

    final PopupText owner;

    PopupVisibleCallback(PopupText owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(int type, BaseTween<?> source) {
        if (2 == type) {
            this.owner.visible = true;
        }

    }
}
