/*
 * A delayed action that starts the owning gift pack stage's exit animation when run.
 */
package com.evbera.game.ui;

final class BackRunnable2 implements Runnable {
	final BackButtonListener4 listener;

	BackRunnable2(BackButtonListener4 owner) {
		listener = owner;
	}

	@Override
	public final void run() {
		listener.stage.playExit();
	}
}
