/*
 * Tween callback that makes its enemy visible on event type 2; launch puts it first, so the enemy
 * appears when its run starts.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class ShowOnComplete implements TweenCallback {
  final EnemyActor actor;

  ShowOnComplete(EnemyActor actor) {
    this.actor = actor;
  }

  @Override
  public final void onEvent(int eventType, BaseTween<?> source) {
    if (2 == eventType) {
      this.actor.setVisible(true);
    }
  }
}
