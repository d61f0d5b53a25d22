package com.evbera.game.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.b.a;
import com.evbera.game.TimerBar;

/**
 * Result dialog with retry and back buttons. When the best score is still ahead of the current
 * one, it also shows the remaining gap.
 */
public class ScoreStage extends com.badlogic.gdx.scenes.scene2d.h {

    TimerBar retryButton;
    TimerBar backButton;
    private static final String LOG_TAG = ScoreStage.class.getName();
    private static boolean debugEnabled = false;

    public ScoreStage(com.badlogic.gdx.graphics.a_2 camera) {
        super(new a(camera), new com.badlogic.gdx.graphics.g2d.v());

        // load() and finishLoading() run on every construction, and loading is finished before any
        // findRegion call.
        GameResources.sounds.load();
        GameResources.sounds.finishLoading();
        com.badlogic.gdx.scenes.scene2d.ui.h dialogBackground = new com.badlogic.gdx.scenes.scene2d.ui.h(GameResources.sounds.findRegion("bg_board"));
        dialogBackground.b(417, 240);
        a(dialogBackground);

        // The createFont text and the label text must stay identical, just as the score-gap line's
        // two strings match, spaces included.
        BitmapFont fontAnsia = GameResources.fonts.createFont("女神还等着你回家呢，快快信春哥复活。", 20, com.badlogic.gdx.graphics.b.c);

        com.badlogic.gdx.scenes.scene2d.ui.l clearResultStyle = new com.badlogic.gdx.scenes.scene2d.ui.l(fontAnsia, com.badlogic.gdx.graphics.b.c);
        com.badlogic.gdx.scenes.scene2d.ui.k clearLabel = new com.badlogic.gdx.scenes.scene2d.ui.k("", clearResultStyle);
        clearLabel.a((CharSequence) "女神还等着你回家呢，快快信春哥复活。");
        clearLabel.a(com.badlogic.gdx.graphics.b.f);
        clearLabel.a(239, 270);
        a(clearLabel);

        // GameScreen.instance must be non-null when this stage is built, because the check after
        // this image reads its gameModel even when the block is skipped.
        TimerBar panImg = new TimerBar(GameResources.sounds.findRegion("txt"));
        panImg.b(427, 332);
        a(panImg);

        // only shown while the best score is still ahead of the current one
        if (GameState.getScore() - GameScreen.instance.gameModel.getCurrentScore() > 0) {
            BitmapFont fontAnsia2 = GameResources.fonts.createFont("距离您的最高得分还有                       分。", 20, com.badlogic.gdx.graphics.b.c);

            com.badlogic.gdx.scenes.scene2d.ui.l getScoreStyle = new com.badlogic.gdx.scenes.scene2d.ui.l(fontAnsia2, com.badlogic.gdx.graphics.b.c);
            com.badlogic.gdx.scenes.scene2d.ui.k getLabel = new com.badlogic.gdx.scenes.scene2d.ui.k("", getScoreStyle);
            getLabel.a((CharSequence) "距离您的最高得分还有                       分。");
            getLabel.a(com.badlogic.gdx.graphics.b.f);
            getLabel.a(249, 326);
            a(getLabel);

            BitmapFont fontLevel = GameResources.fonts.getLevelFont();

            com.badlogic.gdx.scenes.scene2d.ui.l scoreStyle = new com.badlogic.gdx.scenes.scene2d.ui.l(fontLevel, com.badlogic.gdx.graphics.b.d);
            com.badlogic.gdx.scenes.scene2d.ui.k scoreLabel = new com.badlogic.gdx.scenes.scene2d.ui.k("", scoreStyle);
            // Same difference as the condition: a best of 120 and a current score of 80 shows
            // "40", while 80 against 80 skips the block.
            scoreLabel.a((CharSequence) ("" + (GameState.getScore() - GameScreen.instance.gameModel.getCurrentScore())));
            scoreLabel.a(457, 356);
            a(scoreLabel);
        }

        retryButton = new TimerBar(GameResources.sounds.findRegion("btn0"));
        retryButton.b(427, 168);
        retryButton.a(new RetryClickListener(this));
        a(retryButton);

        backButton = new TimerBar(GameResources.sounds.findRegion("btn_back"));
        backButton.a(8, 8);
        backButton.a(new ScoreBackClickListener(this));
        a(backButton);
    }
}
