package com.evbera.game.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.evbera.game.TimerBar;

/**
 * Asks whether to go summon when cards run short. Yes leads to the menu, No just closes.
 */
public class CardShortageDialog extends com.badlogic.gdx.scenes.scene2d.Stage {
	private static boolean loaded;
	private static final String TAG;

	TimerBar yesButton;
	TimerBar noButton;

	static {
		loaded = false;
		TAG = CardShortageDialog.class.getName();
	}

	public CardShortageDialog(com.badlogic.gdx.graphics.Camera camera) {
		super(new ScreenViewport(camera), new com.badlogic.gdx.graphics.g2d.SpriteBatch());
		GameResources.sounds.loadAssets();
		GameResources.sounds.finishLoading();
		com.badlogic.gdx.scenes.scene2d.ui.Image background = new com.badlogic.gdx.scenes.scene2d.ui.Image(GameResources.sounds.getRegion("bg_board"));
		background.setPosition(417f, 240f, Align.center);
		addActor(background);
		String message = "卡牌数量不足，是否去召唤。";
		// The font is built from the exact message it will display.
		BitmapFont font = GameResources.fonts.buildFont(message, 20, com.badlogic.gdx.graphics.Color.BLACK);
		com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle(font, com.badlogic.gdx.graphics.Color.BLACK);
		com.badlogic.gdx.scenes.scene2d.ui.Label label = new com.badlogic.gdx.scenes.scene2d.ui.Label("", labelStyle);
		label.setText((CharSequence) message);
		label.setColor(com.badlogic.gdx.graphics.Color.BLUE);
		// Centred on 427: a getPrefWidth() of 260 gives x = 297.
		label.setPosition(427f - label.getPrefWidth() / 2f, 270f);
		addActor(label);
		yesButton = new TimerBar(GameResources.sounds.getRegion("btnget_yes"));
		// 357 and 497 sit 70 either side of 427.
		yesButton.setPosition(357f, 168f, Align.center);
		yesButton.addListener(new YesClickListener2(this));
		addActor(yesButton);
		noButton = new TimerBar(GameResources.sounds.getRegion("btnget_no"));
		noButton.setPosition(497f, 168f, Align.center);
		noButton.addListener(new NoClickListener2(this));
		addActor(noButton);
	}

	/**
	 * Same arguments as SettingsScreen.slideOut.
	 */
	public final void animateOut() {
		this.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(0f, 50f, 0.12f),
				com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(0f, 100f, 0.12f),
				com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(-10f, 0.12f)),
				com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(-20f, 0.12f),
				com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(0f, -600f, 0.2f)));
	}
}
