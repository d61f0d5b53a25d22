/*
 * Handles touches on buyBtn2: a release plays a quick press bounce and, 0.3 seconds later,
 * SealPressAction clears the selection and triggers the buy.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class SealPressListener extends InputListener {

   final RewardScreen screen;

   SealPressListener(RewardScreen screen) {
      this.screen = screen;
   }

   @Override
   public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
      // Returning true claims the touch, so touchUp is delivered for it.
      return true;
   }

   @Override
   public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
      // Ignored until callShown is set and while buyBtn2.isSelected() is true.
      if(RewardScreen.callShown && !this.screen.buyBtn2.isSelected()) {
         // Tutorial steps 5, 6 and 7 block the press.
         if(SaveData.getTeachStep() != 6 && SaveData.getTeachStep() != 5 && SaveData.getTeachStep() != 7) {
            // Selecting first makes later releases ignored until SealPressAction clears it.
            this.screen.buyBtn2.setSelected(true);
            this.screen.buyBtn2.addAction(Actions.sequence(Actions.scaleTo(1.15F, 1.15F, 0.1F), Actions.scaleTo(1.0F, 1.0F, 0.1F)));
            this.screen.buyBtn2.addAction(Actions.delay(0.3F, Actions.run(new SealPressAction(this))));
         }
      }
   }
}
