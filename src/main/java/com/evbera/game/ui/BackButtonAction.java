package com.evbera.game.ui;

/**
 * Leaves the wheel for RewardScreen.
 */
final class BackButtonAction
implements Runnable {
    final BackButtonListener5 button;

    BackButtonAction(BackButtonListener5 backButtonListener5) {
        this.button = backButtonListener5;
    }

    @Override
    public final void run() {
        this.button.app.setInputListener(new RewardScreen());
    }
}
