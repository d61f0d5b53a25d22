package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class BackButtonListener3 extends InputListener {
	final MissionScreen screen;

	BackButtonListener3(MissionScreen missionscreen) {
		super();
		screen = missionscreen;
	}

	@Override
	public final boolean a(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}

	/**
	 * The selected flag ignores repeat taps. exitScreen clears it again.
	 */
	@Override
	public final void b(InputEvent event, float x, float y, int pointer, int button) {
		super.b(event, x, y, pointer, button);
		if (!screen.backButton.isSelected()) {
			screen.backButton.setSelected(true);
			screen.backButton.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.b(1.15F, 1.15F, 0.1F), com.badlogic.gdx.scenes.scene2d.actions.Actions.b(1.0F, 1.0F, 0.1F)));
			screen.backButton.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.a(0.3F, com.badlogic.gdx.scenes.scene2d.actions.Actions.a(new ExitMissionAction(this))));
		}
	}
}
