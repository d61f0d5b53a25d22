/*
 * Runs 1.3 s after an about tap and replays the stage's entry animation through openSettings.
 */
package com.evbera.game.ui;

final class OpenSettingsRunnable implements Runnable {
	final AboutClickListener owner;

	OpenSettingsRunnable(AboutClickListener owner) { this.owner = owner; }

	@Override
	public void run() {
		owner.owner.openSettings();
	}
}
