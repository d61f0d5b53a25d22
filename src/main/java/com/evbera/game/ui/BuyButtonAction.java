package com.evbera.game.ui;

final class BuyButtonAction implements Runnable {
    final BuyButtonListener owner;

    BuyButtonAction(BuyButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Undoes the buyBtn.b(true) from BuyButtonListener before the ad screen starts.
        owner.screen.buyBtn.b(false);
        GameApp.instance.startAdScreen();
    }
}
