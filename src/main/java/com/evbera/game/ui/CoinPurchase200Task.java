/*
 * Delayed purchase step for itemButton2. It clears the button's selection, then either spends 200
 * gold and shows result 1, or sets overlayActive and flushes the screen state.
 */
package com.evbera.game.ui;

final class CoinPurchase200Task implements Runnable {

    final CoinPurchase200Listener owner;

    CoinPurchase200Task(CoinPurchase200Listener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.owner.itemButton2.setSelected(false);

        // The comparison is strict, so exactly 200 gold does not buy: 200 takes the overlay
        // branch, while 201 buys and leaves 1.
        if (SaveData.getGold() > 200) {
            SaveData.addGold(-200);
            owner.owner.showResult(1);
            return;
        }

        GameScreen.overlayActive = true;
        GameApp.instance.flushScreenState();
    }
}
