/*
 * Copies the sound checkbox's state into GameState.effectOn on each release and saves it; unlike
 * the music listener, it starts or stops nothing.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class SoundToggleListener extends ClickListener {
	final SettingsScreen owner;

	SoundToggleListener(SettingsScreen owner) { this.owner = owner; }

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Claims the touch so touchUp fires.
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		// Read in touchUp(), after the checkbox has handled the touch.
		GameState.effectOn = owner.soundCheckBox.isChecked();
		SaveData.saveEffect();
	}
}
