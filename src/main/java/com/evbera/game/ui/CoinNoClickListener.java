package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.a.a;

final class CoinNoClickListener extends f {
  final CoinDialog owner;

  CoinNoClickListener(CoinDialog owner) {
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
    // Same guard as the yes button: once set, the flag turns further clicks on no into no-ops.
    if (!this.owner.noButton.isSelected()) {
      this.owner.noButton.setSelected(true);
      this.owner.noButton.a(a.a(
          a.b(1.15f, 1.15f, 0.1f), a.b(1f, 1f, 0.1f)));
      this.owner.noButton.a(a.a(0.3f, a
          .a(new CoinNoAnimationRunnable(this))));
    }
  }
}
