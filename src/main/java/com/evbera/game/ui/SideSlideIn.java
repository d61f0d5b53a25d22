package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class SideSlideIn implements Runnable {

   final RewardScreen screen;


   SideSlideIn(RewardScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      // The target is (290, 415) minus half of coinBg's k() and l(). It takes 0.3/animSpeed.
      this.screen.coinBg.a(Actions.a(290.0F - this.screen.coinBg.k() / 2.0F, 415.0F - this.screen.coinBg.l() / 2.0F, 0.3F / this.screen.animSpeed));
      this.screen.coinBg.a(Actions.b(1.0F, 1.0F / this.screen.animSpeed));
   }
}
