/*
 * Handles the back button on LotteryScreen. A release bounces the button and, after 0.3 seconds,
 * runs ReturnButtonTask, which opens RewardScreen.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class ReturnButtonListener extends InputListener {
   final LotteryScreen screen;

   ReturnButtonListener(LotteryScreen screen) {
      this.screen = screen;
   }

   @Override
   public final boolean touchDown(InputEvent event, float x, float y, int pointer, int mouseButton) {
      // True is needed so libGDX sends the touchUp here.
      return true;
   }

   @Override
   public final void touchUp(InputEvent event, float x, float y, int pointer, int mouseButton) {
      // Blocked at tutorial step 5, where single draw is the button above the overlay. The
      // selected flag stops repeat taps during the delay.
      if(!this.screen.backButton.isSelected() && SaveData.getTeachStep() != 5) {
         this.screen.backButton.setSelected(true);
         this.screen.backButton.addAction(Actions.sequence(Actions.scaleTo(1.15F, 1.15F, 0.1F), Actions.scaleTo(1.0F, 1.0F, 0.1F)));
         this.screen.backButton.addAction(Actions.delay(0.3F, Actions.run(new ReturnButtonTask(this))));
      }

   }
}
