/*
 * After the lottery button's bounce, clears the screen's dialog, then switches to a new
 * LotteryScreen.
 */
package com.evbera.game.ui;

final class OpenLotteryAction implements Runnable {
    final OpenLotteryListener owner;

    OpenLotteryAction(OpenLotteryListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.screen.clearDialog();
        owner.screen.setScreen(new LotteryScreen(owner.screen.game));
    }
}
