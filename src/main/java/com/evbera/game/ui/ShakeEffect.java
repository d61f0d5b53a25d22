/*
 * Shows callImage and shakes the whole stage vertically once.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.Stage;

final class ShakeEffect implements Runnable {

   final RewardScreen screen;


   ShakeEffect(RewardScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.callImage.setVisible(true);
      Stage stage = this.screen.stage;
      // vertical shake with a shrinking amplitude, ending at rest
      Action[] steps = new Action[]{Actions.moveTo(0.0F, 5.0F, 0.05F), Actions.moveTo(0.0F, -5.0F, 0.05F), Actions.moveTo(0.0F, 4.0F, 0.05F), Actions.moveTo(0.0F, -4.0F, 0.05F), Actions.moveTo(0.0F, 3.0F, 0.05F), Actions.moveTo(0.0F, -3.0F, 0.05F), Actions.moveTo(0.0F, 2.0F, 0.05F), Actions.moveTo(0.0F, -2.0F, 0.05F), Actions.moveTo(0.0F, 0.0F, 0.05F)};
      // Nine moves of 0.05 seconds, 0.45 seconds in all, not scaled by animSpeed; the amplitude
      // steps down 5, 4, 3, 2.
      SequenceAction shake = Actions.action(SequenceAction.class);
      for(Action step : steps) {
         shake.addAction(step);
      }

      // Added to the stage, so it moves the root and every actor on it together.
      stage.addAction(shake);
   }
}
