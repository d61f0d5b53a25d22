/*
 * On event type 2, gives the owning LevelController new random arrowX and arrowY offsets. It also
 * pans the owner's view by a separate pair of random offsets drawn from the same range. Other
 * event types change nothing.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class ScatterPositionCallback implements TweenCallback {

    ScatterPositionCallback(LevelController owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(int type, BaseTween<?> source) {
        if (2 == type) {
            // random offsets in the range [-10, 10)
            this.owner.arrowX = GameMath.randomUpTo(20.0F) - 10.0F;
            this.owner.arrowY = GameMath.randomUpTo(20.0F) - 10.0F;
            this.owner.view.panRelative(GameMath.randomUpTo(20.0F) - 10.0F, GameMath.randomUpTo(20.0F) - 10.0F);
        }

    }

    final LevelController owner;
}
