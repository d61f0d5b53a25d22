/*
 * Delayed purchase step for itemButton3. It clears the button's selection, then either spends 500
 * gold and shows result 2, or sets overlayActive and flushes the screen state.
 */
package com.evbera.game.ui;

final class CoinPurchase500Task implements Runnable {

    final CoinPurchase500Listener owner;

    CoinPurchase500Task(CoinPurchase500Listener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.owner.itemButton3.setSelected(false);

        // The comparison is strict, so exactly 500 gold does not buy: 500 takes the overlay
        // branch, while 501 buys and leaves 1.
        if (SaveData.getGold() > 500) {
            SaveData.addGold(-500);
            owner.owner.showResult(2);
            return;
        }

        GameScreen.overlayActive = true;
        GameApp.instance.flushScreenState();
    }
}
