/*
 * Plays the dialog's exit animation, then after 0.9 seconds, past the animation's 0.56 seconds,
 * runs ConfirmEndRunnable.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class ConfirmRunnable implements Runnable {
	final ConfirmButtonListener listener;

	ConfirmRunnable(ConfirmButtonListener owner) {
		listener = owner;
	}

	@Override
	public final void run() {
		final ConfirmStage stage = listener.stage;
		stage.showEntry();
		stage.addAction(Actions.delay(0.9f, Actions.run(new ConfirmEndRunnable(stage))));
	}
}
