package com.evbera.game.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.evbera.game.TimerBar;

/**
 * Stage for choosing a nickname, typed or drawn at random, before it is registered with the
 * server.
 */
public class NicknameStage extends com.badlogic.gdx.scenes.scene2d.Stage {

    com.badlogic.gdx.scenes.scene2d.ui.Label nickLabel;
    /**
     * Null until text is entered or a random name is picked; ConfirmNickListener rejects null,
     * blank, colon-containing and over-long values.
     */
    String nickname;

    TimerBar confirmButton;
    private com.badlogic.gdx.scenes.scene2d.ui.Image inputButton;

    private com.badlogic.gdx.scenes.scene2d.ui.ImageButton backButton;

    /**
     * Static and not final, so this one switch controls debug logging here and in
     * CreateUserCallback and SaveUserTask.
     */
    static boolean debugEnabled = false;
    static final String LOG_TAG = NicknameStage.class.getName();

    public NicknameStage(com.badlogic.gdx.graphics.Camera camera) {
        super(new ScreenViewport(camera), new com.badlogic.gdx.graphics.g2d.SpriteBatch());

        // Loading is finished before the first findRegion lookup below; every region in this
        // constructor depends on it.
        GameResources.ui.loadAssets();
        GameResources.ui.finishLoading();
        com.badlogic.gdx.scenes.scene2d.ui.Image dialogBackground = new com.badlogic.gdx.scenes.scene2d.ui.Image(GameResources.ui.getRegion("bg_board"));
        dialogBackground.setPosition(417, 240, Align.center);
        addActor(dialogBackground);

        // buildFont receives the same text the label shows below; change both strings together.
        BitmapFont font = GameResources.fonts.buildFont("请输入您的昵称", 20, com.badlogic.gdx.graphics.Color.BLACK);

        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle staticNikeStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle(font, com.badlogic.gdx.graphics.Color.BLACK);
        com.badlogic.gdx.scenes.scene2d.ui.Label nikeLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label("", staticNikeStyle);
        nikeLabel.setText("请输入您的昵称");
        nikeLabel.setPosition(363, 326);

        addActor(nikeLabel);

        inputButton = new com.badlogic.gdx.scenes.scene2d.ui.Image(GameResources.ui.getRegion("input_nike"));
        inputButton.setPosition(427, 266, Align.center);
        inputButton.addListener(new NickTextInputClickListener(this));
        addActor(inputButton);

        // Lets the player skip typing; a pick replaces any nickname entered so far.
        TimerBar randomNikeButton = new TimerBar(GameResources.ui.getRegion("griddle"));
        randomNikeButton.setPosition(inputButton.getWidth() / 2 + 427
                - randomNikeButton.getWidth() / 2, 266, Align.center);
        randomNikeButton.addListener(new RandomNickListener(this));
        addActor(randomNikeButton);

        confirmButton = new TimerBar(
                GameResources.ui.getRegion("btn_confirm"));
        confirmButton.setPosition(427, 168, Align.center);
        confirmButton.addListener(new ConfirmNickListener(this));
        addActor(confirmButton);

        com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable backImage = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(GameResources.ui.getRegion("btn_back"));
        backButton = new com.badlogic.gdx.scenes.scene2d.ui.ImageButton(backImage);
        backButton.setPosition(8, 8);
        backButton.addListener(new BackToMenuListener(this));
        addActor(backButton);
    }

    public final void playEnterAnimation() {

        getRoot().removeActor(backButton);
        getRoot().setOrigin(100, 100);

        addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(20, 0));
        addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(0, 300, 0.00f));
        float animDuration = 0.12f;
        addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(0, 80, animDuration),
                com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(0, 0, animDuration),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(0, 0.12f))));
    }

    public final void playExitAnimation() {

        getRoot().removeActor(backButton);

        // Each timed step of this sequence uses the same 0.12f duration, except the last, which
        // uses 0.2f.
        float animDuration = 0.12f;
        addAction(
                com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(0, 50, animDuration),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(0, 100, animDuration),
                                com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(-10, animDuration)),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(-20, animDuration),
                        com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(0, -600, 0.2f)));
    }

    // True if the text contains an ASCII or a full-width colon.
    public static boolean hasColon(String str) {
        // Scans the whole string without stopping early. An empty string returns false; null
        // throws NullPointerException, so callers test for null first.
        boolean found = false;
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == ':' || str.charAt(i) == '：') {
                found = true;
            }
        }
        return found;
    }
}
