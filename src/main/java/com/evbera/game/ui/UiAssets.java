package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Texture;

/**
 * Loads the UI atlas and five background textures.
 */
public final class UiAssets {
	private com.badlogic.gdx.a.f assetManager = new com.badlogic.gdx.a.f();

	public void loadAssets() {
		// The whole block is skipped when c(...) holds for ui.pack, so the five textures depend on
		// that same check.
		if (!assetManager.c("data/texture_atlas/ui.pack")) {
			assetManager.b("data/texture_atlas/ui.pack", com.badlogic.gdx.graphics.g2d.w.class);
			assetManager.b("data/texture_atlas/map1_1.jpg", Texture.class);
			assetManager.b("data/texture_atlas/map3_1.jpg", Texture.class);
			assetManager.b("data/texture_atlas/map4_1.jpg", Texture.class);
			assetManager.b("data/texture_atlas/ui2bg.jpg", Texture.class);
			assetManager.b("data/texture_atlas/ui3bg.jpg", Texture.class);
		}
	}

	public Texture getMap1Texture() {
		return (Texture) assetManager.a("data/texture_atlas/map1_1.jpg");
	}

	public Texture getMap3Texture() {
		return (Texture) assetManager.a("data/texture_atlas/map3_1.jpg");
	}

	public Texture getMap4Texture() {
		return (Texture) assetManager.a("data/texture_atlas/map4_1.jpg");
	}

	public Texture getUi2bgTexture() {
		return (Texture) assetManager.a("data/texture_atlas/ui2bg.jpg");
	}

	public Texture getUi3bgTexture() {
		return (Texture) assetManager.a("data/texture_atlas/ui3bg.jpg");
	}

	public boolean isLoaded() {
		return assetManager.a();
	}

	public void finishLoading() {
		// Blocks until everything queued is loaded. Call it before reading any asset.
		assetManager.b();
	}

	public com.badlogic.gdx.graphics.g2d.y getRegion(String name) {
		// Every region name is looked up in ui.pack only.
		return getAtlas("data/texture_atlas/ui.pack").a(name);
	}

	public com.badlogic.gdx.graphics.g2d.w getUiAtlas() {
		return getAtlas("data/texture_atlas/ui.pack");
	}

	private com.badlogic.gdx.graphics.g2d.w getAtlas(String path) {
		// Typed lookup for the atlas. The texture getters cast untyped results instead.
		return (com.badlogic.gdx.graphics.g2d.w) assetManager.a(path, com.badlogic.gdx.graphics.g2d.w.class);
	}
}
