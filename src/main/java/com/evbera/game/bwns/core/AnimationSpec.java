/*
 * Mutable record of one effect sheet's cell width and height, frame count and seconds per frame;
 * animation stays null until EffectAnimations builds it.
 */
package com.evbera.game.bwns.core;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

final class AnimationSpec {

  public int width;

  public int height;

  public int frameCount;

  public float frameDuration;

  public Animation<TextureRegion> animation;

  public AnimationSpec(int width, int height, int frameCount, float frameDuration) {
    this.width = width;
    this.height = height;
    this.frameCount = frameCount;
    this.frameDuration = frameDuration;
  }
}
