package com.evbera.game.ui;

/**
 * Returns from the about view to settings, the inverse of ResetLayoutRunnable.
 */
final class RestorePanelsRunnable implements Runnable {
	final SettingsScreen owner;

	RestorePanelsRunnable(SettingsScreen owner) { this.owner = owner; }

	@Override
	public void run() {
		owner.aboutPanel.a();
		owner.settingsFlag.a(false);
		owner.aboutFlag.a(true);
		owner.settingsPanel.a(true);
		owner.musicCheckBox.a(true);
		owner.soundCheckBox.a(true);
		owner.aboutButton.a(true);
		owner.backButton.b(false);
		// Lets the back key be handled again.
		owner.busy = false;
	}
}
