/*
 * Tween callback that, on event type 2 only, steps its enemy's lane index forward by one around
 * eight lanes, so 7 wraps to 0.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class AdvancePosition implements TweenCallback {
  final EnemyActor actor;

  AdvancePosition(EnemyActor actor) {
    this.actor = actor;
  }

  @Override
  public final void onEvent(int eventType, BaseTween<?> source) {
    if (2 == eventType) {
      this.actor.position = (this.actor.position + 1) % 8;
    }
  }
}
