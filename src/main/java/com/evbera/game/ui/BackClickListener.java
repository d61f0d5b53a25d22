/*
 * Handles taps on the shop dialog's back button. A release plays a quick scale pulse and, 0.3 s
 * later, runs BackRunnable, which closes the dialog. The button's selected flag blocks repeat taps
 * until ShopDialog.dismiss clears it.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class BackClickListener extends InputListener {
  final ShopDialog owner;

  BackClickListener(ShopDialog owner) {
    this.owner = owner;
  }

  @Override
  public boolean touchDown(InputEvent event, float x, float y, int pointer,
      int button) {
    // Returning true claims the touch, which scene2d requires before it delivers the matching
    // touchUp to this listener.
    return true;
  }

  @Override
  public void touchUp(InputEvent event, float x, float y, int pointer,
      int button) {
    super.touchUp(event, x, y, pointer, button);
    if (!this.owner.backButton.isSelected()) {
      this.owner.backButton.setSelected(true);
      this.owner.backButton.addAction(Actions.sequence(
          Actions.scaleTo(1.15f, 1.15f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f)));
      this.owner.backButton.addAction(Actions.delay(0.3f, Actions
          .run(new BackRunnable(this))));
    }
  }
}
