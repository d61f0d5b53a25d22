/*
 * Buys a recruit for 45000 gold. With enough gold it deducts the cost, flags the recruit and
 * switches to CardDrawScreen2; otherwise it shows a toast, opens the shop dialog and unselects
 * call10Button.
 */
package com.evbera.game.ui;

final class BuyRunnable implements Runnable {
    final CallButtonListener2 owner;

    BuyRunnable(CallButtonListener2 listener) {
        this.owner = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (SaveData.getGold() >= 45000) {
            SaveData.addGold(-45000);
            SaveData.setHasRecruit();
            this.owner.screen.setScreen(new CardDrawScreen2(this.owner.screen.game));
            return;
        }
        GameApp.instance.showToast("您的金币不足");
        this.owner.screen.showShopDialog();
        this.owner.screen.call10Button.setSelected(false);
    }
}
