/*
 * Loops the screen's closeBtn up and down forever once BadgeSlideIn's slide has ended, reaching
 * the screen through the parent's screen field.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

final class BadgeBounce implements Runnable {

   final BadgeSlideIn parent;


   BadgeBounce(BadgeSlideIn parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      // Swings 5 units either side of center (633, 53); at animSpeed 2 each leg takes 0.25
      // seconds.
      this.parent.screen.closeBtn.addAction(Actions.forever(new SequenceAction(Actions.moveTo(633.0F - this.parent.screen.closeBtn.getWidth() / 2.0F, 53.0F - this.parent.screen.closeBtn.getHeight() / 2.0F + 5.0F, 0.5F / this.parent.screen.animSpeed), Actions.moveTo(633.0F - this.parent.screen.closeBtn.getWidth() / 2.0F, 53.0F - this.parent.screen.closeBtn.getHeight() / 2.0F - 5.0F, 0.5F / this.parent.screen.animSpeed))));
   }
}
