package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Texture;

/**
 * Holds its own asset manager, separate from UiAssets.
 */
public final class PrincessTextures {
	com.badlogic.gdx.assets.AssetManager assetManager;

	public PrincessTextures() {
		assetManager = new com.badlogic.gdx.assets.AssetManager();
	}

	/**
	 * Reads and casts by path. Nothing in this class requests loading.
	 */
	public Texture getPrincessTexture() {
		return assetManager.get("data/texture_atlas/princess.png");
	}
}
