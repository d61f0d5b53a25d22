package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.k;

final class DieOnComplete implements k {
  final EnemyActor actor;

  DieOnComplete(EnemyActor actor) {
    this.actor = actor;
  }

  @Override
  public final void a(int type) {
    // Acts only on event type 2, at the end of the blink sequence.
    if (type == 2) {
      this.actor.die();
    }
  }
}
