package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.a.a;

/**
 * Press handler for slot index. Its guard and the one in GetClickListener both read
 * getButtons[index], so one press locks both buttons of the slot.
 */
final class BuyClickListener extends f {
  final ShopDialog owner;
  private final int index;

  BuyClickListener(ShopDialog owner, int index) {
    this.owner = owner;
    this.index = index;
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
    // Both flags stay set until BuyFinishRunnable clears them, which blocks repeat presses.
    if (!this.owner.getButtons[this.index].isSelected()) {
      this.owner.rmbButtons[this.index].setSelected(true);
      this.owner.rmbButtons[this.index].a(a.a(
          a.b(1.15f, 1.15f, 0.1f), a.b(1f, 1f, 0.1f)));
      this.owner.getButtons[this.index].setSelected(true);
      this.owner.getButtons[this.index].a(a.a(
          a.b(1.15f, 1.15f, 0.1f), a.b(1f, 1f, 0.1f)));
      this.owner.rmbButtons[this.index].a(a.a(0.3f, a
          .a(new BuyFinishRunnable(this, index))));
    }
  }
}
