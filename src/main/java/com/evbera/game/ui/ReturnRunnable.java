/*
 * Runs 0.3 s after a back request; the branches choose how settings closes, depending on whether
 * aboutPanel exists and is shown.
 */
package com.evbera.game.ui;

final class ReturnRunnable implements Runnable {
	final SettingsScreen owner;

	ReturnRunnable(SettingsScreen owner) { this.owner = owner; }

	@Override
	public void run() {
		if (owner.aboutPanel != null) {
			if (owner.isAboutShown()) {
				owner.slideOut();
			} else {
				owner.closeSettings();
			}
		} else {
			owner.closeSettingsNoAbout();
		}
	}
}
