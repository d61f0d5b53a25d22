package com.evbera.game.ui;

import com.badlogic.gdx.Screen;
import com.evbera.game.BaseScreen;

final class ExitRunnable implements Runnable {
	final GiftPackStage stage;

	ExitRunnable(GiftPackStage owner) {
		stage = owner;
	}

	@Override
	public final void run() {
		Screen screen = GameApp.instance.getScreen();
		// hideGiftPack is called only when the current screen is a BaseScreen; otherwise nothing
		// happens.
		if (screen instanceof BaseScreen) {
			((BaseScreen)screen).hideGiftPack();
		}
	}
}
