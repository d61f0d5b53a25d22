/*
 * Pairs an EffectAnimations owner with an initially empty, untyped Array of items.
 */
package com.evbera.game.bwns.core;

import com.badlogic.gdx.utils.Array;

public final class EffectHolder {

  final EffectAnimations owner;

  Array items;

  public EffectHolder(EffectAnimations parentEffectAnimations) {
    super();

    this.owner = parentEffectAnimations;
    this.items = new Array();
  }
}
