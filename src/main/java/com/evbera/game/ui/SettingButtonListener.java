package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.evbera.game.TimerBar;

final class SettingButtonListener extends InputListener {
	private final TimerBar button;
	final MenuBuilderAction owner;

	/**
	 * Constructor
	 */
	SettingButtonListener(final MenuBuilderAction owner, final TimerBar button) {
		this.owner = owner;
		this.button = button;
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.InputListener#touchDown(
	 * 		com.badlogic.gdx.scenes.scene2d.InputEvent, float, float, int, int)
	 */
	@Override
	public boolean touchDown(final InputEvent event, final float x, 
			final float y, final int pointer, final int button) {
		// Inside touchDown, the int parameter button hides the field; touchUp names it mouseButton,
		// so button there is the TimerBar.
		return true;
	}

	@Override
	public void touchUp(final InputEvent event, final float x, final float y, 
			final int pointer, final int mouseButton) {
		// The flag blocks repeat taps until SettingAction clears it, so this button can be used
		// again.
		if (!button.isSelected()) {
			button.setSelected(true);
			button.addAction(Actions.sequence(Actions.scaleTo(1.15f, 1.15f, 0.1f), 
					Actions.scaleTo(1f, 1f, 0.1f)));
			button.addAction(Actions.delay(0.3f, Actions.run(new SettingAction( 
					this, button))));
		}
	}
}
