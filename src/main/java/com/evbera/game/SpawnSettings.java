package com.evbera.game;

/**
 * Spawn shape settings of an emitter.
 */
public final class SpawnSettings extends TweenState {
	
	/** The shape. */
	GCParticleEmitter.SpawnShape shape = GCParticleEmitter.SpawnShape.point;
	
	/** The edges. */
	boolean edges;
	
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
	 * Sets edges.
	 *
	 * @param edges the edges
	 */
	public final void setEdges (boolean edges) {
		this.edges = edges;
	}

	/**
	 * Copy from spawn.
	 *
	 * @param source the value to copy
	 */
	public final void copyFromSpawn (SpawnSettings source) {
		// Copies the TweenState flags, then shape, edges and ellipseSide.
		super.copyFrom(source);
		this.shape = source.shape;
		this.edges = source.edges;
		this.ellipseSide = source.ellipseSide;
	}
}
