/*
 * Handles taps on the game screen's pause button: if the button is not selected, the saved teach
 * step is past 4 and the game is not paused, it marks the button selected, pulses it, and runs
 * ResumeGameTask after 0.3 s.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class PauseButtonListener extends InputListener {
	final GameScreen owner;

	PauseButtonListener(GameScreen owner) {
		this.owner = owner;
	}

	@Override
	public final boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {
		// Claiming the touch is what makes scene2d deliver touchUp to this listener.
		return true;
	}
	@Override
	public final void touchUp(InputEvent event, float x, float y,
			int pointer, int button) {
		if (owner.pauseButton.isSelected()) {
			return;
		}
		if (SaveData.getTeachStep() <= 4) {
			return;
		}

		if (!owner.paused) {
			owner.pauseButton.setSelected(true);
			owner.pauseButton.addAction(
				Actions.sequence(
					Actions.scaleTo(1.15f, 1.15f, 0.1f),
					Actions.scaleTo(1f, 1f, 0.1f)
				)
			);
			owner.pauseButton.addAction(
				Actions.delay(0.3f,
					Actions.run(new ResumeGameTask(this))));
		}
	}
}
