/*
 * Swaps one slot's card back for its CardActor, plays the draw sound, and widens the card from
 * scaleX 0.1 to 1 over 0.1 seconds, finishing the flip.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class CardRevealTask implements Runnable {
   final CardFlipFinishTask finishTask;
   private final int index;
   private final int slotIndex;

   CardRevealTask(CardFlipFinishTask finishTask, int index, int slotIndex) {
      this.finishTask = finishTask;
      this.index = index;
      this.slotIndex = slotIndex;
   }

   @Override
   public final void run() {
      // Removing the back and adding the card face also puts the card's touch listener into play.
      this.finishTask.flipTask.screen.stage.getRoot().removeActor(this.finishTask.flipTask.screen.cardBacks[this.slotIndex]);
      this.finishTask.flipTask.screen.stage.addActor(this.finishTask.flipTask.screen.cards[this.slotIndex]);
      GameResources.sounds.playEffect("data/sound/effect/draw.mp3");
      this.finishTask.flipTask.screen.cards[this.slotIndex].addAction(Actions.scaleTo(1.0F, 1.0F, 0.1F));
      // Slot 0 also shows the preview, using the region for its 1-based type; this matches the
      // name already built in render.
      if(this.slotIndex == 0) {
         this.finishTask.flipTask.screen.bigCard.setVisible(true);
         this.finishTask.flipTask.screen.bigCard.setRegion(GameResources.ui.getUiAtlas().findRegion("ui5bigcards", (int)(this.finishTask.flipTask.screen.cardTypes[0] + 1.0F)));
      }

   }
}
