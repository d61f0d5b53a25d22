package com.evbera.game.ui;

final class BuyButtonAction implements Runnable {
    final BuyButtonListener owner;

    BuyButtonAction(BuyButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Undoes the buyBtn.setSelected(true) from BuyButtonListener before the ad screen starts.
        owner.screen.buyBtn.setSelected(false);
        GameApp.instance.startAdScreen();
    }
}
