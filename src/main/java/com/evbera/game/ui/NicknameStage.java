package com.evbera.game.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.b.a;
import com.evbera.game.TimerBar;

/**
 * Stage for choosing a nickname, typed or drawn at random, before it is registered with the
 * server.
 */
public class NicknameStage extends com.badlogic.gdx.scenes.scene2d.h {

    com.badlogic.gdx.scenes.scene2d.ui.k nickLabel;
    /**
     * Null until text is entered or a random name is picked; ConfirmNickListener rejects null,
     * blank, colon-containing and over-long values.
     */
    String nickname;

    TimerBar confirmButton;
    private com.badlogic.gdx.scenes.scene2d.ui.h inputButton;

    private com.badlogic.gdx.scenes.scene2d.ui.i backButton;

    /**
     * Static and not final, so this one switch controls debug logging here and in
     * CreateUserCallback and SaveUserTask.
     */
    static boolean debugEnabled = false;
    static final String LOG_TAG = NicknameStage.class.getName();

    public NicknameStage(com.badlogic.gdx.graphics.a_2 camera) {
        super(new a(camera), new com.badlogic.gdx.graphics.g2d.v());

        // Loading is finished before the first findRegion lookup below; every region in this
        // constructor depends on it.
        GameResources.sounds.load();
        GameResources.sounds.finishLoading();
        com.badlogic.gdx.scenes.scene2d.ui.h dialogBackground = new com.badlogic.gdx.scenes.scene2d.ui.h(GameResources.sounds.findRegion("bg_board"));
        dialogBackground.b(417, 240);
        a(dialogBackground);

        // createFont receives the same text the label shows below; change both strings together.
        BitmapFont font = GameResources.fonts.createFont("请输入您的昵称", 20, com.badlogic.gdx.graphics.b.c);

        com.badlogic.gdx.scenes.scene2d.ui.l staticNikeStyle = new com.badlogic.gdx.scenes.scene2d.ui.l(font, com.badlogic.gdx.graphics.b.c);
        com.badlogic.gdx.scenes.scene2d.ui.k nikeLabel = new com.badlogic.gdx.scenes.scene2d.ui.k("", staticNikeStyle);
        nikeLabel.a((CharSequence) "请输入您的昵称");
        nikeLabel.a(363, 326);

        a(nikeLabel);

        inputButton = new com.badlogic.gdx.scenes.scene2d.ui.h(GameResources.sounds.findRegion("input_nike"));
        inputButton.b(427, 266);
        inputButton.a(new NickTextInputClickListener(this));
        a(inputButton);

        // Lets the player skip typing; a pick replaces any nickname entered so far.
        TimerBar randomNikeButton = new TimerBar(GameResources.sounds.findRegion("griddle"));
        randomNikeButton.b(inputButton.k() / 2 + 427
                - randomNikeButton.k() / 2, 266);
        randomNikeButton.a(new RandomNickListener(this));
        a(randomNikeButton);

        confirmButton = new TimerBar(
                GameResources.sounds.findRegion("btn_confirm"));
        confirmButton.b(427, 168);
        confirmButton.a(new ConfirmNickListener(this));
        a(confirmButton);

        com.badlogic.gdx.scenes.scene2d.utils.n backImage = new com.badlogic.gdx.scenes.scene2d.utils.n(GameResources.sounds.findRegion("btn_back"));
        backButton = new com.badlogic.gdx.scenes.scene2d.ui.i(backImage);
        backButton.a(8, 8);
        backButton.a(new BackToMenuListener(this));
        a(backButton);
    }

    public final void playEnterAnimation() {

        i().c(backButton);
        i().e(100, 100);

        a(com.badlogic.gdx.scenes.scene2d.a.a.a(20, 0));
        a(com.badlogic.gdx.scenes.scene2d.a.a.a(0, 300, 0.00f));
        float animDuration = 0.12f;
        a(com.badlogic.gdx.scenes.scene2d.a.a.a(com.badlogic.gdx.scenes.scene2d.a.a.a(0, 80, animDuration),
                com.badlogic.gdx.scenes.scene2d.a.a.b(com.badlogic.gdx.scenes.scene2d.a.a.a(0, 0, animDuration),
                        com.badlogic.gdx.scenes.scene2d.a.a.a(0, 0.12f))));
    }

    public final void playExitAnimation() {

        i().c(backButton);

        // Each timed step of this sequence uses the same 0.12f duration, except the last, which
        // uses 0.2f.
        float animDuration = 0.12f;
        a(
                com.badlogic.gdx.scenes.scene2d.a.a.a(com.badlogic.gdx.scenes.scene2d.a.a.a(0, 50, animDuration),
                        com.badlogic.gdx.scenes.scene2d.a.a.b(com.badlogic.gdx.scenes.scene2d.a.a.a(0, 100, animDuration),
                                com.badlogic.gdx.scenes.scene2d.a.a.a(-10, animDuration)),
                        com.badlogic.gdx.scenes.scene2d.a.a.a(-20, animDuration),
                        com.badlogic.gdx.scenes.scene2d.a.a.a(0, -600, 0.2f)));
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
