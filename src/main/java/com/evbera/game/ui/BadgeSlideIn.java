package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class BadgeSlideIn implements Runnable {

   final RewardScreen screen;


   BadgeSlideIn(RewardScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      // The target is (633, 53) minus half of closeBtn's getWidth() and getHeight(). It takes 0.3/animSpeed.
      this.screen.closeBtn.addAction(Actions.moveTo(633.0F - this.screen.closeBtn.getWidth() / 2.0F, 53.0F - this.screen.closeBtn.getHeight() / 2.0F, 0.3F / this.screen.animSpeed));
      this.screen.closeBtn.addAction(Actions.delay(0.3F / this.screen.animSpeed, Actions.run(new BadgeBounce(this))));
   }
}
