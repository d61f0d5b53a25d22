/*
 * Runs 1.3 s after closeSettingsNoAbout starts the slide-out and calls
 * GameApp.instance.pauseScreen.
 */
package com.evbera.game.ui;

final class ReturnToMenuAfterRestartRunnable implements Runnable {
	final SettingsScreen owner;

	ReturnToMenuAfterRestartRunnable(SettingsScreen owner) { this.owner = owner; }

	@Override
	public void run() {
		GameApp.instance.pauseScreen();
	}
}
