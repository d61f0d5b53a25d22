/*
 * Tween callback that, on event type 2 only, moves its enemy's lane index back one; adding 7 mod 8
 * keeps it in 0-7, so 0 becomes 7.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class RetreatPosition implements TweenCallback {

  final EnemyActor actor;

  RetreatPosition(EnemyActor actor) {
    this.actor = actor;
  }

  @Override
  public final void onEvent(int type, BaseTween<?> source) {
    if (type == 2) {
      this.actor.position = (this.actor.position + 7) % 8;
    }
  }
}
