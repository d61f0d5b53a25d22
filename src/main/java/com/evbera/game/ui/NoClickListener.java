/*
 * Handles a release on the stamina dialog's no button. It marks the button selected so further
 * taps are ignored, plays a 0.2 s scale pulse, and after 0.3 s runs NoAnimationRunnable.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class NoClickListener extends InputListener {
  final StaminaDialog owner;

  NoClickListener(StaminaDialog owner) {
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
    if (!this.owner.noButton.isSelected()) {
      this.owner.noButton.setSelected(true);
      this.owner.noButton.addAction(Actions.sequence(
          Actions.scaleTo(1.15f, 1.15f, 0.1f), Actions.scaleTo(1f, 1f, 0.1f)));
      this.owner.noButton.addAction(Actions.delay(0.3f, Actions
          .run(new NoAnimationRunnable(this))));
    }
  }
}
