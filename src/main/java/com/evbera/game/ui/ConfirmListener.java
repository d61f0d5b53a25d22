/*
 * Handles a tap on the bulletin's confirm button. It plays a short scale pulse and, 0.3 s later,
 * starts the screen's exit through StartGameRunnable2. The button stays selected until
 * ReturnToMenuRunnable clears it, which blocks repeat taps.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class ConfirmListener extends InputListener {
	final BulletinScreen screen;

	ConfirmListener(BulletinScreen screen) {
		this.screen = screen;
	}

	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// scene2d sends touchUp only to a listener whose touchDown returned true.
		return true;
	}

	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		super.touchUp(event, x, y, pointer, button);
		if (!screen.confirmButton.isSelected()) {
			screen.confirmButton.setSelected(true);
			// The button grows to 1.15 and shrinks back, 0.2 s in all.
			screen.confirmButton.addAction(Actions.sequence(Actions.scaleTo(1.15F, 1.15F, 0.1F),
					Actions.scaleTo(1.0F, 1.0F, 0.1F)));

			screen.confirmButton.addAction(Actions
					.delay(0.3F,
					Actions.run(new StartGameRunnable2(this))));
		}

	}
}
