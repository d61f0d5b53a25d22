package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Loads the UI atlas, five background textures and the dimming overlay that screens share.
 */
public final class UiAssets {
	private AssetManager assetManager = new AssetManager();

	public void loadAssets() {
		// The whole block is skipped when isLoaded(...) holds for ui.pack, so the six textures depend on
		// that same check.
		if (!assetManager.isLoaded("data/texture_atlas/ui.pack")) {
			assetManager.load("data/texture_atlas/ui.pack", TextureAtlas.class);
			assetManager.load("data/texture_atlas/map1_1.jpg", Texture.class);
			assetManager.load("data/texture_atlas/map3_1.jpg", Texture.class);
			assetManager.load("data/texture_atlas/map4_1.jpg", Texture.class);
			assetManager.load("data/texture_atlas/ui2bg.jpg", Texture.class);
			assetManager.load("data/texture_atlas/ui3bg.jpg", Texture.class);
			assetManager.load("data/texture_atlas/mark_bg.png", Texture.class);
		}
	}

	public Texture getMap1Texture() {
		return assetManager.get("data/texture_atlas/map1_1.jpg");
	}

	public Texture getMap3Texture() {
		return assetManager.get("data/texture_atlas/map3_1.jpg");
	}

	public Texture getMap4Texture() {
		return assetManager.get("data/texture_atlas/map4_1.jpg");
	}

	public Texture getUi2bgTexture() {
		return assetManager.get("data/texture_atlas/ui2bg.jpg");
	}

	public Texture getUi3bgTexture() {
		return assetManager.get("data/texture_atlas/ui3bg.jpg");
	}

	public Texture getMarkTexture() {
		return assetManager.get("data/texture_atlas/mark_bg.png");
	}

	public boolean isLoaded() {
		return assetManager.update();
	}

	public void unload() {
		// Disposes everything loaded here; the next loadAssets queues it all again.
		assetManager.clear();
	}

	public void finishLoading() {
		// Blocks until everything queued is loaded. Call it before reading any asset.
		assetManager.finishLoading();
	}

	public TextureAtlas.AtlasRegion getRegion(String name) {
		// Every region name is looked up in ui.pack only.
		return getAtlas("data/texture_atlas/ui.pack").findRegion(name);
	}

	public TextureAtlas getUiAtlas() {
		return getAtlas("data/texture_atlas/ui.pack");
	}

	private TextureAtlas getAtlas(String path) {
		// Typed lookup for the atlas. The texture getters use the untyped lookup instead.
		return assetManager.get(path, TextureAtlas.class);
	}
}
