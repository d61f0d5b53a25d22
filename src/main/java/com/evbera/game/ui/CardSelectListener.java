/*
 * Touching a revealed card makes it the selected one: the selection effect restarts under it, and
 * the big preview shows its image and name.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.evbera.game.ParticleEffectWrapper;
import com.evbera.game.TextWrapper;
import com.evbera.game.bwns.effects.TripleBurstEffect;

final class CardSelectListener extends InputListener {
   final CardDrawScreen2 screen;
   private final int index;

   CardSelectListener(CardDrawScreen2 screen, int index) {
      this.screen = screen;
      this.index = index;
   }

   @Override
   public final boolean touchDown(InputEvent event, float x, float y, int pointer, int mouseButton) {
      // Set first, because CardActor draws the effect at the slot named by selectedIndex.
      CardDrawScreen2.selectedIndex = this.index;
      if(CardDrawScreen2.selectEffect != null) {
         CardDrawScreen2.selectEffect.dispose();
         CardDrawScreen2.selectEffect = null;
      }

      CardDrawScreen2.selectEffect = new ParticleEffectWrapper(new TripleBurstEffect(GameResources.particles.getParticleAtlas()).getEmitters(), false);
      CardDrawScreen2.selectEffect.start();
      this.screen.bigCard.setVisible(true);
      // The region index is the 1-based type, hence the +1, while the description below uses the
      // 0-based type.
      this.screen.bigCard.setRegion(GameResources.ui.getUiAtlas().findRegion("ui5bigcards", (int)(this.screen.cardTypes[this.index] + 1.0F)));
      this.screen.name = TextWrapper.wrap(GameData.itemDescriptions[(int)this.screen.cardTypes[this.index]], 13);
      // The old font is disposed before it is replaced, since a new font is built for each name.
      this.screen.nameFont.dispose();
      this.screen.nameFont = GameResources.fonts.buildFont(this.screen.name, 16, Color.MAROON);
      // True claims the touch for this card.
      return true;
   }
}
