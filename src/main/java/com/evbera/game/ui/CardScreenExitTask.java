/*
 * Runs after a button's press: it clears the button's selected flag so the button responds again,
 * then calls GameApp.settings.enter().
 */
package com.evbera.game.ui;

import com.evbera.game.TimerBar;

final class CardScreenExitTask implements Runnable {
   final MoreGameButtonListener listener;
   private final TimerBar button;

   CardScreenExitTask(MoreGameButtonListener listener, TimerBar button) {
      this.listener = listener;
      this.button = button;
   }

   @Override
   public final void run() {
      this.button.setSelected(false);
      GameApp.settings.enter();
   }
}
