/*
 * Wraps a private AssetManager and returns the princess texture from it; that path must already be
 * loaded in this manager.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;

public final class PrincessTextures {
	AssetManager assetManager;

	public PrincessTextures() {
		assetManager = new AssetManager();
	}

	public Texture getPrincessTexture() {
		return assetManager.get("data/texture_atlas/princess.png");
	}
}
