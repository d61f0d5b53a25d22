/*
 * Completes a buy: mode 0 grants the reward directly, other modes send event 5 to settings; then
 * the stage exits.
 */
package com.evbera.game.ui;

final class BuyRunnable2 implements Runnable {
	final BuyButtonListener2 b;

	BuyRunnable2(BuyButtonListener2 owner) {
		b = owner;
	}

	@Override
	public final void run() {
		if(b.g.mode == 0) {
			GiftPackStage.grantReward(b.g.mode);
		} else {
			GameApp.settings.onEvent(5);
		}
		
		  b.g.buyButton.setSelected(false);
		  b.g.playExit();
	}
}
