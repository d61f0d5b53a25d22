/*
 * Handles taps on the gift pack's back button: a release pops the button to 1.15 scale and back,
 * then after 0.3 seconds runs BackRunnable2 to start the stage's exit.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class BackButtonListener4 extends InputListener {
	final GiftPackStage stage;

	BackButtonListener4(GiftPackStage owner) {
		stage = owner;
	}

	/**
	 * Returning true claims the touch, which is what lets touchUp reach this listener.
	 */
	@Override
	public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return true; }

	@Override
	public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		super.touchUp(event, x, y, pointer, button);

		// The selected flag works as a latch, so extra taps schedule nothing; playExit clears it.
		if (!stage.backButton.isSelected())
		{
			stage.backButton.setSelected(true);
			stage.backButton.addAction (Actions.sequence (Actions.scaleTo(1.15f, 1.15f, 0.1f),
					Actions.scaleTo(1.0f,  1.0f,  0.1f)));
			stage.backButton.addAction(Actions.delay(0.3f, Actions.run(new BackRunnable2(this))));	
		}
	}
}
