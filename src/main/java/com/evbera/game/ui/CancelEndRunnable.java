/*
 * Finishes a cancel: clears the button latch, restores input processing and starts the menu.
 */
package com.evbera.game.ui;

final class CancelEndRunnable implements Runnable {
	final ConfirmStage stage;

	CancelEndRunnable(ConfirmStage owner) {
		stage = owner;
	}

	@Override
	public final void run() {
		stage.cancelButton.setSelected(false);
		GameApp.instance.restoreInputProcessor();
		GameScreen.getInstance().startMenu();
	}
}
