package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.f;
import com.badlogic.gdx.scenes.scene2d.a.a;

final class CoinYesClickListener extends f {
  final CoinDialog owner;

  CoinYesClickListener(CoinDialog owner) {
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
    // The selected flag blocks repeat clicks. CoinYesAnimationRunnable, queued with 0.3, clears
    // it.
    if (!this.owner.yesButton.isSelected()) {
      this.owner.yesButton.setSelected(true);
      this.owner.yesButton.a(a.a(
          a.b(1.15f, 1.15f, 0.1f), a.b(1f, 1f, 0.1f)));
      this.owner.yesButton.a(a.a(0.3f, a
          .a(new CoinYesAnimationRunnable(this))));
    }
  }
}
