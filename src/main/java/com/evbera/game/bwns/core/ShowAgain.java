package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.k;

final class ShowAgain implements k {

  final EnemyActor actor;

  ShowAgain(EnemyActor actor) {
    this.actor = actor;
  }

  @Override
  public final void a(int type) {
    // Paired with HideOnComplete for blinking; acts only on event type 2.
    if (type == 2) {
      this.actor.a(true);
    }
  }
}
