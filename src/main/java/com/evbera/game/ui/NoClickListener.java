package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.a.a;

/**
 * Handles the stamina dialog's no button. It leads to dismiss() without selecting any item.
 */
final class NoClickListener extends f {
  final StaminaDialog owner;

  NoClickListener(StaminaDialog owner) {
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
    // Once set, the selected flag turns further clicks on this button into no-ops.
    if (!this.owner.noButton.isSelected()) {
      this.owner.noButton.setSelected(true);
      this.owner.noButton.a(a.a(
          a.b(1.15f, 1.15f, 0.1f), a.b(1f, 1f, 0.1f)));
      this.owner.noButton.a(a.a(0.3f, a
          .a(new NoAnimationRunnable(this))));
    }
  }
}
