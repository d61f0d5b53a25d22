package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.evbera.game.TimerBar;

final class MoreGameButtonListener extends InputListener {
	private final TimerBar button;
	final MenuBuilderAction owner;

	/**
	 * Constructor
	 */
	MoreGameButtonListener(final MenuBuilderAction action, 
			final TimerBar newButton) {
		this.owner = action;
		this.button = newButton;
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.InputListener#touchDown(
	 * 		com.badlogic.gdx.scenes.scene2d.InputEvent, float, float, int, int)
	 */
	@Override
	public boolean touchDown(final InputEvent event, final float x, 
			final float y, final int pointer, final int button) {
		// Here the int parameter button hides the TimerBar field; touchUp names it mouseButton, so
		// the field is visible there.
		return true;
	}

	@Override
	public void touchUp(final InputEvent event, final float x, 
			final float y, final int pointer, final int mouseButton) {
		// The flag blocks repeat taps while the pulse plays; CardScreenExitTask runs after it.
		if (!button.isSelected()) {
			button.setSelected(true);
			button.addAction(Actions.sequence(Actions.scaleTo(1.15f, 1.15f, 0.1f), 
					Actions.scaleTo(1f, 1f, 0.1f)));
			button.addAction(Actions.delay(0.3f, Actions.run(new CardScreenExitTask( 
					this, button))));
		}
	}
}
