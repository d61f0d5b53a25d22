package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.k;

/**
 * On callback type 2, shows the title that showSpeedUp schedules.
 */
final class SpeedUpCallback implements k {
	final LevelController owner;

	SpeedUpCallback(LevelController owner) {
		this.owner = owner;
	}

	@Override
	public final void a(int type) {
		if (2 == type) {
			owner.view.setTitle("SPEED UP!");
		}
	}
}
