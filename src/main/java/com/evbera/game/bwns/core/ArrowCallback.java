/*
 * Fires the arrow at one stored direction in the owner's view when callback type 2 arrives.
 * spawnWave pushes one of these first in every wave timeline, so the arrow fires before the
 * first-enemy pause and before any enemy spawns.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.Gdx;

/**
 * The position indexes view.arrows directly, so it must be a valid arrow index, 0 to 7.
 */
final class ArrowCallback implements TweenCallback {
	final LevelController owner;
	private final int position;

	ArrowCallback(LevelController owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public final void onEvent(int type, BaseTween<?> source) {
		if (2 == type) {
			if (LevelController.debugEnabled) {
				Gdx.app.debug(LevelController.TAG,
						String.format("&& Tween.setArrow(pos = %d);", position));
			}
			if (position == 4) {
				Gdx.app.debug(LevelController.TAG,
						String.format("&& Tween.setArrow(pos = %d);", position));
			}
			// The list is read only when the timeline reaches this call, so a bad position fails
			// here and not at construction.
			owner.view.arrows.get(position).fire();
		}
	}
}
