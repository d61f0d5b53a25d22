/*
 * Runs 0.3 s after the stamina no tap. It starts the slide-out, then runs NoDoneRunnable 0.5 s
 * later.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class NoAnimationRunnable implements Runnable {
  final NoClickListener owner;

  NoAnimationRunnable(NoClickListener owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    this.owner.owner.dismiss();
    this.owner.owner.addAction(Actions.delay(0.5f,
        Actions.run(new NoDoneRunnable(this))));
  }
}
