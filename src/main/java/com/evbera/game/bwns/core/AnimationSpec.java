package com.evbera.game.bwns.core;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

final class AnimationSpec {

  public int width;

  public int height;

  public int frameCount;

  public float frameDuration;

  /**
   * Null until EffectAnimations.buildAnimations fills it; width and height give the frame cell
   * size.
   */
  public Animation<TextureRegion> animation;

  public AnimationSpec(int w, int h, int fc, float ds) {
    this.width = w;
    this.height = h;
    this.frameCount = fc;
    this.frameDuration = ds;
  }
}
