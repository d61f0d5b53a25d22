/*
 * Handles a release on the dialog's yes button. It marks the button selected, pulses its scale to
 * 1.15 and back over 0.2 s, and after 0.3 s hands over to YesAnimationRunnable2, which clears the
 * selection.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class YesClickListener2 extends InputListener {
	final CardShortageDialog owner;

	YesClickListener2(CardShortageDialog owner) { this.owner = owner; }

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Returning true makes this listener receive the matching touchUp.
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		super.touchUp(event, x, y, pointer, button);

		// Repeat clicks return here until setSelected(false).
		if (owner.yesButton.isSelected()) return;
		owner.yesButton.setSelected(true);
		owner.yesButton.addAction(Actions.sequence(Actions.scaleTo(1.15f, 1.15f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f)));
		owner.yesButton.addAction(Actions.delay(0.3f, Actions.run(new YesAnimationRunnable2(this))));
	}
}
