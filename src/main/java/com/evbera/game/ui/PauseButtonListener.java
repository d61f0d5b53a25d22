package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.a.a;

final class PauseButtonListener extends InputListener {
	final GameScreen owner;

	PauseButtonListener(GameScreen owner) {
		this.owner = owner;
	}

	@Override
	public final boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {
		return true;
	}
	@Override
	public final void touchUp(InputEvent event, float x, float y,
			int pointer, int button) {
		if (owner.pauseButton.t()) {
			return;
		}
		// Pausing stays locked until the teaching flow is past step 4.
		if (SaveData.getTeachStep() <= 4) {
			return;
		}

		if (!owner.paused) {
			owner.pauseButton.b(true);
			// Scales to 1.15 and back over 0.2s, then resumes 0.3s after release.
			owner.pauseButton.a(
				a.a(
					a.b(1.15f, 1.15f, 0.1f),
					a.b(1f, 1f, 0.1f)
				)
			);
			owner.pauseButton.a(
				a.a(0.3f,
					a.a(new ResumeGameTask(this))));
		}
	}
}
