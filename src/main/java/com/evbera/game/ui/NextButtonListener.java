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
	public final boolean a(InputEvent inputevent, float x, float y, int pointer, int button) {
		return true;
	}

	@Override
	public final void b(InputEvent inputevent, float x, float y, int pointer, int button) {
		super.b(inputevent, x, y, pointer, button);
		// Advances only while the next button is unselected.
		if (!dialog.nextButton.isSelected())
			dialog.advance();
	}
}
