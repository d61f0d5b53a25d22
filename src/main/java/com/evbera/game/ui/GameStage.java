package com.evbera.game.ui;

import aurelienribon.tweenengine.TweenManager;
import com.evbera.game.ui.Gdx;
import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.b.a;
import com.evbera.game.bwns.core.BattleStage;
import com.evbera.game.bwns.core.BattleUnit;
import com.evbera.game.bwns.core.StartLogo;

import java.util.Iterator;

/**
 * Battle stage. It registers itself with the world, advances tweens and world logic each frame,
 * then draws.
 */
class GameStage extends Stage {

	private a_2 camera;
	private b batch;
	private BattleStage world;
	private static boolean initialized = false;
	private static final String logTag = GameStage.class.getName();
	private TweenManager tweenManager;
	private StartLogo startLogo;

	public GameStage(a_2 camera, b batch, BattleStage world) {
		super(new a(camera), batch);
		tweenManager = new TweenManager();
		this.camera = camera;
		this.batch = batch;
		this.world = world;
		this.world.setStage(this);
		this.startLogo = new StartLogo();
	}

	public a_2 h() {
		return this.camera;
	}

	public b d() {
		return this.batch;
	}

	/**
	 * Tweens and world logic advance before drawing, so each frame shows the updated state. World
	 * effects are drawn after the actors, so they appear on top.
	 */
	public void a() {
		float dt = Gdx.graphics.getDeltaTime();
		tweenManager.update(dt);
		world.update();
		a_2 camera = super.e().a();
		camera.a();
		if (super.i().f()) {
			super.d().a(camera.f);
			super.d().a(
					super.d().c().u, super.d().c().v,
					super.d().c().w, super.d().c().x);
			super.d().a();
			super.i().a(super.d(), 1.0F);
			world.drawEffects(super.d());
			super.d().b();
		}
	}

	public void reset() {
		world.getPlayerLives();
		if ("".equals("tr")) {
			;
		}
	}

	/**
	 * Draws every unit's health ring.
	 */
	public void tick() {
		Iterator itr = world.units.iterator();

		while (itr.hasNext()) {
			BattleUnit unit = (BattleUnit) itr.next();
			unit.drawHealthRing();
		}

		if (world.getCastle() != null) {
			world.getCastle().getLevel();
		}

	}

	/**
	 * Turns invincibility on for every unit; disableAll turns it off.
	 */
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

	/**
	 * Restores every unit to its maximum HP.
	 */
	public void refreshAll() {
		for (Iterator iter = world.units.iterator(); iter.hasNext();) {
			BattleUnit unit = (BattleUnit) iter.next();
			unit.setHp(unit.getMaxHp());
		}

	}

	/**
	 * Shows the HP popup on every unit; resumeAll shows the defense popup instead.
	 */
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

	/**
	 * Rotates every unit counterclockwise; deactivateAll rotates clockwise.
	 */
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
}
