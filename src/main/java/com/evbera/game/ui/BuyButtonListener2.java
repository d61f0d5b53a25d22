/*
 * Handles taps on the gift pack's buy button: a release plays the same scale pop as the back
 * button and queues BuyRunnable2.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class BuyButtonListener2 extends InputListener {
	final GiftPackStage g;

	BuyButtonListener2(GiftPackStage owner) {
		g = owner;
	}

	@Override
	public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return true; }

	@Override
	public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		super.touchUp(event, x, y, pointer, button);

		// The selected flag blocks repeat purchases until BuyRunnable2 clears it.
		if (!g.buyButton.isSelected())
		{
			g.buyButton.setSelected(true);
			g.buyButton.addAction(Actions.sequence (Actions.scaleTo(1.15f, 1.15f, 0.1f),
					Actions.scaleTo(1.0f,  1.0f,  0.1f)));
			// A zero delay lets the purchase run on the next action update, while the pop is still
			// playing.
			g.buyButton.addAction(Actions.delay(0, Actions.run(new BuyRunnable2(this))));	
		}
	}
}
