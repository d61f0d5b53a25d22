/*
 * Flips in one slot. It grants that slot's reward from its roll, shows its back, and slides the
 * back over 0.2 seconds from 50 units above down onto its slot center. It then schedules
 * CardFlipFinishTask for when the slide ends.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class CardFlipTask implements Runnable {
   final CardDrawScreen2 screen;
   private final int index;

   CardFlipTask(CardDrawScreen2 screen, int index) {
      this.screen = screen;
      this.index = index;
   }

   @Override
   public final void run() {
      CardDrawScreen2.awardForRoll(this.screen.rolls[this.index]);
      this.screen.cardBacks[this.index].setVisible(true);
      this.screen.cardBacks[this.index].addAction(Actions.moveTo(CardDrawScreen2.slotPositions[this.index][0] - this.screen.cardBacks[this.index].getWidth() / 2.0F, CardDrawScreen2.slotPositions[this.index][1] - this.screen.cardBacks[this.index].getHeight() / 2.0F, 0.2F));
      this.screen.cardBacks[this.index].addAction(Actions.delay(0.2F, Actions.run(new CardFlipFinishTask(this, this.index))));
   }
}
