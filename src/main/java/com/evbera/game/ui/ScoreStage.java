package com.evbera.game.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.Align;
import com.evbera.game.TimerBar;

/**
 * Result dialog with retry and back buttons. When the best score is still ahead of the current
 * one, it also shows the remaining gap.
 */
public class ScoreStage extends com.badlogic.gdx.scenes.scene2d.Stage {

    TimerBar retryButton;
    TimerBar backButton;
    private static final String LOG_TAG = ScoreStage.class.getName();
    private static boolean debugEnabled = false;

    public ScoreStage(com.badlogic.gdx.graphics.Camera camera) {
        super(new ScreenViewport(camera), new com.badlogic.gdx.graphics.g2d.SpriteBatch());

        // loadAssets() and finishLoading() run on every construction, and loading is finished before any
        // getRegion call.
        GameResources.sounds.loadAssets();
        GameResources.sounds.finishLoading();
        com.badlogic.gdx.scenes.scene2d.ui.Image dialogBackground = new com.badlogic.gdx.scenes.scene2d.ui.Image(GameResources.sounds.getRegion("bg_board"));
        dialogBackground.setPosition(417, 240, Align.center);
        addActor(dialogBackground);

        // The createFont text and the label text must stay identical, just as the score-gap line's
        // two strings match, spaces included.
        BitmapFont fontAnsia = GameResources.fonts.buildFont("女神还等着你回家呢，快快信春哥复活。", 20, com.badlogic.gdx.graphics.Color.BLACK);

        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle clearResultStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle(fontAnsia, com.badlogic.gdx.graphics.Color.BLACK);
        com.badlogic.gdx.scenes.scene2d.ui.Label clearLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("", clearResultStyle);
        clearLabel.setText((CharSequence) "女神还等着你回家呢，快快信春哥复活。");
        clearLabel.setColor(com.badlogic.gdx.graphics.Color.BLUE);
        clearLabel.setPosition(239, 270);
        addActor(clearLabel);

        // GameScreen.instance must be non-null when this stage is built, because the check after
        // this image reads its gameModel even when the block is skipped.
        TimerBar panImg = new TimerBar(GameResources.sounds.getRegion("txt"));
        panImg.setPosition(427, 332, Align.center);
        addActor(panImg);

        // only shown while the best score is still ahead of the current one
        if (GameState.getScore() - GameScreen.instance.gameModel.getScore() > 0) {
            BitmapFont fontAnsia2 = GameResources.fonts.buildFont("距离您的最高得分还有                       分。", 20, com.badlogic.gdx.graphics.Color.BLACK);

            com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle getScoreStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle(fontAnsia2, com.badlogic.gdx.graphics.Color.BLACK);
            com.badlogic.gdx.scenes.scene2d.ui.Label getLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("", getScoreStyle);
            getLabel.setText((CharSequence) "距离您的最高得分还有                       分。");
            getLabel.setColor(com.badlogic.gdx.graphics.Color.BLUE);
            getLabel.setPosition(249, 326);
            addActor(getLabel);

            BitmapFont fontLevel = GameResources.fonts.getLevelFont();

            com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle scoreStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle(fontLevel, com.badlogic.gdx.graphics.Color.RED);
            com.badlogic.gdx.scenes.scene2d.ui.Label scoreLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("", scoreStyle);
            // Same difference as the condition: a best of 120 and a current score of 80 shows
            // "40", while 80 against 80 skips the block.
            scoreLabel.setText((CharSequence) ("" + (GameState.getScore() - GameScreen.instance.gameModel.getScore())));
            scoreLabel.setPosition(457, 356);
            addActor(scoreLabel);
        }

        retryButton = new TimerBar(GameResources.sounds.getRegion("btn0"));
        retryButton.setPosition(427, 168, Align.center);
        retryButton.addListener(new RetryClickListener(this));
        addActor(retryButton);

        backButton = new TimerBar(GameResources.sounds.getRegion("btn_back"));
        backButton.setPosition(8, 8);
        backButton.addListener(new ScoreBackClickListener(this));
        addActor(backButton);
    }
}
