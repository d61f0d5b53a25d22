package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

final class ScoreAndDie implements TweenCallback {

  final EnemyActor actor;

  ScoreAndDie(EnemyActor actor) {
    this.actor = actor;
  }

  @Override
  public final void onEvent(int type, BaseTween<?> source) {
    // On event type 2, adds basePoints to the score before die runs.
    if (type == 2) {
      this.actor.stage.addScore(GameConstants.basePoints);
      this.actor.die();
    }
  }
}
