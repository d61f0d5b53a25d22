package com.evbera.game;

import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.a_2;
import com.evbera.game.ui.GameScreen;

/**
 * 分组
 */
public final class ParticleGroup implements Disposable {
	private final a_2 emitters = new a_2(8);

	private boolean ownsEmitters;
	boolean inverted;

	public ParticleGroup(boolean inverted) {
		this.inverted = inverted;
	}


	/**
	 * Starts every emitter.
	 */
	public final void update() {
		// Calls start on every emitter; delta reaches the emitters only through draw.
		a_2 emitters = this.emitters;
		for (int i = 0, n = emitters.b; i < n; ++i) {
			((GCParticleEmitter) emitters.a(i)).start();
		}
	}

	/**
	 * Draw.
	 *
	 * @param spriteBatch the sprite batch
	 * @param delta the delta
	 */
	public final void draw(com.badlogic.gdx.graphics.g2d.b spriteBatch, float delta) {
		a_2 emitters = this.emitters;
		// The pause flag is set after each emitter's draw, so a change shows from the next frame.
		// When inverted, the emitters always pause.
		for (int i = 0, n = emitters.b; i < n; ++i) {
			((GCParticleEmitter) emitters.a(i)).draw(spriteBatch, delta);
			// when the flag is set the emitters stay paused, otherwise they follow the game screen
			((GCParticleEmitter) emitters.a(i)).setPaused(!inverted ? GameScreen.particlesPaused : inverted);
		}
	}


	/**
	 * Sets position.
	 *
	 * @param x the x
	 * @param y the y
	 */
	public final void setPosition (float x, float y) {
		a_2 emitters = this.emitters;
		for (int i = 0, n = emitters.b; i < n; ++i) {
			((GCParticleEmitter) emitters.a(i)).setPosition(x, y);
		}
	}

	/**
	 * Replaces the emitters with copies of the given ones.
	 *
	 * @param emitters the emitters
	 */
	public final void setEmitters( a_2 emitters ) {
		// Clearing first means repeated calls replace the list rather than append to it. Every
		// element must be a GCParticleEmitter, or the cast fails.
		this.emitters.c();
		for( GCParticleEmitter emitter : (Iterable<GCParticleEmitter>) emitters ){
			this.emitters.a( new GCParticleEmitter( emitter ) );
		}
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.utils.Disposable#dispose()
	 */
	@Override
	public final void dispose() {
		if (ownsEmitters) {
			a_2 emitters = this.emitters;
			for (int i = 0, n = emitters.b; i < n; ++i) {
				((GCParticleEmitter) emitters.a(i)).getRegion().j().dispose();
			}
		}
	}
}
