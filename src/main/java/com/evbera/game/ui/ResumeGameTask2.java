package com.evbera.game.ui;

/**
 * Clears GameScreen.overlayActive only after the app screen has been reset.
 */
final class ResumeGameTask2 implements Runnable {
	final CoinNoAnimationRunnable owner;

	ResumeGameTask2(CoinNoAnimationRunnable owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		// Order matters: the reset runs first, then the overlayActive flag is released.
		GameApp.instance.resetScreen();
		GameScreen.overlayActive = false;
	}
}
