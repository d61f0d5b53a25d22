package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.k;

/**
 * On callback type 2, passes -1 so setLaunchPower takes its reset branch.
 */
final class SpeedResetCallback implements k {
	final LevelController owner;

	SpeedResetCallback(LevelController owner) {
		this.owner = owner;
	}

	@Override
	public final void a(int type) {
		if (2 == type) {
			owner.setLaunchPower(-1.0F);
		}
	}
}
