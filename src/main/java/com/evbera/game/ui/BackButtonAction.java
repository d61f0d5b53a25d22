/*
 * Delayed task for the back button: replaces the wheel screen with a new RewardScreen through
 * setScreen.
 */
package com.evbera.game.ui;

final class BackButtonAction
implements Runnable {
    final BackButtonListener5 listener;

    BackButtonAction(BackButtonListener5 backButtonListener5) {
        this.listener = backButtonListener5;
    }

    @Override
    public final void run() {
        this.listener.screen.setScreen(new RewardScreen());
    }
}
