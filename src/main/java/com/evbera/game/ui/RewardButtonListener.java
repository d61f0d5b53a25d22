/*
 * Starts a reward claim for one mission slot. On release it checks that the slot's mission is
 * claimable, pulses the button and, 0.3 s later, runs RewardResetAction, which carries the chain
 * on to ClaimRewardAction.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class RewardButtonListener extends InputListener {
	final MissionScreen screen;

	private final int index;

	RewardButtonListener(MissionScreen missionScreen, int index) {
		super();
		screen = missionScreen;
		this.index = index;
	}

	@Override
	public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}

	@Override
	public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		super.touchUp(event, x, y, pointer, button);
		// Only state 1 (met, unclaimed) reacts; the selected flag blocks another tap until
		// RewardResetAction clears it.
		if (screen.rewardStates[((Integer) screen.chosenIds.elementAt(index)).intValue()] == 1 && !screen.rewardButtons[index].isSelected()) {
			screen.rewardButtons[index].setSelected(true);
			screen.rewardButtons[index].addAction(Actions.sequence(
				Actions.scaleTo(1.15F, 1.15F, 0.1F),
				Actions.scaleTo(1.0F, 1.0F, 0.1F)
			));
			screen.rewardButtons[index].addAction(Actions.delay(0.3F, Actions.run(new RewardResetAction(this, index))));
		}
	}
}
