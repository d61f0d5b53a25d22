/*
 * Handles a release on the dialog's no button. It marks the button selected, pulses its scale to
 * 1.15 and back over 0.2 s, and after 0.3 s hands over to NoAnimationRunnable2.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class NoClickListener2 extends InputListener {
	final CardShortageDialog owner;

	NoClickListener2(CardShortageDialog owner) {
		this.owner = owner;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		super.touchUp(event, x, y, pointer, button);

		// Repeat clicks return here while isSelected() is true.
		if (owner.noButton.isSelected()) return;
		owner.noButton.setSelected(true);
		owner.noButton.addAction(Actions.sequence(Actions.scaleTo(1.15f, 1.15f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f)));
		// The 0.3 s delay lets the 0.2 s pulse finish before the dialog starts moving.
		owner.noButton.addAction(Actions.delay(0.3f, Actions.run(new NoAnimationRunnable2(this))));
	}
}
