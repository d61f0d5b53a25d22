package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class NextButtonListener extends InputListener {
	final StoryDialog dialog;


	NextButtonListener(StoryDialog storydialog) {
		super();
		dialog = storydialog;
	}

	@Override
	public final boolean touchDown(InputEvent inputevent, float x, float y, int pointer, int button) {
		return true;
	}

	@Override
	public final void touchUp(InputEvent inputevent, float x, float y, int pointer, int button) {
		super.touchUp(inputevent, x, y, pointer, button);
		// Advances only while the next button is unselected.
		if (!dialog.nextButton.isSelected())
			dialog.advance();
	}
}
