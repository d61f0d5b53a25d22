package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Player banner. It reads the nickname and score live on every draw.
 */
public final class HeaderWidget extends Actor {

   com.badlogic.gdx.graphics.g2d.ad scoreIcon;
   BitmapFont nameFont;
   BitmapFont scoreFont;
   com.badlogic.gdx.graphics.g2d.ad wordImage;


   public HeaderWidget() {
      this.wordImage = GameResources.sounds.getRegion("ui3word");
      this.scoreIcon = GameResources.sounds.getRegion("icon_score");
      // A null or empty nickname falls back to a fixed default. The same rule appears in draw and
      // must stay in step.
      this.nameFont = GameResources.fonts.createFont(SaveData.getNike() == null || SaveData.getNike().equals("")?"龙骑士":SaveData.getNike(), 20, Color.c);
      this.scoreFont = GameResources.fonts.getNumberFont();
      this.scoreFont.a(1.5F);
   }

   @Override
   public final void setName(String name) {
      // The given name only feeds createFont. draw still prints the saved nickname.
      this.nameFont = GameResources.fonts.createFont(name, 20, Color.c);
      this.scoreFont = GameResources.fonts.getNumberFont();
      this.scoreFont.a(1.5F);
   }

   @Override
   public final void draw(com.badlogic.gdx.graphics.g2d.b batch, float parentAlpha) {
      batch.setColor(this.s().u, this.s().v, this.s().w, this.s().x);
      // Drawn at fixed coordinates, not offset by g() or h().
      batch.draw(this.wordImage, 90.0F, 13.0F, (float)(this.wordImage.o() / 2), (float)(this.wordImage.p() / 2), (float)this.wordImage.o(), (float)this.wordImage.p(), this.p(), this.q(), this.r());
      batch.draw(this.scoreIcon, 256.0F, 3.0F, (float)(this.scoreIcon.o() / 2), (float)(this.scoreIcon.p() / 2), (float)this.scoreIcon.o(), (float)this.scoreIcon.p(), this.p(), this.q(), this.r());
      this.nameFont.setColor(this.s().u, this.s().v, this.s().w, this.s().x);
      this.nameFont.a(batch, SaveData.getNike() == null || SaveData.getNike().equals("")?"龙骑士":SaveData.getNike(), 122.0F, 35.0F);
      this.scoreFont.setColor(this.s().u, this.s().v, this.s().w, this.s().x);
      // Read each frame, so score changes appear without rebuilding.
      this.scoreFont.a(batch, GameState.getScore() + "", 301.0F, 29.0F);
   }
}
