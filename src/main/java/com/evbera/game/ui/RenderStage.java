/*
 * Draws the HUD layer as a stage sharing the caller's camera and batch, and registers itself with
 * the world as its UI stage. Each draw renders the actors and then the world's HUD in one batch
 * pass, and only while the root is visible.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.evbera.game.bwns.core.BattleStage;

final class RenderStage extends Stage {

	public Camera camera;
	public Batch batch;
	private BattleStage world;

	public RenderStage(Camera camera, Batch batch, BattleStage world) {
		super(new ScreenViewport(camera), batch);
		this.camera = camera;
		this.batch = batch;
		this.world = world;
		this.world.setUiStage(this);
	}

	public void draw() {
		Camera camera = super.getViewport().getCamera();
		camera.update();
		if (super.getRoot().isVisible()) {
			this.getBatch().setProjectionMatrix(camera.combined);
			this.getBatch().begin();
			this.getRoot().draw(this.getBatch(), 1.0F);
			world.drawHud(this.getBatch());
			this.getBatch().end();
		}
	}
}
