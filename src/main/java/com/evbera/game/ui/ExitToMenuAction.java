/*
 * Last stage of the back-button exit: switches the card draw screen to a new LotteryScreen that
 * uses the same game.
 */
package com.evbera.game.ui;

final class ExitToMenuAction implements Runnable {
	final BackAnimationAction owner;

	ExitToMenuAction(final BackAnimationAction parentAction) {
		owner = parentAction;
	}

	public void run() {
		owner.owner.owner.setScreen(
				new LotteryScreen(owner.owner.owner.game));
	}
}
