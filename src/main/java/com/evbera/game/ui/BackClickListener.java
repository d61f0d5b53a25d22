package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.a.a;

final class BackClickListener extends f {
  final ShopDialog owner;

  BackClickListener(ShopDialog owner) {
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
    // The selected flag turns repeated clicks into no-ops. The back key path in ShopDialog does
    // not read this flag and relies on animating instead.
    if (!this.owner.backButton.isSelected()) {
      this.owner.backButton.setSelected(true);
      this.owner.backButton.a(a.a(
          a.b(1.15f, 1.15f, 0.1f), a.b(1f, 1f, 0.1f)));
      this.owner.backButton.a(a.a(0.3f, a
          .a(new BackRunnable(this))));
    }
  }
}
