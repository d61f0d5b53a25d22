package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.k;

final class HideOnComplete implements k {
  final EnemyActor actor;

  HideOnComplete(EnemyActor actor) {
    this.actor = actor;
  }

  @Override
  public final void a(int type) {
    // Paired with ShowAgain in a timeline to make the actor blink; acts only on event type 2.
    if (type == 2) {
      this.actor.a(false);
    }
  }
}
