/*
 * Tween callback that hides its owning TextBanner by clearing the banner's visible flag when it
 * receives event type 2; it ignores every other event type.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class BannerHideCallback implements TweenCallback {

    final TextBanner owner;

    BannerHideCallback(TextBanner owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(int type, BaseTween<?> source) {
        if (2 == type) {
            this.owner.visible = false;
        }

    }
}
