/*
 * Builds a small stage that shows a fixed prompt about a card shortage with yes and no buttons.
 * Each button's listener pulses it, then animateOut drops the whole stage off screen. Half a
 * second later GameApp.instance.handleBack runs, and the yes path also asks the current BaseScreen
 * to open its menu screen.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.evbera.game.TimerBar;

public class CardShortageDialog extends Stage {
	private static boolean loaded = false;
	private static final String TAG = CardShortageDialog.class.getName();

	/**
	 * These are package-visible so the click listeners and runnables can test and change their
	 * selected state and animate them.
	 */
	TimerBar yesButton;
	TimerBar noButton;

	public CardShortageDialog(Camera camera) {
		super(new ScreenViewport(camera), new SpriteBatch());
		// Queues the shared UI atlas if needed and blocks until it is loaded, because the
		// getRegion calls below read it straight away.
		GameResources.ui.loadAssets();
		GameResources.ui.finishLoading();
		Image background = new Image(GameResources.ui.getRegion("bg_board"));
		background.setPosition(417f, 240f, Align.center);
		addActor(background);
		String message = "卡牌数量不足，是否去召唤。";
		BitmapFont font = GameResources.fonts.buildFont(message, 20, Color.BLACK);
		Label.LabelStyle labelStyle = new Label.LabelStyle(font, Color.BLACK);
		Label label = new Label("", labelStyle);
		label.setText(message);
		label.setColor(Color.BLUE);
		// Centred on 427: a getPrefWidth() of 260 gives x = 297.
		label.setPosition(427f - label.getPrefWidth() / 2f, 270f);
		addActor(label);
		yesButton = new TimerBar(GameResources.ui.getRegion("btnget_yes"));
		yesButton.setPosition(357f, 168f, Align.center);
		yesButton.addListener(new YesClickListener2(this));
		addActor(yesButton);
		noButton = new TimerBar(GameResources.ui.getRegion("btnget_no"));
		noButton.setPosition(497f, 168f, Align.center);
		noButton.addListener(new NoClickListener2(this));
		addActor(noButton);
	}

	/**
	 * Moves and tilts the root group away over 0.56 s: up to 50, up to 100 while rotating to -10°,
	 * on to -20°, then down to y = -600. Callers wait 0.5 s before closing, so the close runs
	 * during the final drop.
	 */
	public final void animateOut() {
		this.addAction(Actions.sequence(Actions.moveTo(0f, 50f, 0.12f),
				Actions.parallel(Actions.moveTo(0f, 100f, 0.12f),
				Actions.rotateTo(-10f, 0.12f)),
				Actions.rotateTo(-20f, 0.12f),
				Actions.moveTo(0f, -600f, 0.2f)));
	}
}
