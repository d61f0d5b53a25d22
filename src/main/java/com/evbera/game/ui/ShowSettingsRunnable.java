/*
 * Runs 1.3 s after leaving the about view and replays the entry animation through openSettings.
 */
package com.evbera.game.ui;

final class ShowSettingsRunnable implements Runnable {
	final SettingsScreen owner;

	ShowSettingsRunnable(SettingsScreen owner) { this.owner = owner; }

	@Override
	public void run() {
		owner.openSettings();
	}
}
