package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

/**
 * Writes the effect checkbox state to GameState and persists it. No playback changes here.
 */
final class SoundToggleListener extends com.badlogic.gdx.scenes.scene2d.utils.g {
	final SettingsScreen owner;

	SoundToggleListener(SettingsScreen owner) { this.owner = owner; }

	@Override
	public boolean a(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}

	@Override
	public void b(InputEvent event, float x, float y, int pointer, int button) {
		// Read in b(), after the checkbox has handled the touch.
		GameState.effectOn = owner.soundCheckBox.z();
		SaveData.saveEffect();
	}
}
