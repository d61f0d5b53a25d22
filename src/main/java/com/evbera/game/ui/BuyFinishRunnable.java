/*
 * Runs 0.3 s after a price tap. It deselects both buttons of the column so they respond again,
 * then queues BuyDoneRunnable on the dialog's root with no delay.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class BuyFinishRunnable implements Runnable {
  final BuyClickListener owner;
  private final int index;

  BuyFinishRunnable(BuyClickListener owner, int index) {
    this.owner = owner;
    this.index = index;
  }

  @Override
  public void run() {
    this.owner.owner.rmbButtons[this.index].setSelected(false);
    this.owner.owner.getButtons[this.index].setSelected(false);
    this.owner.owner.addAction(Actions.delay(0.0f,
        Actions.run(new BuyDoneRunnable(this, index))));
  }
}
