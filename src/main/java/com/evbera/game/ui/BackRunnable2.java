package com.evbera.game.ui;

final class BackRunnable2 implements Runnable {
	final BackButtonListener4 b;

	BackRunnable2(BackButtonListener4 owner) {
		b = owner;
	}

	@Override
	public final void run() {
		// Same exit path as the Back key and the buy button.
		b.g.playExit();
	}
}
