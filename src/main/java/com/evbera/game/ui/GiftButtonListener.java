/*
 * Handles the gift button on LotteryScreen. A release bounces the button and runs GiftButtonTask
 * 0.3 seconds later.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class GiftButtonListener extends InputListener {
   final LotteryScreen screen;

   GiftButtonListener(LotteryScreen screen) {
      this.screen = screen;
   }

   @Override
   public final boolean touchDown(InputEvent event, float x, float y, int pointer, int mouseButton) {
      // True is needed for libGDX to send this listener the touchUp.
      return true;
   }

   @Override
   public final void touchUp(InputEvent event, float x, float y, int pointer, int mouseButton) {
      // Blocked during tutorial steps 5 and 6, where the overlay is stacked above this button. The
      // selected flag stops repeat taps until GiftButtonTask clears it.
      if(!this.screen.giftButton.isSelected() && SaveData.getTeachStep() != 5 && SaveData.getTeachStep() != 6) {
         this.screen.giftButton.setSelected(true);
         this.screen.giftButton.addAction(Actions.sequence(Actions.scaleTo(1.15F, 1.15F, 0.1F), Actions.scaleTo(1.0F, 1.0F, 0.1F)));
         this.screen.giftButton.addAction(Actions.delay(0.3F, Actions.run(new GiftButtonTask(this))));
      }

   }
}
