/*
 * Handles taps on the mission screen's back button. On release it pulses the button once and, 0.3
 * s later, hands off to ExitMissionAction, which runs MissionScreen.exitScreen.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class BackButtonListener3 extends InputListener {
	final MissionScreen screen;

	BackButtonListener3(MissionScreen missionScreen) {
		super();
		screen = missionScreen;
	}

	@Override
	public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Returning true claims the touch, so scene2d delivers the matching touchUp to this
		// listener.
		return true;
	}

	@Override
	public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		super.touchUp(event, x, y, pointer, button);
		// The selected flag blocks repeat taps until exitScreen clears it.
		if (!screen.backButton.isSelected()) {
			screen.backButton.setSelected(true);
			screen.backButton.addAction(Actions.sequence(Actions.scaleTo(1.15F, 1.15F, 0.1F), Actions.scaleTo(1.0F, 1.0F, 0.1F)));
			screen.backButton.addAction(Actions.delay(0.3F, Actions.run(new ExitMissionAction(this))));
		}
	}
}
