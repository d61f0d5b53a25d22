/*
 * Builds the nickname dialog as a scene2d stage: a board background, a prompt label, an input
 * image that opens a text dialog, a random-name button, a confirm button and a back button. The
 * listeners keep a reference to this stage and write the nickname and nickLabel fields directly,
 * so those package-visible fields are the state they share. The enter and exit animations move and
 * rotate the stage root. RegisterSuccessTask starts the exit after a successful registration.
 * hasColon is the static check ConfirmNickListener applies before sending a name.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.evbera.game.TimerBar;

public class NicknameStage extends Stage {

    /**
     * Label showing the current nickname. It is null until the first name is set, and each new
     * name replaces it.
     */
    Label nickLabel;
    /**
     * Current nickname, null until typed or picked. ConfirmNickListener and SaveUserTask read it.
     */
    String nickname;

    /**
     * Confirm button. Its selected flag is set by CreateUserCallback on success and cleared by
     * RegisterSuccessTask.
     */
    TimerBar confirmButton;
    private Image inputButton;

    private ImageButton backButton;

    /**
     * Gates the debug logging in CreateUserCallback and SaveUserTask; while false, nothing is
     * logged.
     */
    static boolean debugEnabled = false;
    static final String LOG_TAG = NicknameStage.class.getName();

    public NicknameStage(Camera camera) {
        super(new ScreenViewport(camera), new SpriteBatch());

        // Assets are loaded and finished synchronously here, so every getRegion call below finds
        // its region.
        GameResources.ui.loadAssets();
        GameResources.ui.finishLoading();
        Image dialogBackground = new Image(GameResources.ui.getRegion("bg_board"));
        dialogBackground.setPosition(417, 240, Align.center);
        addActor(dialogBackground);

        // buildFont receives the same text the label shows below; change both strings together.
        BitmapFont font = GameResources.fonts.buildFont("请输入您的昵称", 20, Color.BLACK);

        Label.LabelStyle staticNikeStyle = new Label.LabelStyle(font, Color.BLACK);
        Label nikeLabel = new Label("", staticNikeStyle);
        nikeLabel.setText("请输入您的昵称");
        nikeLabel.setPosition(363, 326);

        addActor(nikeLabel);

        inputButton = new Image(GameResources.ui.getRegion("input_nike"));
        inputButton.setPosition(427, 266, Align.center);
        inputButton.addListener(new NickTextInputClickListener(this));
        addActor(inputButton);

        TimerBar randomNikeButton = new TimerBar(GameResources.ui.getRegion("griddle"));
        // Align.center makes x the button's centre, so the button's right edge lines up with the
        // input image's right edge: for a 300-wide input and a 40-wide button, x = 150 + 427 - 20
        // = 557, spanning 537 to 577.
        randomNikeButton.setPosition(inputButton.getWidth() / 2 + 427
                - randomNikeButton.getWidth() / 2, 266, Align.center);
        randomNikeButton.addListener(new RandomNickListener(this));
        addActor(randomNikeButton);

        confirmButton = new TimerBar(
                GameResources.ui.getRegion("btn_confirm"));
        confirmButton.setPosition(427, 168, Align.center);
        confirmButton.addListener(new ConfirmNickListener(this));
        addActor(confirmButton);

        TextureRegionDrawable backImage = new TextureRegionDrawable(GameResources.ui.getRegion("btn_back"));
        backButton = new ImageButton(backImage);
        backButton.setPosition(8, 8);
        backButton.addListener(new BackToMenuListener(this));
        addActor(backButton);
    }

    public final void playEnterAnimation() {

        // The back button is detached from the root and is not re-added here.
        getRoot().removeActor(backButton);
        // Sets the root's origin, which is the pivot for the rotations below.
        getRoot().setOrigin(100, 100);

        // Actions run in the order added, so the instant 20-degree tilt and the jump to y 300
        // apply before the sequence records its start. The root then drops to 80 in 0.12 s, then
        // slides to 0 while turning back to 0 degrees in another 0.12 s, about 0.24 s in all.
        addAction(Actions.rotateTo(20, 0));
        addAction(Actions.moveTo(0, 300, 0.00f));
        float animDuration = 0.12f;
        addAction(Actions.sequence(Actions.moveTo(0, 80, animDuration),
                Actions.parallel(Actions.moveTo(0, 0, animDuration),
                        Actions.rotateTo(0, 0.12f))));
    }

    public final void playExitAnimation() {

        getRoot().removeActor(backButton);

        float animDuration = 0.12f;
        // The root rises to 50, then to 100 while tilting to -10 degrees, then turns to -20
        // degrees, then drops to -600 in 0.2 s. Three 0.12 s steps plus 0.2 s make about 0.56 s,
        // which ends before the 0.9 s delay that RegisterSuccessTask waits.
        addAction(
                Actions.sequence(Actions.moveTo(0, 50, animDuration),
                        Actions.parallel(Actions.moveTo(0, 100, animDuration),
                                Actions.rotateTo(-10, animDuration)),
                        Actions.rotateTo(-20, animDuration),
                        Actions.moveTo(0, -600, 0.2f)));
    }

    // True if the text contains an ASCII or a full-width colon.
    public static boolean hasColon(String str) {
        // Scans every character with no early exit, so "ab:c" gives true and "abc" false. A null
        // string throws on length(), so callers must check for null first, as ConfirmNickListener
        // does.
        boolean found = false;
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == ':' || str.charAt(i) == '：') {
                found = true;
            }
        }
        return found;
    }
}
