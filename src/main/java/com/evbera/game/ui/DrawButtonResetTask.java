/*
 * Clears the button's selected flag so later taps act again, then calls GameApp.settings.exit().
 */
package com.evbera.game.ui;

import com.evbera.game.TimerBar;

final class DrawButtonResetTask implements Runnable {
   final DrawButtonListener2 listener;
   private final TimerBar button;

   DrawButtonResetTask(DrawButtonListener2 listener, TimerBar button) {
      this.listener = listener;
      this.button = button;
   }

   @Override
   public final void run() {
      this.button.setSelected(false);
      GameApp.settings.exit();
   }
}
