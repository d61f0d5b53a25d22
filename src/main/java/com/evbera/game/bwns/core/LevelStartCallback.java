package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.k;

/**
 * Acts only on callback type 2. It shows the same LEVEL subtitle as applyLevelSettings, numbered
 * rankUps + 1.
 */
final class LevelStartCallback implements k {
	final LevelController owner;

	LevelStartCallback(LevelController owner) {
		this.owner = owner;
	}

	@Override
	public final void a(int type) {
		if (2 == type) {
			owner.view
					.showSubtitle((new StringBuilder()).append("LEVEL ")
							.append(owner.rankUps + 1).toString());
		}
	}
}
