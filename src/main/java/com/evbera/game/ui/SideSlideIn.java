package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class SideSlideIn implements Runnable {

   final RewardScreen screen;


   SideSlideIn(RewardScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      // The target is (290, 415) minus half of coinBg's getWidth() and getHeight(). It takes
      // 0.3/animSpeed.
      this.screen.coinBg.addAction(Actions.moveTo(290.0F - this.screen.coinBg.getWidth() / 2.0F, 415.0F - this.screen.coinBg.getHeight() / 2.0F, 0.3F / this.screen.animSpeed));
      this.screen.coinBg.addAction(Actions.alpha(1.0F, 1.0F / this.screen.animSpeed));
   }
}
