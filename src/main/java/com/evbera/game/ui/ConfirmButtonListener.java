/*
 * Handles taps on the confirm dialog's confirm button: a release plays a 0.2-second scale pop and,
 * 0.3 seconds later, runs ConfirmRunnable, which animates the dialog away.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class ConfirmButtonListener extends InputListener {
	final ConfirmStage stage;

	ConfirmButtonListener(ConfirmStage owner) {
		stage = owner;
	}

	/**
	 * Claiming the touch here is what lets touchUp be called.
	 */
	@Override
	public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return true; }

	@Override
	public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		super.touchUp(event, x, y, pointer, button);

		// Selected acts as a latch until ConfirmEndRunnable clears it.
		if (!stage.confirmButton.isSelected())
		{
			stage.confirmButton.setSelected(true);
			stage.confirmButton.addAction (Actions.sequence (Actions.scaleTo (1.15f, 1.15f, 0.1f),
					Actions.scaleTo (1.0f,  1.0f,  0.1f)));
			stage.confirmButton.addAction(Actions.delay (0.3f, Actions.run(new ConfirmRunnable(this))));
		}
	}
}
