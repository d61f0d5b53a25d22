/*
 * Runs 0.2 seconds after a slot's back starts moving. Only the task for the last slot acts: it
 * turns every back into its card and restarts the selection effect.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.evbera.game.ParticleEffectWrapper;
import com.evbera.game.bwns.effects.TripleBurstEffect;

final class CardFlipFinishTask implements Runnable {
   final CardFlipTask flipTask;
   private final int index;

   CardFlipFinishTask(CardFlipTask flipTask, int index) {
      this.flipTask = flipTask;
      this.index = index;
   }

   @Override
   public final void run() {
      // Once the last card back has moved, all cards are revealed
      if(this.index == this.flipTask.screen.cardBacks.length - 1) {
         for(int i = 0; i < this.flipTask.screen.cardBacks.length; ++i) {
            // Squeezing each back to a tenth of its width over 0.1 seconds is the first half of
            // the flip; CardRevealTask then widens the card face.
            this.flipTask.screen.cardBacks[i].addAction(Actions.scaleTo(0.1F, 1.0F, 0.1F));
            this.flipTask.screen.cardBacks[i].addAction(Actions.delay(0.1F, Actions.run(new CardRevealTask(this, this.index, i))));
         }

         if(CardDrawScreen2.selectEffect != null) {
            CardDrawScreen2.selectEffect.dispose();
            CardDrawScreen2.selectEffect = null;
         }

         // A fresh effect starts under slot 0, since the reveal reset selectedIndex to 0.
         CardDrawScreen2.selectEffect = new ParticleEffectWrapper(new TripleBurstEffect(GameResources.particles.getParticleAtlas()).getEmitters(), false);
         CardDrawScreen2.selectEffect.start();
      }

   }
}
