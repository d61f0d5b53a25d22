package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.k;

final class HoldRightCallback implements k {

  final EnemyActor actor;

  HoldRightCallback(EnemyActor actor) {
    this.actor = actor;
  }

  /**
   * Ignores every event type, so this step only holds its place in the timeline.
   */
  @Override
  public final void a(int type) {
  }
}
