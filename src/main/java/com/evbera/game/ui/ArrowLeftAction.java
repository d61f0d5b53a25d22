package com.evbera.game.ui;

/**
 * Sets spinsRight, the counter that lowers angles, and restarts all delays at 20.
 */
final class ArrowLeftAction
implements Runnable {
    final ArrowLeftListener button;

    ArrowLeftAction(ArrowLeftListener arrowLeftListener) {
        this.button = arrowLeftListener;
    }

    @Override
    public final void run() {
        this.button.app.spinsRight = 1;
        this.button.app.resetDelays();
    }
}
