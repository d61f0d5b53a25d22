package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Align;
import com.evbera.game.ui.GameScreen;
import com.evbera.game.ui.SaveData;

/**
 * At tutorial step 1, shows the right-turn hint, pauses through advanceTeachStep, shows the right button
 * and moves the touch hint onto it. At other steps, scripted wave 2 just spawns a rush with texture 1.
 */
final class RightTurnCallback implements TweenCallback {
	final LevelController owner;

	RightTurnCallback(LevelController owner) {
		this.owner = owner;
	}

	@Override
	public final void onEvent(int type, BaseTween<?> source) {
		if (2 == type) {
			if(SaveData.getTeachStep() == 1) {
				owner.view.showMessage("点击箭头调整队伍向右转动");
				owner.advanceTeachStep();
				GameScreen.getInstance().getSecondaryButton().setVisible(true);
				GameScreen.getInstance().setHintPosition(
						new Vector2(GameScreen.getInstance().getSecondaryButton().getX(Align.center) + GameScreen.getInstance().getSecondaryButton().getWidth() / 4.0F - 5.0F,
						GameScreen.getInstance().getSecondaryButton().getY(Align.center) - GameScreen.getInstance().getSecondaryButton().getHeight() / 4.0F + 5.0F));
			} else {
				owner.spawnSingleRush(0, "", 1);
			}
		}
	}
}
