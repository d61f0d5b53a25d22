/*
 * Handles a release on the settings screen's back button. After the same active and selected
 * checks as the about button, it pulses the button and hands over to animateIn, which picks the
 * next step.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class BackClickListener2 extends InputListener {
	final SettingsScreen owner;

	BackClickListener2(SettingsScreen owner) { this.owner = owner; }

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		super.touchUp(event, x, y, pointer, button);

		// Ignored until the entry countdown sets active, and while isSelected() is true.
		if (!owner.active || owner.backButton.isSelected()) {
			return;
		}

		owner.backButton.setSelected(true);
		owner.backButton.addAction(Actions.sequence(Actions.scaleTo(1.15f, 1.15f, 0.1f)
			, Actions.scaleTo(1.0f, 1.0f, 0.1f)));

		// backButton stays selected here; closeSettings or RestorePanelsRunnable clears it later.
		owner.animateIn();
	}
}
