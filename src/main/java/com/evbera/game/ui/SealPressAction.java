package com.evbera.game.ui;

final class SealPressAction implements Runnable {

   final SealPressListener listener;


   SealPressAction(SealPressListener listener) {
      this.listener = listener;
   }

   @Override
   public final void run() {
      // Reverses the setSelected(true) set on press, then plays the sound and calls the screen.
      this.listener.screen.buyBtn2.setSelected(false);
      GameResources.sounds.playEffect("data/sound/effect/gold.mp3");
      this.listener.screen.onBuyBtn2Click();
   }
}
