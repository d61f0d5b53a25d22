/*
 * Clears the retry button's selected flag so it can fire again, refreshes the app screen, and
 * passes event code 6 to the settings object.
 */
package com.evbera.game.ui;

final class RetryTask implements Runnable {
    final RetryClickListener listener;

    RetryTask(RetryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.screen.retryButton.setSelected(false);
        GameApp.instance.updateScreen();
        GameApp.settings.onEvent(6);
    }
}
