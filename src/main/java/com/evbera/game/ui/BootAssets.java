/*
 * Holds the AssetManager for the boot atlas and the title background. LoadingScreen.show queues
 * both paths on it, and the getters work only once the manager has finished loading them.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public final class BootAssets {
	AssetManager assetManager;
	
	public BootAssets() {
		assetManager = new AssetManager();
	}
	
	/**
	 * Returns the boot texture atlas
	 */
	public final TextureAtlas getBootAtlas() {
		return assetManager.get("data/texture_atlas/boot.pack");
	}
	
	/**
	 * Returns the background image
	 */
	public final Texture getBackground() {
		return assetManager.get("data/texture_atlas/bgpic.jpg");
	}
}
