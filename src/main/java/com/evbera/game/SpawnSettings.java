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
	 * @param source the value to copy
	 */
	public final void copyFromSpawn (SpawnSettings source) {
		// Copies the TweenState flags, then shape, mirrored and ellipseSide.
		super.copyFrom(source);
		this.shape = source.shape;
		this.mirrored = source.mirrored;
		this.ellipseSide = source.ellipseSide;
	}
}
