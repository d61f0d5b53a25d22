package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.a.a;

/**
 * Handles the stamina dialog's yes button.
 */
final class YesClickListener extends f {
  final StaminaDialog owner;

  YesClickListener(StaminaDialog owner) {
    this.owner = owner;
  }

  @Override
  public boolean a(InputEvent event, float x, float y, int pointer,
      int button) {
    return true;
  }

  @Override
  public void b(InputEvent event, float x, float y, int pointer,
      int button) {
    super.b(event, x, y, pointer, button);
    // Uses 0.1 before YesAnimationRunnable, where the other buttons use 0.3. The selected flag
    // blocks repeat clicks until that runnable clears it.
    if (!this.owner.yesButton.isSelected()) {
      this.owner.yesButton.setSelected(true);
      this.owner.yesButton.a(a.a(
          a.b(1.15f, 1.15f, 0.1f), a.b(1f, 1f, 0.1f)));
      this.owner.yesButton.a(a.a(0.1f, a
          .a(new YesAnimationRunnable(this))));
    }
  }
}
