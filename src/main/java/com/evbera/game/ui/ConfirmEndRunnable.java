/*
 * Finishes a confirm: clears the button latch, restores input processing and resets the game
 * screen's lock.
 */
package com.evbera.game.ui;

final class ConfirmEndRunnable implements Runnable {
	final ConfirmStage stage;

	ConfirmEndRunnable(ConfirmStage owner) {
		stage = owner;
	}

	@Override
	public final void run() {
		stage.confirmButton.setSelected(false);
		GameApp.instance.restoreInputProcessor();
		GameScreen.resetLock();
	}
}
