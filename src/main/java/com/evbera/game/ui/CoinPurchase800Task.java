/*
 * Delayed purchase step for itemButton1. It clears the button's selection, then either spends 800
 * gold and shows result 0, or sets overlayActive and flushes the screen state.
 */
package com.evbera.game.ui;

final class CoinPurchase800Task implements Runnable {

    final CoinPurchase800Listener owner;

    CoinPurchase800Task(CoinPurchase800Listener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.owner.itemButton1.setSelected(false);

        // The comparison is strict, so exactly 800 gold does not buy: 800 takes the overlay
        // branch, while 801 buys and leaves 1.
        if (SaveData.getGold() > 800) {
            SaveData.addGold(-800);
            owner.owner.showResult(0);
            return;
        }

        GameScreen.overlayActive = true;
        GameApp.instance.flushScreenState();
    }
}
