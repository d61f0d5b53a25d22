package com.evbera.game.ui;

public final class ParticleAssets {
	com.badlogic.gdx.assets.AssetManager loader;

	public ParticleAssets() {
		loader = new com.badlogic.gdx.assets.AssetManager();
	}

	/**
	 * Only queues the atlas; getParticleAtlas needs loading finished first.
	 */
	public final void load() {
		loader.load("data/texture_atlas/particle.pack", com.badlogic.gdx.graphics.g2d.TextureAtlas.class);
	}
	
	/**
	 * The path must match the one passed to load exactly.
	 */
	public final com.badlogic.gdx.graphics.g2d.TextureAtlas getParticleAtlas() { return loader.get("data/texture_atlas/particle.pack"); }
}
