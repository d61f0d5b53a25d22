/*
 * Runs 0.1 s after the stamina yes tap. It deselects yesButton, starts the slide-out, and queues
 * ReturnToMapRunnable with no delay, so that step does not wait for the 0.56 s slide to finish.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class YesAnimationRunnable implements Runnable {
  final YesClickListener owner;

  YesAnimationRunnable(YesClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    this.owner.owner.yesButton.setSelected(false);
    this.owner.owner.dismiss();
    this.owner.owner.addAction(Actions.delay(0.0f,
        Actions.run(new ReturnToMapRunnable(this))));
  }
}
