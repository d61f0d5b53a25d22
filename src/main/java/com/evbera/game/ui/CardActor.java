/*
 * A small card face shown in one draw slot. It is drawn by hand so that its horizontal scale
 * shrinks it toward its center, which the reveal uses as a flip. When its slot is the selected
 * one, it first draws the shared selection effect underneath.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.evbera.game.TextWrapper;

public final class CardActor extends Actor {
   TextureRegion texture;
   BitmapFont labelFont;
   int index;
   String label;

   /**
    * cardType is 1-based: it picks the atlas region directly, and cardType - 1 picks the
    * description, so type 3 uses region 3 and description 2.
    */
   public CardActor(int cardType, int index) {
      this.texture = GameResources.ui.getUiAtlas().findRegion("ui5cards", cardType);
      this.setWidth(this.texture.getRegionWidth());
      this.setHeight(this.texture.getRegionHeight());
      this.label = TextWrapper.wrap(GameData.itemDescriptions[cardType - 1], 13);
      this.labelFont = GameResources.fonts.buildFont(this.label, 6, Color.MAROON);
      this.index = index;
   }

   @Override
   public final void setScaleX(float scaleX) {
      super.setScaleX(scaleX);
   }

   @Override
   public final void draw(Batch batch, float parentAlpha) {
      if(CardDrawScreen2.selectEffect != null && CardDrawScreen2.selectedIndex == this.index) {
         // The size terms cancel out, so the effect is drawn exactly at the selected slot's center
         // point.
         CardDrawScreen2.selectEffect.drawAt(batch, Gdx.graphics.getDeltaTime(), CardDrawScreen2.slotPositions[CardDrawScreen2.selectedIndex][0] - this.getWidth() / 2.0F + this.getWidth() / 2.0F, CardDrawScreen2.slotPositions[CardDrawScreen2.selectedIndex][1] - this.getHeight() / 2.0F + 10.0F + this.getHeight() / 2.0F - 10.0F);
      }

      // Shifting x by (1 - scaleX) * width / 2 keeps the center fixed; for example, width 100 at
      // scaleX 0.1 is drawn 10 wide, starting 45 in.
      batch.draw(this.texture, (1.0F - this.getScaleX()) * this.getWidth() / 2.0F + this.getX(), this.getY(), this.getWidth() * this.getScaleX(), this.getHeight() * this.getScaleY());
      this.labelFont.draw(batch, this.label, this.getX(Align.center) - this.getScaleX() * 40.0F, this.getY(Align.center) - this.getScaleY() * 40.0F);
   }
}
