package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.evbera.game.TimerBar;

public class ConfirmStage extends com.badlogic.gdx.scenes.scene2d.Stage {
	@SuppressWarnings("unused")
	private static final String TAG = ConfirmStage.class.getName();
	@SuppressWarnings("unused")
	private static boolean initialized = false;

	TimerBar confirmButton;
	TimerBar cancelButton;
	
	public ConfirmStage(Camera cam) {
		super(new com.badlogic.gdx.utils.viewport.ScreenViewport(cam), new com.badlogic.gdx.graphics.g2d.SpriteBatch());
		GameResources.sounds.loadAssets();
		GameResources.sounds.finishLoading();
		
		confirmButton= new TimerBar(GameResources.sounds.getRegion("ui6btngoon"));
		confirmButton.setPosition(427f, 319f, Align.center);
		confirmButton.addListener(new ConfirmButtonListener(this));
		addActor(confirmButton);
		
		cancelButton= new TimerBar(GameResources.sounds.getRegion("ui6btnback"));
		cancelButton.setPosition(429f, 184f, Align.center);
		cancelButton.addListener(new CancelButtonListener(this));
		addActor(cancelButton);
	}
	
	/**
	 * Same step values as GiftPackStage.playExit; both confirm and cancel run it before their end
	 * runnables.
	 */
	public void showEntry() {
		float delay = 0.12f;
		float s = .20f;
		addAction(Actions.sequence(
				Actions.moveTo(0, 50, delay),
				Actions.parallel(
						Actions.moveTo(0, 100, delay),
						Actions.rotateTo(-10, delay)
				),
				Actions.rotateTo(-20, delay),
				Actions.moveTo(0, -600, s)
			));		
	}
}
