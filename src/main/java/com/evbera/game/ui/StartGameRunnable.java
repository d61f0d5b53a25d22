package com.evbera.game.ui;

import com.evbera.game.BaseScreen;
import com.badlogic.gdx.Screen;

final class StartGameRunnable implements Runnable {
	final HelpStage h;

	StartGameRunnable(HelpStage owner) {
		h = owner;
	}

	@Override
	public final void run() {
		// phase is set before the screen check, so it changes even when the current screen is not
		// a BaseScreen.
		GameScreen.instance.phase = 1;
		Screen f = GameApp.instance.getScreen();
		if (f instanceof BaseScreen) {
			((BaseScreen)f).hideTipLayerC();
		}
	}
}
