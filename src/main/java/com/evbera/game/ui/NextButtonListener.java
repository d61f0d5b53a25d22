/*
 * Advances the story dialog by one line when its next button is released, unless that button is
 * marked selected. Returning true from touchDown makes scene2d send the touchUp here.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class NextButtonListener extends InputListener {
	final StoryDialog dialog;


	NextButtonListener(StoryDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}

	@Override
	public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		super.touchUp(event, x, y, pointer, button);
		if (!dialog.nextButton.isSelected())
			dialog.advance();
	}
}
