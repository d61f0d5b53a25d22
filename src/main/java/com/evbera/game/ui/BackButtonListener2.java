/*
 * Handles the back button on CardDrawScreen2. A release bounces the button and, 0.3 seconds later,
 * starts BackButtonDelayTask, which leads back to the lottery screen.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class BackButtonListener2 extends InputListener {
   final CardDrawScreen2 screen;

   BackButtonListener2(CardDrawScreen2 screen) {
      this.screen = screen;
   }

   @Override
   public final boolean touchDown(InputEvent event, float x, float y, int pointer, int mouseButton) {
      // Returning true claims the touch, because libGDX only sends touchUp to a listener whose
      // touchDown returned true.
      return true;
   }

   @Override
   public final void touchUp(InputEvent event, float x, float y, int pointer, int mouseButton) {
      super.touchUp(event, x, y, pointer, mouseButton);
      if(!this.screen.backButton.isSelected()) {
         // Marking the button selected first makes further taps do nothing while the bounce and
         // the delays run.
         this.screen.backButton.setSelected(true);
         this.screen.backButton.addAction(Actions.sequence(Actions.scaleTo(1.15F, 1.15F, 0.1F), Actions.scaleTo(1.0F, 1.0F, 0.1F)));
         this.screen.backButton.addAction(Actions.delay(0.3F, Actions.run(new BackButtonDelayTask(this))));
      }

   }
}
