package com.evbera.game.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.b.a;
import com.evbera.game.TimerBar;

/**
 * Asks whether to go summon when cards run short. Yes leads to the menu, No just closes.
 */
public class CardShortageDialog extends com.badlogic.gdx.scenes.scene2d.h {
	private static boolean loaded;
	private static final String TAG;

	TimerBar yesButton;
	TimerBar noButton;

	static {
		loaded = false;
		TAG = CardShortageDialog.class.getName();
	}

	public CardShortageDialog(com.badlogic.gdx.graphics.a_2 camera) {
		super(new a(camera), new com.badlogic.gdx.graphics.g2d.v());
		GameResources.sounds.loadAssets();
		GameResources.sounds.finishLoading();
		com.badlogic.gdx.scenes.scene2d.ui.h background = new com.badlogic.gdx.scenes.scene2d.ui.h(GameResources.sounds.getRegion("bg_board"));
		background.b(417f, 240f);
		a(background);
		String message = "卡牌数量不足，是否去召唤。";
		// The font is built from the exact message it will display.
		BitmapFont font = GameResources.fonts.buildFont(message, 20, com.badlogic.gdx.graphics.b.c);
		com.badlogic.gdx.scenes.scene2d.ui.l labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.l(font, com.badlogic.gdx.graphics.b.c);
		com.badlogic.gdx.scenes.scene2d.ui.k label = new com.badlogic.gdx.scenes.scene2d.ui.k("", labelStyle);
		label.a((CharSequence) message);
		label.a(com.badlogic.gdx.graphics.b.f);
		// Centred on 427: a C() of 260 gives x = 297.
		label.a(427f - label.C() / 2f, 270f);
		a(label);
		yesButton = new TimerBar(GameResources.sounds.getRegion("btnget_yes"));
		// 357 and 497 sit 70 either side of 427.
		yesButton.b(357f, 168f);
		yesButton.a(new YesClickListener2(this));
		a(yesButton);
		noButton = new TimerBar(GameResources.sounds.getRegion("btnget_no"));
		noButton.b(497f, 168f);
		noButton.a(new NoClickListener2(this));
		a(noButton);
	}

	/**
	 * Same arguments as SettingsScreen.slideOut.
	 */
	public final void animateOut() {
		this.a(com.badlogic.gdx.scenes.scene2d.a.a.a(com.badlogic.gdx.scenes.scene2d.a.a.a(0f, 50f, 0.12f),
				com.badlogic.gdx.scenes.scene2d.a.a.b(com.badlogic.gdx.scenes.scene2d.a.a.a(0f, 100f, 0.12f),
				com.badlogic.gdx.scenes.scene2d.a.a.a(-10f, 0.12f)),
				com.badlogic.gdx.scenes.scene2d.a.a.a(-20f, 0.12f),
				com.badlogic.gdx.scenes.scene2d.a.a.a(0f, -600f, 0.2f)));
	}
}
