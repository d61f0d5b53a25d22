/*
 * Attaches the offer actors for the stage's mode in drawing order: info panel, then the mm image,
 * then the sale-off badge on top, and finally the buy button for any mode.
 */
package com.evbera.game.ui;

final class LayoutRunnable implements Runnable {
	final GiftPackStage stage;

	LayoutRunnable(GiftPackStage owner) {
		stage = owner;
	}

	@Override
	public final void run() {
		if(stage.mode == 0) {
			stage.addActor(stage.gift1Info);
		
			stage.addActor(stage.mmIcon);
			stage.addActor(stage.saleOff1Icon);
		} else if (stage.mode == 1) {
			
			stage.addActor(stage.gift2Info);
			stage.addActor(stage.mmIcon);
			stage.addActor(stage.saleOff10Icon);
		}
		stage.addActor(stage.buyButton);
	}
}
