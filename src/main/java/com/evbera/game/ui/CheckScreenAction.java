/*
 * Runs 0.9 s after the mission screen starts its exit animation; if the app's current screen is a
 * RewardScreen, it tells that screen to hide its card effect.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Screen;

final class CheckScreenAction implements Runnable {
	final MissionScreen screen;

	CheckScreenAction(MissionScreen missionScreen) {
		screen = missionScreen;
	}

	@Override
	public final void run() {
		Screen current = GameApp.instance.getScreen();
		if (current instanceof RewardScreen)
			((RewardScreen) current).hideCardEffect();
	}
}
