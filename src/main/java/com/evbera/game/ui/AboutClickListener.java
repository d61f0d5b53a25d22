/*
 * Handles a release on the settings screen's about button and schedules the switch to the about
 * view. It plays a scale pulse to 1.15 and back, calls slideOut after 0.3 s, and after 1.3 s runs
 * openSettings together with the layout swap.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class AboutClickListener extends InputListener {
	final SettingsScreen owner;

	AboutClickListener(SettingsScreen owner) { this.owner = owner; }

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Returning true claims the touch, which scene2d requires before it delivers touchUp to
		// this listener.
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		super.touchUp(event, x, y, pointer, button);

		if (!owner.active || owner.aboutButton.isSelected()) {
			return;
		}

		owner.aboutButton.setSelected(true);
		owner.aboutButton.addAction(Actions.sequence(Actions.scaleTo(1.15f, 1.15f, 0.1f)
			, Actions.scaleTo(1.0f, 1.0f, 0.1f)));

		owner.aboutButton.addAction(Actions.delay(0.3f, Actions.run(new HidePanelRunnable(this))));
		// This is added before the layout swap with the same 1.3 s delay, so openSettings runs
		// just before ResetLayoutRunnable changes which actors are visible.
		owner.addAction(Actions.delay(1.3f, Actions.run(new OpenSettingsRunnable(this))));
		owner.addAction(Actions.delay(1.3f, Actions.run(new ResetLayoutRunnable(this))));
	}
}
