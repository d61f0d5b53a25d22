/*
 * Ends the help display by setting GameScreen's phase to 1 and hiding the help stage when the
 * screen is a BaseScreen.
 */
package com.evbera.game.ui;

import com.evbera.game.BaseScreen;
import com.badlogic.gdx.Screen;

final class StartGameRunnable implements Runnable {
	final HelpStage owner;

	StartGameRunnable(HelpStage owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		GameScreen.instance.phase = 1;
		Screen screen = GameApp.instance.getScreen();
		if (screen instanceof BaseScreen) {
			((BaseScreen)screen).hideHelpStage();
		}
	}
}
