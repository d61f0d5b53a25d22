package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.k;

import com.badlogic.gdx.math.Vector2;
import com.evbera.game.ui.GameScreen;
import com.evbera.game.ui.SaveData;

/**
 * At tutorial step 1, shows the right-turn hint, pauses through advanceRank and moves the touch
 * hint onto the second sprite. At other steps, scripted wave 2 just spawns a rush with texture 1.
 */
final class RightTurnCallback implements k {
	final LevelController owner;

	RightTurnCallback(LevelController owner) {
		this.owner = owner;
	}

	@Override
	public final void a(int type) {
		if (2 == type) {
			if(SaveData.getTeachStep() == 1) {
				owner.view.showMessage("点击箭头调整队伍向右转动");
				owner.advanceRank();
				GameScreen.getInstance().getSprite2().a(true);
				GameScreen.getInstance().setTouchPosition(
						new Vector2(GameScreen.getInstance().getSprite2().i() + GameScreen.getInstance().getSprite2().k() / 4.0F - 5.0F,
						GameScreen.getInstance().getSprite2().j() - GameScreen.getInstance().getSprite2().l() / 4.0F + 5.0F));
			} else {
				owner.spawnSingleRush(0, "", 1);
			}
		}
	}
}
