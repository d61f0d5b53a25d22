/*
 * Runs 0.3 s after a no tap: starts the dialog's exit animation, then closes it 0.5 s later.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class NoAnimationRunnable2 implements Runnable {
	final NoClickListener2 owner;

	NoAnimationRunnable2(NoClickListener2 owner) { this.owner = owner; }

	@Override
	public void run() {
		owner.owner.animateOut();
		owner.owner.addAction(Actions.delay(0.5f, Actions.run(new CloseDialogRunnable2(this))));
	}
}
