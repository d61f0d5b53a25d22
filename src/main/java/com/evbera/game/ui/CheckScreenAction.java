package com.evbera.game.ui;

final class CheckScreenAction implements Runnable {
	final MissionScreen screen;

	CheckScreenAction(MissionScreen missionScreen) {
		screen = missionScreen;
	}

	@Override
	public final void run() {
		// Does something only when the current screen is a RewardScreen.
		com.badlogic.gdx.Screen current = GameApp.instance.getScreen();
		if (current instanceof RewardScreen)
			((RewardScreen) current).hideCardEffect();
	}
}
