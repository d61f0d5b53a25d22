package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class CancelRunnable implements Runnable {
	final CancelButtonListener c;

	CancelRunnable(CancelButtonListener owner) {
		c = owner;
	}

	@Override
	public final void run() {
		final ConfirmStage s = c.c;
		s.showEntry();
		// The end runnable is scheduled 0.9 after showEntry starts its steps.
		s.addAction(Actions.delay(0.9f, Actions.run(new CancelEndRunnable(s))));		
	}
}
