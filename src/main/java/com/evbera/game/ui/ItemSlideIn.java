package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class ItemSlideIn implements Runnable {

   final RewardScreen screen;


   ItemSlideIn(RewardScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      // The target is (348, 416) minus half of buyBtn2's width and height. It takes 0.3/animSpeed.
      this.screen.buyBtn2.addAction(Actions.moveTo(348.0F - this.screen.buyBtn2.getWidth() / 2.0F, 416.0F - this.screen.buyBtn2.getHeight() / 2.0F, 0.3F / this.screen.animSpeed));
      this.screen.buyBtn2.addAction(Actions.alpha(1.0F, 1.0F / this.screen.animSpeed));
   }
}
