package com.evbera.game.bwns.core;

import com.badlogic.gdx.utils.a_2;

public final class EffectHolder {

  final EffectAnimations owner;

  a_2 items;

  public EffectHolder(EffectAnimations parentEffectAnimations) {
    super();

    this.owner = parentEffectAnimations;
    // Starts empty; owner is the EffectAnimations that created this holder.
    this.items = new a_2();
  }
}
