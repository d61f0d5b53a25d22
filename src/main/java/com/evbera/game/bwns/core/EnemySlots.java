package com.evbera.game.bwns.core;

import com.badlogic.gdx.utils.a_2;

public final class EnemySlots {

  BattleStage stage;

  a_2 slots;

  boolean[] unlocked;

  public EnemySlots(BattleStage parentStage) {
    super();

    this.stage = parentStage;
    // Three actors with indices 0-2; unlocked holds one flag per index, all starting true.
    this.slots = new a_2(3);

    for (int i = 0; i < 3; i++) {
      this.slots.a(new EnemyActor(this.stage, i));
    }

    this.unlocked = new boolean[] { true, true, true };
  }
}
