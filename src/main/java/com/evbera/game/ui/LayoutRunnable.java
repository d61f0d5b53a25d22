package com.evbera.game.ui;

final class LayoutRunnable implements Runnable {
	final GiftPackStage g;

	LayoutRunnable(GiftPackStage owner) {
		g = owner;
	}

	@Override
	public final void run() {
		// Mode values other than 0 and 1 get only the buy button.
		if(g.mode == 0) {
			g.addActor(g.gift1Info);
		
			g.addActor(g.mmIcon);
			g.addActor(g.saleOff1Icon);
		} else if (g.mode == 1) {
			
			g.addActor(g.gift2Info);
			g.addActor(g.mmIcon);
			g.addActor(g.saleOff10Icon);
		}
		g.addActor(g.buyButton);
	}
}
