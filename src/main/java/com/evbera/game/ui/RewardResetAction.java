/*
 * Clears the reward button's selected flag, then schedules ClaimRewardAction on the stage after
 * another 0.9 s, so the claim lands about 1.2 s after the tap.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class RewardResetAction implements Runnable {
	final RewardButtonListener listener;

	private final int index;

	RewardResetAction(RewardButtonListener listener, int index) {
		this.listener = listener;
		this.index = index;
	}

	@Override
	public final void run() {
		listener.screen.rewardButtons[index].setSelected(false);
		listener.screen.addAction(Actions.delay(0.9F, Actions.run(new ClaimRewardAction(this, index))));
	}
}
