/*
 * Runs 0.3 s after a get tap. It re-enables both buttons of the column, then waits 0.9 s on the
 * dialog's root before GetDoneRunnable reports index + 1.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class GetFinishRunnable implements Runnable {
  final GetClickListener owner;
  private final int index;

  GetFinishRunnable(GetClickListener owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override
  public void run() {
    this.owner.owner.getButtons[this.index].setSelected(false);
    this.owner.owner.rmbButtons[this.index].setSelected(false);
    this.owner.owner.addAction(Actions.delay(0.9f,
        Actions.run(new GetDoneRunnable(this, index))));
  }
}
