/*
 * Last step of the yes path: calls handleBack, then asks the now-current screen, if it is a
 * BaseScreen, to open its menu.
 */
package com.evbera.game.ui;

import com.evbera.game.BaseScreen;
import com.badlogic.gdx.Screen;

final class ReturnHomeRunnable implements Runnable {
	final YesAnimationRunnable2 owner;

	ReturnHomeRunnable(YesAnimationRunnable2 owner) { this.owner = owner; }

	@Override
	public void run() {
		GameApp.instance.handleBack();
		Screen screen = GameApp.instance.getScreen();
		if (screen instanceof BaseScreen) {
			((BaseScreen) screen).openMenuScreen();
		}
	}
}
