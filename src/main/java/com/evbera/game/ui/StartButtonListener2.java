/*
 * Handles releases on the title screen's start button. The first release marks it selected and
 * plays a pulse that grows to 1.15 and back over 0.2 seconds. 0.3 seconds later it runs
 * EnterGameAction.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class StartButtonListener2 extends InputListener {
	final LoadingScreen owner;

	/**
	 * Constructor
	 */
	StartButtonListener2(final LoadingScreen owner) {
		this.owner = owner;
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.InputListener#touchDown(
	 * 		com.badlogic.gdx.scenes.scene2d.InputEvent, float, float, int, int)
	 */
	@Override
	public boolean touchDown(final InputEvent event, final float x, 
			final float y, final int pointer, final int button) {
		// Returning true is needed for scene2d to deliver touchUp to this listener.
		return true;
	}
	
	@Override
	public void touchUp(final InputEvent event, final float x, final float y, 
			final int pointer, final int button) {
		// Nothing here clears the selected flag, so later releases are ignored and EnterGameAction
		// starts at most once from this listener.
		if (!owner.startButton.isSelected()) {
			owner.startButton.setSelected(true);
			owner.startButton.addAction(Actions.sequence(Actions.scaleTo(1.15f, 1.15f, 0.1f),
					Actions.scaleTo(1f, 1f, 0.1f)));
			owner.startButton.addAction(Actions.delay(0.3f, Actions.run(
					new EnterGameAction(this))));
		}
	}
}
