/*
 * Draws the player header: a word image, the score icon, the saved nickname and the current score
 * from GameState. Fonts come from GameResources.fonts; the name font is built for a given string
 * in the constructor and again in setName, which disposes the previous one first. Drawing uses the
 * actor's color, scale and rotation but fixed positions.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class HeaderWidget extends Actor {

   TextureRegion scoreIcon;
   BitmapFont nameFont;
   BitmapFont scoreFont;
   TextureRegion wordImage;


   public HeaderWidget() {
      this.wordImage = GameResources.ui.getRegion("ui3word");
      this.scoreIcon = GameResources.ui.getRegion("icon_score");
      // A null or empty nickname falls back to a fixed default name, the same text draw prints in
      // that case.
      this.nameFont = GameResources.fonts.buildFont(SaveData.getNike() == null || SaveData.getNike().equals("")?"龙骑士":SaveData.getNike(), 20, Color.BLACK);
      this.scoreFont = GameResources.fonts.getScoreFont();
      // The scale is set on the font getScoreFont returns; setName fetches it and sets it again.
      this.scoreFont.getData().setScale(1.5F);
   }

   @Override
   public final void setName(String name) {
      // The given name only feeds buildFont. draw still prints the saved nickname.
      this.nameFont.dispose();
      this.nameFont = GameResources.fonts.buildFont(name, 20, Color.BLACK);
      this.scoreFont = GameResources.fonts.getScoreFont();
      this.scoreFont.getData().setScale(1.5F);
   }

   @Override
   public final void draw(Batch batch, float parentAlpha) {
      batch.setColor(this.getColor().r, this.getColor().g, this.getColor().b, this.getColor().a);
      // Drawn at fixed coordinates, not offset by getX() or getY().
      batch.draw(this.wordImage, 90.0F, 13.0F, this.wordImage.getRegionWidth() / 2, this.wordImage.getRegionHeight() / 2, this.wordImage.getRegionWidth(), this.wordImage.getRegionHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
      batch.draw(this.scoreIcon, 256.0F, 3.0F, this.scoreIcon.getRegionWidth() / 2, this.scoreIcon.getRegionHeight() / 2, this.scoreIcon.getRegionWidth(), this.scoreIcon.getRegionHeight(), this.getScaleX(), this.getScaleY(), this.getRotation());
      this.nameFont.setColor(this.getColor().r, this.getColor().g, this.getColor().b, this.getColor().a);
      this.nameFont.draw(batch, SaveData.getNike() == null || SaveData.getNike().equals("")?"龙骑士":SaveData.getNike(), 122.0F, 35.0F);
      this.scoreFont.setColor(this.getColor().r, this.getColor().g, this.getColor().b, this.getColor().a);
      // Appending to an empty string turns the int score into text on each draw.
      this.scoreFont.draw(batch, GameState.getScore() + "", 301.0F, 29.0F);
   }
}
