/*
 * Tween callback that calls die on its enemy when it receives event type 2 and ignores every other
 * event type.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class DieOnComplete implements TweenCallback {
  final EnemyActor actor;

  DieOnComplete(EnemyActor actor) {
    this.actor = actor;
  }

  @Override
  public final void onEvent(int type, BaseTween<?> source) {
    if (type == 2) {
      this.actor.die();
    }
  }
}
