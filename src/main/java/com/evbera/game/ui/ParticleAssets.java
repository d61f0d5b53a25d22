/*
 * Wraps its own AssetManager for the particle atlas: load only queues it, so loading must finish
 * before getParticleAtlas fetches the TextureAtlas.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public final class ParticleAssets {
	AssetManager loader;

	public ParticleAssets() {
		loader = new AssetManager();
	}

	public final void load() {
		loader.load("data/texture_atlas/particle.pack", TextureAtlas.class);
	}
	
	public final TextureAtlas getParticleAtlas() { return loader.get("data/texture_atlas/particle.pack"); }
}
