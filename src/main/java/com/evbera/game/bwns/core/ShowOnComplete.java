package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.k;

final class ShowOnComplete implements k {
  final EnemyActor actor;

  ShowOnComplete(EnemyActor actor) {
    this.actor = actor;
  }

  /**
   * Acts only on event type 2; other tween events are ignored.
   */
  @Override
  public final void a(int eventType) {
    if (2 == eventType) {
      this.actor.a(true);
    }
  }
}
