package com.evbera.game.bwns.core;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class EffectEntry {

  final EffectAnimations owner;

  float stateTime;

  float x;

  float y;

  float width;

  float height;

  boolean finished;

  Animation<TextureRegion> animation;

  /**
   * stateTime starts at 0, so playback begins at the first frame; finished starts false.
   */
  public EffectEntry(EffectAnimations parentEffectAnimations, float x, float y, float width, float height) {
    super();

    this.owner = parentEffectAnimations;
    this.stateTime = 0.0F;
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }
}
