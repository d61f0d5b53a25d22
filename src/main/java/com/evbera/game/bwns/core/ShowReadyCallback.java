package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.k;

/**
 * Setting started lets update begin counting time and waves.
 */
final class ShowReadyCallback implements k {

	final LevelController owner;

	ShowReadyCallback(LevelController owner) {
		this.owner = owner;
	}

	@Override
	public final void a(int type) {
		if (2 == type) {
			owner.started = true;
		}
	}
}
