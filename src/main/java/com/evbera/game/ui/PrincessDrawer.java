/*
 * Draws the princess animation and tip, reading and advancing state on PrincessStage.instance;
 * stateTime grows by the frame delta on each draw and selects the looping keyframe.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class PrincessDrawer extends Actor {
	@Override
	public final void draw(Batch batch, float parentAlpha) {
		PrincessStage instance = PrincessStage.instance;
		
		instance.stateTime += Gdx.graphics.getDeltaTime();
		instance.frame = instance.animation.getKeyFrame(instance.stateTime, true);
		batch.draw(instance.frame, 150, 70);
		
        instance.tipFont.draw(batch, instance.tip, 300, 100);
	}
}
