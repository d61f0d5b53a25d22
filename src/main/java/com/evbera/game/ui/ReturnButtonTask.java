/*
 * Leaves the lottery screen for a new RewardScreen once the back button's delay ends.
 */
package com.evbera.game.ui;

final class ReturnButtonTask implements Runnable {
   final ReturnButtonListener listener;

   ReturnButtonTask(ReturnButtonListener listener) {
      this.listener = listener;
   }

   @Override
   public final void run() {
      this.listener.screen.setScreen(new RewardScreen());
   }
}
