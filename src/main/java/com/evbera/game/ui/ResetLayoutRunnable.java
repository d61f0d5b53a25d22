/*
 * Swaps the settings stage to the about layout. It hides the about flag, the panel, both
 * checkboxes and the about button, shows the settings flag, and adds aboutPanel, which makes
 * isAboutShown true.
 */
package com.evbera.game.ui;

final class ResetLayoutRunnable implements Runnable {
	final AboutClickListener owner;

	ResetLayoutRunnable(AboutClickListener owner) { this.owner = owner; }

	@Override
	public void run() {
		owner.owner.aboutFlag.setVisible(false);
		owner.owner.settingsFlag.setVisible(true);
		owner.owner.settingsPanel.setVisible(false);
		owner.owner.musicCheckBox.setVisible(false);
		owner.owner.soundCheckBox.setVisible(false);
		owner.owner.aboutButton.setVisible(false);
		owner.owner.addActor(owner.owner.aboutPanel);
		// Undoes the setSelected(true) from AboutClickListener.
		owner.owner.aboutButton.setSelected(false);
	}
}
