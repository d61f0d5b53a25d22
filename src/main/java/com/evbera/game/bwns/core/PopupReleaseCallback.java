/*
 * On event type 2, returns the popup's slot to its PopupPool by setting free[slot] to true and
 * hides the popup, so render skips it and spawn can reuse it.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class PopupReleaseCallback implements TweenCallback {

    final PopupText owner;

    PopupReleaseCallback(PopupText owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(int type, BaseTween<?> source) {
        if (2 == type) {
            this.owner.owner.free[this.owner.slot] = true;
            this.owner.visible = false;
        }

    }
}
