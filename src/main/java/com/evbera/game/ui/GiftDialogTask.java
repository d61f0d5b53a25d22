/*
 * Reveals taskBtn and autoBtn, sets autoBtn pulsing, then picks the reward screen's next step from
 * LoadingScreen.started, the server board count and the saved teach step: the summon effect, a
 * tutorial prompt, resuming the tutorial, or a gift pack. Every branch except the summon one sets
 * RewardScreen.callShown, which SealPressListener checks before reacting to touches.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.evbera.game.bwns.core.ServerApi;

final class GiftDialogTask implements Runnable {

   final RewardScreen screen;


   GiftDialogTask(RewardScreen screen) {
      this.screen = screen;
   }

   @Override
   public final void run() {
      this.screen.taskBtn.setVisible(true);
      this.screen.autoBtn.setVisible(true);
      // Scales between 0.9 and 1.1, each leg taking 0.5/animSpeed seconds, with no end.
      RepeatAction pulse = Actions.forever(new SequenceAction(Actions.scaleTo(0.9F, 0.9F, 0.5F / this.screen.animSpeed), Actions.scaleTo(1.1F, 1.1F, 0.5F / this.screen.animSpeed)));
      this.screen.autoBtn.addAction(pulse);
      Screen current;
      if(LoadingScreen.started) {
         BulletinScreen.boardCount = ServerApi.boards.size;
         if(BulletinScreen.boardCount > 0) {
            current = GameApp.instance.getScreen();
            // The game's active screen, not this.screen, gets the effect, and only when it is a
            // RewardScreen.
            if(current instanceof RewardScreen) {
               ((RewardScreen)current).showSummonEffect();
            }
         } else {
            RewardScreen.callShown = true;
            if(SaveData.getTeachStep() == 4) {
               this.screen.showMessage2("初次登陆赠送一次召唤机会。\n召唤可以带来更强力的兵种。");
               // Moving from step 4 to 5 keeps this prompt from showing twice, and
               // SealPressListener ignores presses at steps 5 to 7.
               SaveData.setTeachStep(SaveData.getTeachStep() + 1);
               this.screen.getBallAnim().start();
               this.screen.setTouchPoint(new Vector2(647.0F, 240.0F));
            } else if(SaveData.getTeachStep() == 7) {
               this.screen.resumeTeach();
            }
         }
      } else {
         RewardScreen.callShown = true;
         if(SaveData.getTeachStep() != 7) {
            // Past the tutorial, the gift pack shows while showLibaoTime is under 3; the count
            // here only grows when isNewLibao is true.
            if(SaveData.getTeachStep() > 7 && SaveData.getShowLibaoTime() < 3) {
               this.screen.showGiftPack(SaveData.isNewLibao()?1:0);
               if(SaveData.isNewLibao()) {
                  SaveData.prefs.putInteger("showLibaoTime", SaveData.getShowLibaoTime() + 1);
                  SaveData.prefs.flush();
               }
            }
         } else {
            this.screen.resumeTeach();
         }
      }
   }
}
