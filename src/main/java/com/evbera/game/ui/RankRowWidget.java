package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.Random;

/**
 * One leaderboard row. Name, score and face are fixed when it is built.
 */
public final class RankRowWidget extends Actor {

   com.badlogic.gdx.graphics.g2d.ad scoreIcon;
   com.badlogic.gdx.graphics.g2d.ad rankLine;
   String scoreText;
   com.badlogic.gdx.graphics.g2d.ad rankFace;
   com.badlogic.gdx.graphics.g2d.ad faceImage;
   BitmapFont nameFont;
   BitmapFont scoreFont;
   String name;


   public RankRowWidget(String name, int faceIndex, int score) {
      this.d(377.0F);
      this.e(56.0F);
      // The font is built from this row's name text, so every row creates its own.
      this.nameFont = GameResources.fonts.createFont(name, 15, Color.c);
      this.name = name;
      new Random();
      // faceIndex counts from zero but atlas indices start at 1, so 0 picks "ui3face" 1.
      this.faceImage = GameResources.sounds.getAtlas().a("ui3face", faceIndex + 1);
      this.scoreFont = GameResources.fonts.getNumberFont();
      // The score is converted to text once, so later score changes are not shown.
      this.scoreText = String.valueOf(score);
      // Set once here rather than per draw. HeaderWidget calls the same getter with 1.5.
      this.scoreFont.a(1.0F);
      this.rankLine = GameResources.sounds.getRegion("ui3rankline");
      this.rankFace = GameResources.sounds.getRegion("ui3rankface");
      this.scoreIcon = GameResources.sounds.getRegion("icon_score");
   }

   @Override
   public final void draw(com.badlogic.gdx.graphics.g2d.b batch, float parentAlpha) {
      batch.setColor(this.s().u, this.s().v, this.s().w, this.s().x);
      batch.draw(this.rankLine, this.g(), this.h());
      batch.draw(this.rankFace, this.g(), this.h());
      // The name keeps its own RGB but takes the fourth value of s(), so it fades with the row.
      this.nameFont.setColor(this.nameFont.a().u, this.nameFont.a().v, this.nameFont.a().w, this.s().x);
      // Every offset is relative to g() and h(), so the row can be placed anywhere.
      this.nameFont.a(batch, this.name, this.g() + 150.0F, this.h() + 30.0F);
      batch.draw(this.faceImage, this.g() + 70.0F - (float)(this.faceImage.o() / 2), this.h() + 28.0F - (float)(this.faceImage.p() / 2));
      batch.draw(this.scoreIcon, this.g() + 261.0F - (float)(this.scoreIcon.o() / 2), this.h() + 24.0F - (float)(this.scoreIcon.p() / 2));
      this.scoreFont.setColor(this.scoreFont.a().u, this.scoreFont.a().v, this.scoreFont.a().w, this.s().x);
      this.scoreFont.a(batch, this.scoreText, this.g() + 285.0F, this.h() + 32.0F);
   }
}
