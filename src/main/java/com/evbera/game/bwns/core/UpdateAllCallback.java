/*
 * On event type 2, walks every BattleUnit in the owner's view.units and resets each unit's heal
 * delay and respawn countdown; other event types do nothing.
 */
package com.evbera.game.bwns.core;

import java.util.Iterator;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class UpdateAllCallback implements TweenCallback {

    final LevelController owner;

    UpdateAllCallback(LevelController owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(int type, BaseTween<?> source) {
        if (2 == type) {
            Iterator iterator = this.owner.view.units.iterator();

            while (iterator.hasNext()) {
                // The cast needs every element of units to be a BattleUnit; any other type throws
                // ClassCastException.
                BattleUnit unit = (BattleUnit) iterator.next();
                unit.resetHealDelay();
                unit.resetRespawnCountdown();
            }
        }

    }
}
