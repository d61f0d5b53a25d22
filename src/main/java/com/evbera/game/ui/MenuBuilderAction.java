/*
 * Runs once the start button has finished sliding in. It sets the start button bobbing and adds
 * three buttons near the right edge at x 800, at heights 40, 130 and 430, each with its own
 * listener.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.Align;
import com.evbera.game.TimerBar;

final class MenuBuilderAction implements Runnable {
	final LoadingScreen owner;

	MenuBuilderAction(final LoadingScreen mainScreen) {
		owner = mainScreen;
	}

	public void run() {

		// Each cycle moves the button to y 5 and then to y -5, taking 0.5 seconds for each move.
		// The slide-in already ends at y 5, so the button holds still for the first half-second of
		// the first cycle.
		final RepeatAction buttonAnimation = Actions.forever(
				new SequenceAction(
				Actions.moveTo(427f - owner.startButton.getWidth() / 2f, 
						5, 0.5f), Actions.moveTo(
								427f - owner.startButton.getWidth() / 2f, 
								-5, 0.5f)));
		owner.startButton.addAction(buttonAnimation);


		final TimerBar settingButton = new TimerBar(
				GameResources.boot.getBootAtlas().findRegion("setting"));
		settingButton.setPosition(800f, 40f, Align.center);
		settingButton.addListener(new SettingButtonListener(this, settingButton));
		owner.buttonStage.addActor(settingButton);

		final TimerBar moreGameButton = new TimerBar(
				GameResources.boot.getBootAtlas().findRegion("more-game"));
		moreGameButton.setPosition(800f, 130f, Align.center);
		moreGameButton.addListener(new MoreGameButtonListener(
				this, moreGameButton));
		owner.buttonStage.addActor(moreGameButton);

		final TimerBar cardScreenButton = new TimerBar(
				GameResources.boot.getBootAtlas().findRegion("Signout"));
		cardScreenButton.setPosition(800f, 430f, Align.center);
		cardScreenButton.addListener(new DrawButtonListener2(this, cardScreenButton));
		owner.buttonStage.addActor(cardScreenButton);

	}

}
