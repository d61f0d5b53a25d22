/*
 * Tween callback whose onEvent does nothing; in the RShift timeline it marks the step before the
 * pause.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class HoldRightCallback implements TweenCallback {

  final EnemyActor actor;

  HoldRightCallback(EnemyActor actor) {
    this.actor = actor;
  }

  @Override
  public final void onEvent(int type, BaseTween<?> source) {
  }
}
