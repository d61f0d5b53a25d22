package com.evbera.game.ui;

final class RewardResetAction implements Runnable {
	final RewardButtonListener listener;

	private final int index;

	RewardResetAction(RewardButtonListener rewardbuttonlistener, int index) {
		listener = rewardbuttonlistener;
		this.index = index;
	}

	@Override
	public final void run() {
		// Clears the selection first, then schedules ClaimRewardAction for the same row.
		listener.screen.rewardButtons[index].setSelected(false);
		listener.screen.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.9F, com.badlogic.gdx.scenes.scene2d.actions.Actions.run(new ClaimRewardAction(this, index))));
	}
}
