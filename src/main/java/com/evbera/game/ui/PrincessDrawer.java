package com.evbera.game.ui;

import com.evbera.game.ui.Gdx;

public final class PrincessDrawer extends com.badlogic.gdx.scenes.scene2d.b {
	@Override
	public final void a(com.badlogic.gdx.graphics.g2d.b batch, float parentAlpha) {
		// Always draws the most recently constructed PrincessStage.
		PrincessStage instance = PrincessStage.instance;
		
		// stateTime grows with each draw, so the animation advances only while this actor is
		// drawn.
		instance.stateTime += Gdx.graphics.getDeltaTime();
		instance.frame = instance.animation.getKeyFrame(instance.stateTime, true);
		// The frame is drawn at (150, 70) and the tip at (300, 100).
		batch.a(instance.frame, 150, 70);
		
        instance.tipFont.b(batch, instance.tip, 300, 100);
	}
}
