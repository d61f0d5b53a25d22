package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.scenes.scene2d.a.a;
import com.evbera.game.TimerBar;

public class ConfirmStage extends com.badlogic.gdx.scenes.scene2d.h {
	@SuppressWarnings("unused")
	private static final String TAG = ConfirmStage.class.getName();
	@SuppressWarnings("unused")
	private static boolean initialized = false;

	TimerBar confirmButton;
	TimerBar cancelButton;
	
	public ConfirmStage(Camera cam) {
		super(new com.badlogic.gdx.utils.b.a(cam), new com.badlogic.gdx.graphics.g2d.v());
		GameResources.sounds.load();
		GameResources.sounds.finishLoading();
		
		confirmButton= new TimerBar(GameResources.sounds.getRegion("ui6btngoon"));
		confirmButton.b(427f, 319f);
		confirmButton.a(new ConfirmButtonListener(this));
		a(confirmButton);
		
		cancelButton= new TimerBar(GameResources.sounds.getRegion("ui6btnback"));
		cancelButton.b(429f, 184f);
		cancelButton.a(new CancelButtonListener(this));
		a(cancelButton);
	}
	
	/**
	 * Same step values as GiftPackStage.playExit; both confirm and cancel run it before their end
	 * runnables.
	 */
	public void showEntry() {
		float delay = 0.12f;
		float s = .20f;
		a(a.a(
				a.a(0, 50, delay),
				a.b(
						a.a(0, 100, delay),
						a.a(-10, delay)
				),
				a.a(-20, delay),
				a.a(0, -600, s)
			));		
	}
}
