/*
 * Builds the score dialog: a board background, a fixed message label, a title image, an optional
 * line showing the points still needed to reach the best score, and retry and back buttons. The
 * two button listeners read retryButton and backButton from this stage and use their selected
 * flags to block repeat presses. Scores are read from GameState and GameScreen.instance during
 * construction, so the gap shown is fixed when the stage is built.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.Align;
import com.evbera.game.TimerBar;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class ScoreStage extends Stage {

    /**
     * Retry button; RetryClickListener sets its selected flag and RetryTask clears it.
     */
    TimerBar retryButton;
    /**
     * Back button; ScoreBackClickListener sets its selected flag as a guard.
     */
    TimerBar backButton;
    private static final String LOG_TAG = ScoreStage.class.getName();
    private static boolean debugEnabled = false;

    public ScoreStage(Camera camera) {
        super(new ScreenViewport(camera), new SpriteBatch());

        // loadAssets() and finishLoading() run on every construction, and loading is finished before any
        // getRegion call.
        GameResources.ui.loadAssets();
        GameResources.ui.finishLoading();
        Image dialogBackground = new Image(GameResources.ui.getRegion("bg_board"));
        dialogBackground.setPosition(417, 240, Align.center);
        addActor(dialogBackground);

        // The buildFont text and the label text must stay identical, just as the score-gap line's
        // two strings match, spaces included.
        BitmapFont messageFont = GameResources.fonts.buildFont("女神还等着你回家呢，快快信春哥复活。", 20, Color.BLACK);

        Label.LabelStyle clearResultStyle = new Label.LabelStyle(messageFont, Color.BLACK);
        Label clearLabel = new Label("", clearResultStyle);
        clearLabel.setText("女神还等着你回家呢，快快信春哥复活。");
        clearLabel.setColor(Color.BLUE);
        clearLabel.setPosition(239, 270);
        addActor(clearLabel);

        TimerBar panImg = new TimerBar(GameResources.ui.getRegion("txt"));
        panImg.setPosition(427, 332, Align.center);
        addActor(panImg);

        // only shown while the best score is still ahead of the current one
        if (GameState.getScore() - GameScreen.instance.gameModel.getScore() > 0) {
            BitmapFont gapFont = GameResources.fonts.buildFont("距离您的最高得分还有                       分。", 20, Color.BLACK);

            Label.LabelStyle gapStyle = new Label.LabelStyle(gapFont, Color.BLACK);
            Label gapLabel = new Label("", gapStyle);
            gapLabel.setText("距离您的最高得分还有                       分。");
            gapLabel.setColor(Color.BLUE);
            gapLabel.setPosition(249, 326);
            addActor(gapLabel);

            // The number uses the level font, not a font built from text.
            BitmapFont fontLevel = GameResources.fonts.getLevelFont();

            Label.LabelStyle scoreStyle = new Label.LabelStyle(fontLevel, Color.RED);
            Label scoreLabel = new Label("", scoreStyle);
            // The gap is the best score minus the current score: a best of 120 and a current of 85
            // shows "35". It is a separate red label, while the sentence label keeps a run of
            // spaces.
            scoreLabel.setText("" + (GameState.getScore() - GameScreen.instance.gameModel.getScore()));
            scoreLabel.setPosition(457, 356);
            addActor(scoreLabel);
        }

        retryButton = new TimerBar(GameResources.ui.getRegion("btn0"));
        retryButton.setPosition(427, 168, Align.center);
        retryButton.addListener(new RetryClickListener(this));
        addActor(retryButton);

        backButton = new TimerBar(GameResources.ui.getRegion("btn_back"));
        backButton.setPosition(8, 8);
        backButton.addListener(new ScoreBackClickListener(this));
        addActor(backButton);
    }
}
