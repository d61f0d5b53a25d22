/*
 * Opens the gift pack with argument 1 when SaveData.isNewLibao() is true and 0 otherwise, selects
 * its second mode, and re-enables the gift button.
 */
package com.evbera.game.ui;

final class GiftButtonTask implements Runnable {
   final GiftButtonListener listener;

   GiftButtonTask(GiftButtonListener listener) {
      this.listener = listener;
   }

   @Override
   public final void run() {
      this.listener.screen.showGiftPack(SaveData.isNewLibao()?1:0);
      GiftPackStage.getInstance().selectSecondMode();
      this.listener.screen.giftButton.setSelected(false);
   }
}
