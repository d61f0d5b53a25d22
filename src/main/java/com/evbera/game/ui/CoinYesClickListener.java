/*
 * Handles a release on the coin dialog's yes button. The selected flag blocks repeat taps until
 * CoinYesAnimationRunnable clears it. After a 0.2 s scale pulse and a 0.3 s delay, that runnable
 * takes over.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class CoinYesClickListener extends InputListener {
  final CoinDialog owner;

  CoinYesClickListener(CoinDialog owner) {
    this.owner = owner;
  }

  @Override
  public boolean touchDown(InputEvent event, float x, float y, int pointer,
      int button) {
    // Claiming the touch makes scene2d send touchUp to this listener, even when the finger lifts
    // outside the button.
    return true;
  }

  @Override
  public void touchUp(InputEvent event, float x, float y, int pointer,
      int button) {
    super.touchUp(event, x, y, pointer, button);
    if (!this.owner.yesButton.isSelected()) {
      this.owner.yesButton.setSelected(true);
      this.owner.yesButton.addAction(Actions.sequence(
          Actions.scaleTo(1.15f, 1.15f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f)));
      this.owner.yesButton.addAction(Actions.delay(0.3f, Actions
          .run(new CoinYesAnimationRunnable(this))));
    }
  }
}
