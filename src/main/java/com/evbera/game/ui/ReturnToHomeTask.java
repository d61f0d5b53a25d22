/*
 * Last step of the draw screen's back button, 0.6 seconds after release: it replaces the screen
 * with a new LotteryScreen.
 */
package com.evbera.game.ui;

final class ReturnToHomeTask implements Runnable {
   final BackButtonDelayTask task;

   ReturnToHomeTask(BackButtonDelayTask task) {
      this.task = task;
   }

   @Override
   public final void run() {
      this.task.listener.screen.setScreen(new LotteryScreen(this.task.listener.screen.game));
   }
}
