package com.evbera.game.ui;

import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.b.a;
import com.evbera.game.bwns.core.BattleStage;

/**
 * HUD stage. It registers as the world's UI stage and draws its actors, then the HUD on top,
 * without updating the world.
 */
final class RenderStage extends Stage {

	public a_2 camera;
	public b batch;
	private BattleStage world;

	public RenderStage(a_2 camera, b batch, BattleStage world) {
		super(new a(camera), batch);
		this.camera = camera;
		this.batch = batch;
		this.world = world;
		this.world.setUiStage(this);
	}

	public void a() {
		a_2 camera = super.e().a();
		camera.a();
		if (super.i().f()) {
			this.d().a(camera.f);
			this.d().a();
			this.i().a(this.d(), 1.0F);
			world.drawHud(this.d());
			this.d().b();
		}
	}
}
