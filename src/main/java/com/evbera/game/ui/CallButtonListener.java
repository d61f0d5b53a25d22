/*
 * Handles the single-draw button on LotteryScreen. A release bounces the button and, after 0.3
 * seconds, runs CallButtonTask, which checks and charges gold.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class CallButtonListener extends InputListener {
   final LotteryScreen screen;

   CallButtonListener(LotteryScreen screen) {
      this.screen = screen;
   }

   @Override
   public final boolean touchDown(InputEvent event, float x, float y, int pointer, int mouseButton) {
      // True is needed so libGDX delivers the matching touchUp to this listener.
      return true;
   }

   @Override
   public final void touchUp(InputEvent event, float x, float y, int pointer, int mouseButton) {
      // Taps are ignored while the button is selected or during tutorial step 6, where the back
      // button sits above the overlay instead.
      if(!this.screen.call1Button.isSelected() && SaveData.getTeachStep() != 6) {
         this.screen.call1Button.setSelected(true);
         this.screen.call1Button.addAction(Actions.sequence(Actions.scaleTo(1.15F, 1.15F, 0.1F), Actions.scaleTo(1.0F, 1.0F, 0.1F)));
         this.screen.call1Button.addAction(Actions.delay(0.3F, Actions.run(new CallButtonTask(this))));
      }

   }
}
