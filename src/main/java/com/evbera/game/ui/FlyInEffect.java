/*
 * Shows ballVague and brings it in over 0.2/animSpeed seconds, moving it and scaling it to 1
 * together, then hands off to SealFinishTask.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class FlyInEffect implements Runnable {

   final RewardScreen screen;


   FlyInEffect(RewardScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.ballVague.setVisible(true);
      // The target uses ballBtn's width and height, not ballVague's, to center on (628, 287).
      this.screen.ballVague.addAction(Actions.moveTo(628.0F - this.screen.ballBtn.getWidth() / 2.0F, 287.0F - this.screen.ballBtn.getHeight() / 2.0F, 0.2F / this.screen.animSpeed));
      this.screen.ballVague.addAction(Actions.scaleTo(1.0F, 1.0F, 0.2F / this.screen.animSpeed));
      this.screen.ballVague.addAction(Actions.delay(0.2F / this.screen.animSpeed, Actions.run(new SealFinishTask(this))));
   }
}
