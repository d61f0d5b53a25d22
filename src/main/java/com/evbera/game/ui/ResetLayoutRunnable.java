package com.evbera.game.ui;

/**
 * Turns on the about view. Each boolean is the opposite of RestorePanelsRunnable's.
 */
final class ResetLayoutRunnable implements Runnable {
	final AboutClickListener owner;

	ResetLayoutRunnable(AboutClickListener owner) { this.owner = owner; }

	@Override
	public void run() {
		owner.owner.aboutFlag.a(false);
		owner.owner.settingsFlag.a(true);
		owner.owner.settingsPanel.a(false);
		owner.owner.musicCheckBox.a(false);
		owner.owner.soundCheckBox.a(false);
		owner.owner.aboutButton.a(false);
		owner.owner.a(owner.owner.aboutPanel);
		// Undoes the b(true) from AboutClickListener.
		owner.owner.aboutButton.b(false);
	}
}
