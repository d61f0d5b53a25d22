/*
 * Final step of the dialog's no path, run 0.5 s after animateOut starts; it calls
 * GameApp.instance.handleBack.
 */
package com.evbera.game.ui;

final class CloseDialogRunnable2 implements Runnable {
	final NoAnimationRunnable2 owner;

	CloseDialogRunnable2(NoAnimationRunnable2 owner) { this.owner = owner; }

	@Override
	public void run() {
		GameApp.instance.handleBack();
	}
}
