/*
 * Syncs the music setting with the settings screen's music checkbox on each release. It copies
 * isChecked into GameState.musicOn, stops or starts the UI music track to match, and then saves
 * the setting.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class MusicToggleListener extends ClickListener {
	final SettingsScreen owner;

	MusicToggleListener(SettingsScreen owner) { this.owner = owner; }

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Claims the touch so touchUp fires.
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		// Read in touchUp(), after the checkbox has handled the touch.
		GameState.musicOn = owner.musicCheckBox.isChecked();
		if (!GameState.musicOn) {
			GameResources.sounds.stopMusic("data/sound/music/uimusic.mp3");
		} else {
			GameResources.sounds.playMusic("data/sound/music/uimusic.mp3");
		}
		SaveData.saveMusic();
	}
}
