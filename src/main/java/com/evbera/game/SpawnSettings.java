package com.evbera.game;

/**
 * Spawn shape settings of an emitter.
 */
public final class SpawnSettings extends TweenState {
	
	/** The shape. */
	GCParticleEmitter.SpawnShape shape = GCParticleEmitter.SpawnShape.point;
	
	/** The mirrored. */
	boolean mirrored;
	
	/** The ellipse side. */
	GCParticleEmitter.SpawnEllipseSide ellipseSide = GCParticleEmitter.SpawnEllipseSide.both;

	/**
	 * Sets shape.
	 *
	 * @param shape the shape
	 */
	public final void setShape (GCParticleEmitter.SpawnShape shape) {
		this.shape = shape;
	}

	/**
	 * Sets mirrored.
	 *
	 * @param mirrored the mirrored
	 */
	public final void setMirrored (boolean mirrored) {
		this.mirrored = mirrored;
	}

	/**
	 * Copy from spawn.
	 *
	 * @param b the b
	 */
	public final void copyFromSpawn (SpawnSettings b) {
		// Copies the TweenState flags, then shape, mirrored and ellipseSide.
		super.copyFrom(b);
		this.shape = b.shape;
		this.mirrored = b.mirrored;
		this.ellipseSide = b.ellipseSide;
	}
}
