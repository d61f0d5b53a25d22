package com.evbera.game;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Array;

/**
 * Handles the emitters of a ParticleGroup as a single effect.
 *
 *
 */
public final class ParticleEffectWrapper implements Disposable {
	
	/** The group. */
	private ParticleGroup group;

	/**
	 * Instantiates a new Particle effect wrapper.
	 *
	 * @param emitters the emitters
	 * @param alwaysPaused whether the emitters stay paused whatever the game screen does
	 */
	public ParticleEffectWrapper(Array emitters, boolean alwaysPaused) {
		group = new ParticleGroup(alwaysPaused);
		// The group clears its own list and fills it from these emitters.
		group.setEmitters(emitters);
	}

	/**
	 * Starts the emitters.
	 */
	public final void start () {
		group.start();
	}

	/**
	 * Moves the group to the given position and draws it
	 * @param batch
	 * @param delta
	 */
	public final void drawAt (Batch batch, float delta, float x, float y) {
		// The position is set before drawing, so the move shows in this frame.
		group.setPosition(x,y);
		group.draw(batch, delta);
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.utils.Disposable#dispose()
	 */
	@Override
	public final void dispose () {
		if (group != null)
			group.dispose();
	}
}
