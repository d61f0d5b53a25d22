package com.evbera.game.ui;

import com.evbera.game.ui.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.evbera.game.TextWrapper;

/**
 * Small card in one slot; cardType is 1-based and picks both the atlas region and, minus one, the
 * description.
 */
public final class CardActor extends Actor {
   com.badlogic.gdx.graphics.g2d.ad texture;
   BitmapFont labelFont;
   int index;
   String label;

   public CardActor(int cardType, int index) {
      this.texture = GameResources.sounds.getAtlas().a("ui5cards", cardType);
      this.d((float)this.texture.o());
      this.e((float)this.texture.p());
      // cardType - 1 because callers pass type + 1; a cardType of 0 would read index -1 and throw.
      this.label = TextWrapper.wrap(GameData.itemDescriptions[cardType - 1], 13);
      this.labelFont = GameResources.fonts.createFont(this.label, 6, com.badlogic.gdx.graphics.b.q);
      this.index = index;
   }

   @Override
   public final void f(float delta) {
      super.f(delta);
   }

   @Override
   public final void draw(com.badlogic.gdx.graphics.g2d.b batch, float parentAlpha) {
      // The effect is drawn before the card so it appears behind it, and only for the selected
      // slot.
      if(CardDrawScreen2.selectEffect != null && CardDrawScreen2.selectedIndex == this.index) {
         CardDrawScreen2.selectEffect.drawAt(batch, Gdx.graphics.getDeltaTime(), (float)CardDrawScreen2.slotPositions[CardDrawScreen2.selectedIndex][0] - this.k() / 2.0F + this.k() / 2.0F, (float)CardDrawScreen2.slotPositions[CardDrawScreen2.selectedIndex][1] - this.l() / 2.0F + 10.0F + this.l() / 2.0F - 10.0F);
      }

      com.badlogic.gdx.graphics.g2d.ad region = this.texture;
      float x = this.g();
      // Shifts x by (1 - scaleX) * width / 2 to keep the card centred: width 100 at scale 0.5
      // draws at x + 25.
      float drawX = (1.0F - this.p()) * this.k() / 2.0F + x;
      float y = this.h();
      float scaleX = this.p();
      float width = this.k();
      float scaleY = this.q();
      float height = this.l();
      batch.a(region, drawX, y, width * scaleX, height * scaleY);
      this.labelFont.b(batch, this.label, this.i() - this.p() * 40.0F, this.j() - this.q() * 40.0F);
   }
}
