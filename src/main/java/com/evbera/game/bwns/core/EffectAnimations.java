/*
 * Builds the effect animation table once, at class load: the static block fills specs with each
 * sheet's cell size, frame count and frame duration, then buildAnimations cuts each sheet and
 * stores the animation back in its spec. GameResources.battle must be loaded before this class is
 * first used. get returns the built animation for a key, and an unknown key throws
 * NullPointerException.
 */
package com.evbera.game.bwns.core;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.evbera.game.ui.GameResources;

import java.util.HashMap;
import java.util.Set;

public final class EffectAnimations {

  static HashMap specs;

  EffectHolder holder;

  public EffectAnimations() {
    this.holder = new EffectHolder(this);
  }

  static {
    specs = new HashMap();

    specs.put("attack1", new AnimationSpec(64, 64, 4, 0.1f));
    specs.put("attack2", new AnimationSpec(64, 64, 4, 0.1f));
    specs.put("dead", new AnimationSpec(32, 32, 5, 0.1f));

    specs.put("startHeal", new AnimationSpec(32, 32, 5, 0.25f));
    specs.put("hp", new AnimationSpec(118, 278, 5, 0.2f));
    specs.put("del", new AnimationSpec(64, 64, 5, 1f));
    specs.put("def", new AnimationSpec(98, 140, 3, 0.25f));

    buildAnimations();
  }

  private static void buildAnimations() {
    for (String key : (Set<String>) specs.keySet()) {
      AnimationSpec spec = (AnimationSpec) specs.get(key);
      TextureRegion[][] texFrames = TextureRegion.split(GameResources.battle.getTexture("effect_" + key), spec.width,
          spec.height);
      TextureRegion[] flatFrames = new TextureRegion[spec.frameCount];
      int index = 0;

      // Cells are taken row by row, left to right, until frameCount is reached, so the 118 by 278
      // hp sheet yields its first 5 cells whatever its size.
      for (int i = 0; i < texFrames.length && index < spec.frameCount; i++) {
        for (int j = 0; j < texFrames[i].length && index < spec.frameCount; j++) {
          flatFrames[index++] = texFrames[i][j];
        }
      }

      Animation anim = new Animation(spec.frameDuration, flatFrames);
      anim.setPlayMode(Animation.PlayMode.NORMAL);
      spec.animation = anim;
    }
  }

  public static Animation get(String key) {
    return ((AnimationSpec) specs.get(key)).animation;
  }
}
