/*
 * Draws the battle world as a stage sharing the caller's camera and batch. Each draw advances the
 * tween manager by the frame delta and updates the world. It then draws the actors and the world's
 * effects in one batch pass, but only while the root is visible. The constructor registers the
 * stage with the world through setStage. The bulk methods each walk world.units and apply one call
 * to every unit: invincibility on or off, a full heal, HP or defence popups, or a rotation. tick
 * draws the health rings, plus the castle's bounds when there is a castle.
 */
package com.evbera.game.ui;

import aurelienribon.tweenengine.TweenManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.evbera.game.bwns.core.BattleStage;
import com.evbera.game.bwns.core.BattleUnit;
import com.evbera.game.bwns.core.StartLogo;

import java.util.Iterator;

class GameStage extends Stage {

	private Camera camera;
	private Batch batch;
	private BattleStage world;
	private static boolean initialized = false;
	private static final String logTag = GameStage.class.getName();
	private TweenManager tweenManager;
	private StartLogo startLogo;

	public GameStage(Camera camera, Batch batch, BattleStage world) {
		super(new ScreenViewport(camera), batch);
		tweenManager = new TweenManager();
		this.camera = camera;
		this.batch = batch;
		this.world = world;
		this.world.setStage(this);
		this.startLogo = new StartLogo();
	}

	public Camera getCamera() {
		return this.camera;
	}

	public Batch getBatch() {
		return this.batch;
	}

	public void draw() {
		float dt = Gdx.graphics.getDeltaTime();
		// Tweens and the world advance before drawing, so each frame shows the updated state.
		tweenManager.update(dt);
		world.update();
		Camera camera = super.getViewport().getCamera();
		camera.update();
		if (super.getRoot().isVisible()) {
			super.getBatch().setProjectionMatrix(camera.combined);
			super.getBatch().setColor(
					super.getBatch().getColor().r, super.getBatch().getColor().g,
					super.getBatch().getColor().b, super.getBatch().getColor().a);
			super.getBatch().begin();
			super.getRoot().draw(super.getBatch(), 1.0F);
			// Effects are drawn after the actors inside the same begin/end, so they appear on top.
			world.drawEffects(super.getBatch());
			super.getBatch().end();
		}
	}

	public void reset() {
		world.getPlayerLives();
	}

	public void tick() {
		Iterator itr = world.units.iterator();

		while (itr.hasNext()) {
			BattleUnit unit = (BattleUnit) itr.next();
			unit.drawHealthRing();
		}

		if (world.getCastle() != null) {
			world.getCastle().drawBounds();
		}

	}

	public void enableAll() {
		for (Iterator iter = world.units.iterator(); iter.hasNext();) {
			BattleUnit unit = (BattleUnit) iter.next();
			unit.setInvincible(true);
		}

	}

	public void disableAll() {
		for (Iterator iter = world.units.iterator(); iter.hasNext();) {
			BattleUnit unit = (BattleUnit) iter.next();
			unit.setInvincible(false);
		}

	}

	public void refreshAll() {
		for (Iterator iter = world.units.iterator(); iter.hasNext();) {
			BattleUnit unit = (BattleUnit) iter.next();
			// Sets each unit's hp back to its own maximum.
			unit.setHp(unit.getMaxHp());
		}

	}

	public void stopAll() {
		for (Iterator iter = world.units.iterator(); iter.hasNext();) {
			BattleUnit unit = (BattleUnit) iter.next();
			unit.showHpPopup();
		}

	}

	public void resumeAll() {
		for (Iterator iter = world.units.iterator(); iter.hasNext();) {
			BattleUnit unit = (BattleUnit) iter.next();
			unit.showDefPopup();
		}

	}

	public void activateAll() {
		for (Iterator iter = world.units.iterator(); iter.hasNext();) {
			BattleUnit unit = (BattleUnit) iter.next();
			unit.rotateCounterClockwise();
		}

	}

	public void deactivateAll() {
		for (Iterator iter = world.units.iterator(); iter.hasNext();) {
			BattleUnit unit = (BattleUnit) iter.next();
			unit.rotateClockwise();
		}

	}

	/**
	 * Third item: every wave spawned in the next 10 s moves at half speed (the controller doubles
	 * the approach duration).
	 */
	public void startProgress() {
		world.getController().boostSpeed();
	}
}
