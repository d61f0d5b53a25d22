/*
 * Reverses ResetLayoutRunnable: removes aboutPanel, restores the settings layout, and clears
 * backButton's selection and busy so taps and the back key work again.
 */
package com.evbera.game.ui;

final class RestorePanelsRunnable implements Runnable {
	final SettingsScreen owner;

	RestorePanelsRunnable(SettingsScreen owner) { this.owner = owner; }

	@Override
	public void run() {
		owner.aboutPanel.remove();
		owner.settingsFlag.setVisible(false);
		owner.aboutFlag.setVisible(true);
		owner.settingsPanel.setVisible(true);
		owner.musicCheckBox.setVisible(true);
		owner.soundCheckBox.setVisible(true);
		owner.aboutButton.setVisible(true);
		owner.backButton.setSelected(false);
		owner.busy = false;
	}
}
