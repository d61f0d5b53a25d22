package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class ConfirmRunnable implements Runnable {
	final ConfirmButtonListener b;

	ConfirmRunnable(ConfirmButtonListener owner) {
		b = owner;
	}

	@Override
	public final void run() {
		final ConfirmStage c = b.c;
		c.showEntry();
		// The end runnable is scheduled 0.9 after showEntry starts its steps.
		c.addAction(Actions.delay(0.9f, Actions.run(new ConfirmEndRunnable(c))));
	}
}
