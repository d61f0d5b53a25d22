package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Texture;

/**
 * Holds its own asset manager, separate from UiAssets.
 */
public final class PrincessTextures {
	com.badlogic.gdx.a.f assetManager;

	public PrincessTextures() {
		assetManager = new com.badlogic.gdx.a.f();
	}

	/**
	 * Reads and casts by path. Nothing in this class requests loading.
	 */
	public Texture getPrincessTexture() {
		return (Texture) assetManager.a("data/texture_atlas/princess.png");
	}
}
