/*
 * Runs 0.9 s after closeSettings starts the slide-out and calls GameApp.instance.pauseScreen.
 */
package com.evbera.game.ui;

final class ReturnToMenuRunnable2 implements Runnable {
	final SettingsScreen owner;

	ReturnToMenuRunnable2(SettingsScreen owner) { this.owner = owner; }

	@Override
	public void run() {
		GameApp.instance.pauseScreen();
	}
}
