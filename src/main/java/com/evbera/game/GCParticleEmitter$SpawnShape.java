package com.evbera.game;

/**
 * point has no case in spawnParticle's shape switch, so it spawns at origin plus offsets.
 */
public enum GCParticleEmitter$SpawnShape {
	point, line, square, ellipse
}
