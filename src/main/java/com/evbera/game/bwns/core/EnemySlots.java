/*
 * Creates three enemy actors with slot indexes 0-2, all marked unlocked; EnemyActor.die sets its
 * own slot back to true.
 */
package com.evbera.game.bwns.core;

import com.badlogic.gdx.utils.Array;

public final class EnemySlots {

  BattleStage stage;

  Array slots;

  boolean[] unlocked;

  public EnemySlots(BattleStage parentStage) {
    super();

    this.stage = parentStage;
    this.slots = new Array(3);

    for (int i = 0; i < 3; i++) {
      this.slots.add(new EnemyActor(this.stage, i));
    }

    this.unlocked = new boolean[] { true, true, true };
  }
}
