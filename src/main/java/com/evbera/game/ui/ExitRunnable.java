package com.evbera.game.ui;

import com.evbera.game.BaseScreen;

final class ExitRunnable implements Runnable {
	final GiftPackStage g;

	ExitRunnable(GiftPackStage owner) {
		g = owner;
	}

	@Override
	public final void run() {
		com.badlogic.gdx.Screen f = GameApp.instance.getScreen();
		// hideHudLayer is called only when the current screen is a BaseScreen; otherwise nothing
		// happens.
		if (f instanceof BaseScreen) {
			BaseScreen sc = (BaseScreen)f;
			sc.hideHudLayer();
		}
	}
}
