package com.evbera.game.ui;

public final class ParticleAssets {
	com.badlogic.gdx.a.f loader;

	public ParticleAssets() {
		loader = new com.badlogic.gdx.a.f();
	}

	/**
	 * Only queues the atlas; getParticleAtlas needs loading finished first.
	 */
	public final void load() {
		loader.b("data/texture_atlas/particle.pack", com.badlogic.gdx.graphics.g2d.w.class);
	}
	
	/**
	 * The path must match the one passed to load exactly.
	 */
	public final com.badlogic.gdx.graphics.g2d.w getParticleAtlas() { return (com.badlogic.gdx.graphics.g2d.w)loader.a("data/texture_atlas/particle.pack"); }
}
