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
			g.a(g.gift1Info);
		
			g.a(g.mmIcon);
			g.a(g.saleOff1Icon);
		} else if (g.mode == 1) {
			
			g.a(g.gift2Info);
			g.a(g.mmIcon);
			g.a(g.saleOff10Icon);
		}
		g.a(g.buyButton);
	}
}
