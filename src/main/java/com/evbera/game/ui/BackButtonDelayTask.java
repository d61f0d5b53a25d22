/*
 * Second half of the draw screen's back-button delay: it waits another 0.3 seconds on the stage,
 * then runs ReturnToHomeTask.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class BackButtonDelayTask implements Runnable {
   final BackButtonListener2 listener;

   BackButtonDelayTask(BackButtonListener2 listener) {
      this.listener = listener;
   }

   @Override
   public final void run() {
      this.listener.screen.stage.addAction(Actions.delay(0.3F, Actions.run(new ReturnToHomeTask(this))));
   }
}
