/*
 * One leaderboard row of fixed 377×56 size: a rank line and frame, a face chosen by index, the
 * player's name, and a score with its icon. The constructor loads every region and font once and
 * turns the score into text, so draw only places these relative to the actor's position and fades
 * them with its alpha.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.Random;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class RankRowWidget extends Actor {

   TextureRegion scoreIcon;
   TextureRegion rankLine;
   String scoreText;
   TextureRegion rankFace;
   TextureRegion faceImage;
   BitmapFont nameFont;
   BitmapFont scoreFont;
   String name;


   public RankRowWidget(String name, int faceIndex, int score) {
      this.setWidth(377.0F);
      this.setHeight(56.0F);
      // Built with this row's name, the same text that draw prints.
      this.nameFont = GameResources.fonts.buildFont(name, 15, Color.BLACK);
      this.name = name;
      new Random();
      // The index passed to findRegion is one above faceIndex, so faceIndex 0 picks ui3face index
      // 1.
      this.faceImage = GameResources.ui.getUiAtlas().findRegion("ui3face", faceIndex + 1);
      this.scoreFont = GameResources.fonts.getScoreFont();
      this.scoreText = String.valueOf(score);
      // Scale 1 here, set on the font getScoreFont returns, unlike the 1.5 HeaderWidget sets.
      this.scoreFont.getData().setScale(1.0F);
      this.rankLine = GameResources.ui.getRegion("ui3rankline");
      this.rankFace = GameResources.ui.getRegion("ui3rankface");
      this.scoreIcon = GameResources.ui.getRegion("icon_score");
   }

   @Override
   public final void draw(Batch batch, float parentAlpha) {
      batch.setColor(this.getColor().r, this.getColor().g, this.getColor().b, this.getColor().a);
      batch.draw(this.rankLine, this.getX(), this.getY());
      batch.draw(this.rankFace, this.getX(), this.getY());
      // The name keeps its own RGB but takes the alpha of getColor(), so it fades with the row.
      this.nameFont.setColor(this.nameFont.getColor().r, this.nameFont.getColor().g, this.nameFont.getColor().b, this.getColor().a);
      // Every offset is relative to getX() and getY(), so the row can be placed anywhere.
      this.nameFont.draw(batch, this.name, this.getX() + 150.0F, this.getY() + 30.0F);
      // Centers the face on (70, 28) within the row; a face 40 wide starts at getX() + 50.
      batch.draw(this.faceImage, this.getX() + 70.0F - this.faceImage.getRegionWidth() / 2, this.getY() + 28.0F - this.faceImage.getRegionHeight() / 2);
      batch.draw(this.scoreIcon, this.getX() + 261.0F - this.scoreIcon.getRegionWidth() / 2, this.getY() + 24.0F - this.scoreIcon.getRegionHeight() / 2);
      // Like the name, the score keeps its own RGB and takes the row's alpha.
      this.scoreFont.setColor(this.scoreFont.getColor().r, this.scoreFont.getColor().g, this.scoreFont.getColor().b, this.getColor().a);
      this.scoreFont.draw(batch, this.scoreText, this.getX() + 285.0F, this.getY() + 32.0F);
   }
}
