/*
 * Runs a single draw after the button delay: it charges 5000 gold unless the tutorial is at step
 * 5, then switches to CardDrawScreen.
 */
package com.evbera.game.ui;

final class CallButtonTask implements Runnable {
   final CallButtonListener listener;

   CallButtonTask(CallButtonListener listener) {
      this.listener = listener;
   }

   @Override
   public final void run() {
      // The tutorial draw (step 5) is free
      if(SaveData.getTeachStep() != 5 && SaveData.getGold() < 5000) {
         GameApp.instance.showToast("您的金币不足");
         this.listener.screen.showShopDialog();
         // Clearing the selection lets the player tap again; for example, with 4999 gold outside
         // step 5 this branch runs and no gold is taken.
         this.listener.screen.call1Button.setSelected(false);
      } else {
         if(SaveData.getTeachStep() != 5) {
            SaveData.addGold(-5000);
         }

         SaveData.setHasRecruit();
         this.listener.screen.setScreen(new CardDrawScreen(this.listener.screen.game));
      }

   }
}
