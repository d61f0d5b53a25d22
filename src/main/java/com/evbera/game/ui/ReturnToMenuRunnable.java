/*
 * Runs when the bulletin's exit ends. It hides the summon effect if a RewardScreen is showing,
 * clears LoadingScreen.started, and unselects the confirm button so it can be pressed again.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Screen;

final class ReturnToMenuRunnable implements Runnable {
	final BulletinScreen screen;

	ReturnToMenuRunnable(BulletinScreen screen) {
		this.screen = screen;
	}

	public void run() {
		Screen current = GameApp.instance.getScreen();
		if (current instanceof RewardScreen) {
			((RewardScreen) current).hideSummonEffect();
		}

		LoadingScreen.started = false;
		this.screen.confirmButton.setSelected(false);
	}
}
