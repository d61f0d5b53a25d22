package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.k;

final class ScoreAndDie implements k {

  final EnemyActor actor;

  ScoreAndDie(EnemyActor actor) {
    this.actor = actor;
  }

  @Override
  public final void a(int type) {
    // On event type 2, adds maxLevel to the score before die runs.
    if (type == 2) {
      this.actor.stage.addScore(GameConstants.maxLevel);
      this.actor.die();
    }
  }
}
