package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.a.a;

/**
 * Same lock as BuyClickListener, but the follow-up is attached to getButtons[index] instead of
 * rmbButtons[index].
 */
final class GetClickListener extends f {
  final ShopDialog owner;
  private final int index;

  GetClickListener(ShopDialog owner, int index) {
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
    // Both flags are set before either scale action is added. GetFinishRunnable clears them.
    if (!this.owner.getButtons[this.index].isSelected()) {
      this.owner.getButtons[this.index].setSelected(true);
      this.owner.rmbButtons[this.index].setSelected(true);
      this.owner.rmbButtons[this.index].a(a.a(
          a.b(1.15f, 1.15f, 0.1f), a.b(1f, 1f, 0.1f)));
      this.owner.getButtons[this.index].a(a.a(
          a.b(1.15f, 1.15f, 0.1f), a.b(1f, 1f, 0.1f)));
      this.owner.getButtons[this.index].a(a.a(0.3f, a
          .a(new GetFinishRunnable(this, index))));
    }
  }
}
