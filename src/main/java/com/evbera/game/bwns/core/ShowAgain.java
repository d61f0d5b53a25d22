/*
 * Tween callback that makes its enemy visible on event type 2; in draw's blink timeline it follows
 * each HideOnComplete.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class ShowAgain implements TweenCallback {

  final EnemyActor actor;

  ShowAgain(EnemyActor actor) {
    this.actor = actor;
  }

  @Override
  public final void onEvent(int type, BaseTween<?> source) {
    if (type == 2) {
      this.actor.setVisible(true);
    }
  }
}
