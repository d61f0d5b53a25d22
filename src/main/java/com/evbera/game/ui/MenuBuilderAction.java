package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.evbera.game.AppSettings;
import com.evbera.game.TimerBar;

final class MenuBuilderAction implements Runnable {
	final LoadingScreen owner;

	MenuBuilderAction(final LoadingScreen mainScreen) {
		owner = mainScreen;
	}

	/**
	 * Runs once the start button has finished rising in.
	 */
	public void run() {

		// Replaces the rise with moves between two targets, y 5 and y -5, at the same x.
		final com.badlogic.gdx.scenes.scene2d.a.g buttonAnimation = Actions.a(
				new com.badlogic.gdx.scenes.scene2d.a.k(
				Actions.a(427f - owner.startButton.k() / 2f, 
						5, 0.5f), Actions.a(
								427f - owner.startButton.k() / 2f, 
								-5, 0.5f)));
		owner.startButton.a(buttonAnimation);


		// The three side buttons share x 800 and sit at y 40, 130 and 430.
		final TimerBar settingButton = new TimerBar(
				Assets.effects.getBootAtlas().a("setting"));
		settingButton.b(800f, 40f);
		settingButton.a(new SettingButtonListener(this, settingButton));
		owner.buttonStage.a(settingButton);
		final AppSettings settings = GameApp.settings;

		final TimerBar moreGameButton = new TimerBar(
				Assets.effects.getBootAtlas().a("more-game"));
		moreGameButton.b(800f, 130f);
		moreGameButton.a(new MoreGameButtonListener(
				this, moreGameButton));
		owner.buttonStage.a(moreGameButton);

		final TimerBar cardScreenButton = new TimerBar(
				Assets.effects.getBootAtlas().a("Signout"));
		cardScreenButton.b(800f, 430f);
		cardScreenButton.a(new DrawButtonListener2(this, cardScreenButton));
		owner.buttonStage.a(cardScreenButton);

	}

}
