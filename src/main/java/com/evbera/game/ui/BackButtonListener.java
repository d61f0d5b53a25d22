/*
 * Handles releases on the card draw screen's back button. The first release outside tutorial step
 * 5 marks the button selected and plays a short pulse. 0.3 seconds later it starts
 * BackAnimationAction, which leads on to the lottery screen.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class BackButtonListener extends InputListener {
	final CardDrawScreen owner;

	/**
	 * Constructor
	 */
	BackButtonListener(final CardDrawScreen screen) {
		owner = screen;
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.InputListener#touchDown(
	 * 		com.badlogic.gdx.scenes.scene2d.InputEvent, float, float, int, int)
	 */
	@Override
	public boolean touchDown(final InputEvent event, final float x, 
			final float y, final int pointer, final int button) {
		// Returning true makes scene2d send the matching touchUp to this listener.
		return true;
	}
	
	@Override
	public void touchUp(final InputEvent event, final float x, final float y, 
			final int pointer, final int button) {
		super.touchUp(event, x, y, pointer, button);
		
		// Nothing in this listener clears the selected flag, so later releases do nothing, and
		// during tutorial step 5 the button is ignored entirely.
		if (!owner.backButton.isSelected() && SaveData.getTeachStep() != 5) {
			owner.backButton.setSelected(true);
			owner.backButton.addAction(Actions.sequence(Actions.scaleTo(1.15f, 1.15f, 0.1f),
					Actions.scaleTo(1f, 1f, 0.1f)));
			owner.backButton.addAction(Actions.delay(0.3f, Actions.run(
					new BackAnimationAction(this))));
		}
	}
}
