package com.evbera.game.ui;

final class CancelEndRunnable implements Runnable {
	final ConfirmStage c;

	CancelEndRunnable(ConfirmStage owner) {
		c = owner;
	}

	@Override
	public final void run() {
		// Unlike confirm, cancel leads to the menu through startMenu.
		c.cancelButton.setSelected(false);
		GameApp.instance.restoreInputProcessor();
		GameScreen.getInstance().startMenu();
	}
}
