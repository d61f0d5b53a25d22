/*
 * Runs 0.3 seconds after the setting button's pulse. It clears the selected flag so the button
 * works again, then asks the app to refresh its screen.
 */
package com.evbera.game.ui;

import com.evbera.game.TimerBar;

final class SettingAction implements Runnable {
	private final TimerBar button;
	final SettingButtonListener owner;

	SettingAction(final SettingButtonListener owner,
			final TimerBar button) {
		this.owner = owner;
		this.button = button;
	}

	public void run() {
		button.setSelected(false);
		GameApp.instance.refreshScreen();
	}
}
