/*
 * Runs the bulletin's exit, reaching the screen through the confirm listener.
 */
package com.evbera.game.ui;

final class StartGameRunnable2 implements Runnable {
	final ConfirmListener listener;

	StartGameRunnable2(ConfirmListener listener) {
		this.listener = listener;
	}

	public void run() {
		listener.screen.transitionOut();
	}
}
