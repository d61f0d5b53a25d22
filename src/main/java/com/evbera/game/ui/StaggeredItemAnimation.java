/*
 * Runs one slot's entrance, scaling it to 1 and moving it toward its equipPositions entry, both
 * over 0.2/animSpeed seconds.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class StaggeredItemAnimation implements Runnable {

   final StaggeredAnimation parent;
   private final int index;


   StaggeredItemAnimation(StaggeredAnimation parent, int index) {
      this.parent = parent;
      this.index = index;
   }

   @Override
   public final void run() {
      this.parent.screen.equipSlots[this.index].addAction(Actions.scaleTo(1.0F, 1.0F, 0.2F / this.parent.screen.animSpeed));
      // Subtracts 47 (42, then 5) from each coordinate; an entry of (200, 100) sends the slot to
      // (153, 53).
      this.parent.screen.equipSlots[this.index].addAction(Actions.moveTo(this.parent.screen.equipPositions[this.index][0] - 42 - 5, this.parent.screen.equipPositions[this.index][1] - 42 - 5, 0.2F / this.parent.screen.animSpeed));
   }
}
