/*
 * Tween callback that hides its enemy on event type 2; draw then skips it until ShowAgain makes it
 * visible.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class HideOnComplete implements TweenCallback {
  final EnemyActor actor;

  HideOnComplete(EnemyActor actor) {
    this.actor = actor;
  }

  @Override
  public final void onEvent(int type, BaseTween<?> source) {
    if (type == 2) {
      this.actor.setVisible(false);
    }
  }
}
