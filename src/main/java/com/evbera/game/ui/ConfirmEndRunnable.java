package com.evbera.game.ui;

final class ConfirmEndRunnable implements Runnable {
	final ConfirmStage c;

	ConfirmEndRunnable(ConfirmStage owner) {
		c = owner;
	}

	@Override
	public final void run() {
		// Cleared so the button responds the next time the dialog is shown.
		c.confirmButton.setSelected(false);
		GameApp.instance.restoreInputProcessor();
		GameScreen.getInstance();
		GameScreen.resetLock();
	}
}
