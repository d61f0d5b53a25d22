/*
 * Runs 0.3 s after an about-button tap and slides the settings stage out.
 */
package com.evbera.game.ui;

final class HidePanelRunnable implements Runnable {
	final AboutClickListener owner;

	HidePanelRunnable(AboutClickListener owner) { this.owner = owner; }

	@Override
	public void run() {
		owner.owner.slideOut();
	}
}
