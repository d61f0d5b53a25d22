/*
 * Runs 0.3 s after a yes tap: clears the button's selection, starts the dialog's exit animation,
 * and schedules ReturnHomeRunnable 0.5 s later.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class YesAnimationRunnable2 implements Runnable {
	final YesClickListener2 owner;

	YesAnimationRunnable2(YesClickListener2 owner) { this.owner = owner; }

	@Override
	public void run() {
		owner.owner.yesButton.setSelected(false);
		owner.owner.animateOut();
		owner.owner.addAction(Actions.delay(0.5f, Actions.run(new ReturnHomeRunnable(this))));
	}
}
