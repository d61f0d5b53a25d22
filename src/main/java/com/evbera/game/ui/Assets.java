/*
 * Loads and serves the game's textures through one libGDX AssetManager. loadAll queues the atlas
 * and the textures, and the font assets are started first. Nothing is loaded until isLoaded is
 * polled, usually once per frame. The getters only work once loading has finished, because
 * AssetManager.get throws for an asset that is not loaded. Paths are built by joining
 * "data/texture_atlas/" with a name and ".png".
 */
package com.evbera.game.ui;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.evbera.game.bwns.core.GameConstants;

public final class Assets {

	private AssetManager loader;

	public Assets() {
		this.loader = new AssetManager();
	}

	public void loadAll() {
		GameResources.fonts.loadAssets();
		loader.load("data/texture_atlas/playing.pack", TextureAtlas.class);
		loader.load("data/texture_atlas/princess.png", Texture.class);

		int i;
		// Queues unit_1.png up to unit_<maxUnits>.png. With maxUnits 3 that is unit_1, unit_2 and
		// unit_3, so getUnitTexture takes indices from 1 to maxUnits.
		for (i = 1; i <= GameConstants.maxUnits; i++) {
			loader.load("data/texture_atlas/unit_" + i + ".png", Texture.class);
		}

		loader.load("data/texture_atlas/enemy_g.png", Texture.class);
		loader.load("data/texture_atlas/enemy_s.png", Texture.class);
		loader.load("data/texture_atlas/enemy.png", Texture.class);
		loader.load("data/texture_atlas/enemy_g2.png", Texture.class);
		loader.load("data/texture_atlas/enemy_s2.png", Texture.class);
		loader.load("data/texture_atlas/enemy2.png", Texture.class);
		loader.load("data/texture_atlas/effect_attack1.png", Texture.class);
		loader.load("data/texture_atlas/effect_attack2.png", Texture.class);
		loader.load("data/texture_atlas/effect_dead.png", Texture.class);
		loader.load("data/texture_atlas/effect_dust.png", Texture.class);
		loader.load("data/texture_atlas/effect_startHeal.png", Texture.class);

		loader.load("data/texture_atlas/effect_hp.png", Texture.class);
		loader.load("data/texture_atlas/effect_del.png", Texture.class);
		loader.load("data/texture_atlas/effect_def.png", Texture.class);
	}

	public boolean isLoaded() {
		// Each call moves loading forward one step. Because of the short circuit, the fonts are
		// only updated once the texture manager reports it is done.
		return loader.update() && GameResources.fonts.update();
	}

	public TextureAtlas getAtlas() {
		return this.loadAtlas("data/texture_atlas/playing.pack");
	}

	public TextureRegion findRegion(String name) {
		return this.loadAtlas("data/texture_atlas/playing.pack").findRegion(
				name);
	}

	public Texture getUnitTexture(int index) {
		return this.loader.get(
				"data/texture_atlas/unit_" + index + ".png", Texture.class);
	}

	public Texture getTexture(String name) {
		// For example, "enemy_g" resolves to "data/texture_atlas/enemy_g.png", which loadAll
		// queued.
		return this.loader.get("data/texture_atlas/" + name
				+ ".png", Texture.class);
	}

	public Texture getSpriteTexture(String name) {
		return this.loader.get("data/texture_atlas/" + name
				+ ".png", Texture.class);
	}

	private TextureAtlas loadAtlas(String path) {
		return this.loader.get(path,
				TextureAtlas.class);
	}
}
