/*
 * Starts each equipSlots entry's entrance 0.2/animSpeed seconds after the previous one; at
 * animSpeed 1, slot 3 waits 0.6 seconds before its StaggeredItemAnimation runs.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class StaggeredAnimation implements Runnable {

   final RewardScreen screen;


   StaggeredAnimation(RewardScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      int i;
      for(i = 0; i < this.screen.equipSlots.length; ++i) {
         this.screen.equipSlots[i].addAction(Actions.delay(0.2F * i / this.screen.animSpeed, Actions.run(new StaggeredItemAnimation(this, i))));
      }

   }
}
