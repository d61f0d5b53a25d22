/*
 * Starts a draw when the face-down card is pressed. The card back shrinks to a tenth of its width
 * over 0.1 seconds, and once that ends DrawCardAction reveals the card and grants the reward.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class DrawButtonListener extends InputListener {
	final CardDrawScreen owner;

	/**
	 * Constructor
	 */
	DrawButtonListener(final CardDrawScreen mainScreen) {
		owner = mainScreen;
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.InputListener#touchDown(
	 * 		com.badlogic.gdx.scenes.scene2d.InputEvent, float, float, int, int)
	 */
	@Override
	public boolean touchDown(final InputEvent event, final float x, final float y, 
			final int pointer, final int button) {
		owner.cardButton.addAction(Actions.scaleTo(0.1f, 1f, 0.1f));
		owner.cardButton.addAction(Actions.delay(0.1f, Actions.run(new DrawCardAction(this))));

		// The listener acts on touchDown itself; returning true claims the touch.
		return true;
	}
}
