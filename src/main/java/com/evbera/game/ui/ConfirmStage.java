/*
 * Builds a two-button dialog with its own SpriteBatch. Each button's listener latches it, pops it
 * and, after 0.3 seconds, calls showEntry to move the dialog away. 0.9 seconds later an end
 * runnable clears the latch and restores input processing, and cancel also starts the menu.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.evbera.game.TimerBar;

public class ConfirmStage extends Stage {
	@SuppressWarnings("unused")
	private static final String TAG = ConfirmStage.class.getName();
	@SuppressWarnings("unused")
	private static boolean initialized = false;

	TimerBar confirmButton;
	TimerBar cancelButton;
	
	public ConfirmStage(Camera cam) {
		super(new ScreenViewport(cam), new SpriteBatch());
		GameResources.ui.loadAssets();
		GameResources.ui.finishLoading();
		
		confirmButton= new TimerBar(GameResources.ui.getRegion("ui6btngoon"));
		confirmButton.setPosition(427f, 319f, Align.center);
		confirmButton.addListener(new ConfirmButtonListener(this));
		addActor(confirmButton);
		
		cancelButton= new TimerBar(GameResources.ui.getRegion("ui6btnback"));
		cancelButton.setPosition(429f, 184f, Align.center);
		cancelButton.addListener(new CancelButtonListener(this));
		addActor(cancelButton);
	}
	
	/**
	 * Lifts the root to y = 50, then to 100 while rotating to -10 degrees, tilts to -20 and drops
	 * to y = -600, taking 0.12 + 0.12 + 0.12 + 0.20 = 0.56 seconds.
	 */
	public void showEntry() {
		float stepTime = 0.12f;
		float dropTime = .20f;
		addAction(Actions.sequence(
				Actions.moveTo(0, 50, stepTime),
				Actions.parallel(
						Actions.moveTo(0, 100, stepTime),
						Actions.rotateTo(-10, stepTime)
				),
				Actions.rotateTo(-20, stepTime),
				Actions.moveTo(0, -600, dropTime)
			));		
	}
}
