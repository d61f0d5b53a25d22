/*
 * Second stage of the back-button exit: it waits another 0.3 seconds on the screen's stage, then
 * runs ExitToMenuAction.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class BackAnimationAction implements Runnable {
	final BackButtonListener owner;

	BackAnimationAction(final BackButtonListener listener) {
		owner = listener;
	}

	public void run() {
		owner.owner.stage.addAction(Actions.delay(0.3f, Actions.run(
				new ExitToMenuAction(this))));
	}
}
