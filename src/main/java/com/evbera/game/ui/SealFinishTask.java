/*
 * Ends the ball fly-in: drops ballVague from the stage root, shows ballBtn in its place, marks
 * bgReady and plays the seal sound.
 */
package com.evbera.game.ui;

final class SealFinishTask implements Runnable {

   final FlyInEffect parent;


   SealFinishTask(FlyInEffect parent) {
      this.parent = parent;
   }

   @Override
   public final void run() {
      this.parent.screen.stage.getRoot().removeActor(this.parent.screen.ballVague);
      this.parent.screen.ballBtn.setVisible(true);
      this.parent.screen.bgReady = true;
      GameResources.sounds.playEffect("data/sound/effect/seal.mp3");
   }
}
