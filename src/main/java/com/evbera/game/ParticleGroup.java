package com.evbera.game;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Array;
import com.evbera.game.ui.GameScreen;

/**
 * 分组
 */
public final class ParticleGroup implements Disposable {
	private final Array emitters = new Array(8);

	private boolean ownsEmitters;
	boolean alwaysPaused;

	public ParticleGroup(boolean alwaysPaused) {
		this.alwaysPaused = alwaysPaused;
	}


	/**
	 * Starts every emitter.
	 */
	public final void start() {
		// Calls start on every emitter; delta reaches the emitters only through draw.
		Array emitters = this.emitters;
		for (int i = 0, n = emitters.size; i < n; ++i) {
			((GCParticleEmitter) emitters.get(i)).start();
		}
	}

	/**
	 * Draw.
	 *
	 * @param spriteBatch the sprite batch
	 * @param delta the delta
	 */
	public final void draw(Batch spriteBatch, float delta) {
		Array emitters = this.emitters;
		// The pause flag is set after each emitter's draw, so a change shows from the next frame.
		// When alwaysPaused is set, the emitters always pause.
		for (int i = 0, n = emitters.size; i < n; ++i) {
			((GCParticleEmitter) emitters.get(i)).draw(spriteBatch, delta);
			// when the flag is set the emitters stay paused, otherwise they follow the game screen
			((GCParticleEmitter) emitters.get(i)).setPaused(alwaysPaused || GameScreen.overlayActive);
		}
	}


	/**
	 * Sets position.
	 *
	 * @param x the x
	 * @param y the y
	 */
	public final void setPosition (float x, float y) {
		Array emitters = this.emitters;
		for (int i = 0, n = emitters.size; i < n; ++i) {
			((GCParticleEmitter) emitters.get(i)).setPosition(x, y);
		}
	}

	/**
	 * Replaces the emitters with copies of the given ones.
	 *
	 * @param emitters the emitters
	 */
	public final void setEmitters( Array emitters ) {
		// Clearing first means repeated calls replace the list rather than append to it. Every
		// element must be a GCParticleEmitter, or the cast fails.
		this.emitters.clear();
		for( GCParticleEmitter emitter : (Iterable<GCParticleEmitter>) emitters ){
			this.emitters.add( new GCParticleEmitter( emitter ) );
		}
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.utils.Disposable#dispose()
	 */
	@Override
	public final void dispose() {
		if (ownsEmitters) {
			Array emitters = this.emitters;
			for (int i = 0, n = emitters.size; i < n; ++i) {
				((GCParticleEmitter) emitters.get(i)).getRegion().getTexture().dispose();
			}
		}
	}
}
