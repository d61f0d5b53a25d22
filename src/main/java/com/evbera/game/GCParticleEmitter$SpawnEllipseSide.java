package com.evbera.game;

/**
 * both falls to the default branch of the mirrored ellipse switch in spawnParticle.
 */
public enum GCParticleEmitter$SpawnEllipseSide {
	both, top, bottom
}
