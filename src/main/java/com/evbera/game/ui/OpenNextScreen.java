/*
 * Last step of the sign-in claim animation: swaps the sign-in screen for a new reward screen.
 */
package com.evbera.game.ui;

final class OpenNextScreen implements Runnable {
    final CardAnimationRunnable runner;

    OpenNextScreen(CardAnimationRunnable runner) {
        this.runner = runner;
    }

    @Override
    public final void run() {
        this.runner.tapListener.signInScreen.setScreen(new RewardScreen());
    }
}
