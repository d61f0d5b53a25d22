/*
 * Delayed runnable from the back-button listener that starts the mission screen's exit animation.
 */
package com.evbera.game.ui;

final class ExitMissionAction implements Runnable {
	final BackButtonListener3 listener;

	ExitMissionAction(BackButtonListener3 listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		listener.screen.exitScreen();
	}
}
