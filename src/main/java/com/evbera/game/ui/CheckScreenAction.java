package com.evbera.game.ui;

final class CheckScreenAction implements Runnable {
	final MissionScreen screen;

	CheckScreenAction(MissionScreen missionscreen) {
		screen = missionscreen;
	}

	@Override
	public final void run() {
		// Does something only when the current screen is a RewardScreen.
		com.badlogic.gdx.Screen screen1 = GameApp.instance.getScreen();
		if (screen1 instanceof RewardScreen)
			((RewardScreen) screen1).hideCardEffect();
	}
}
