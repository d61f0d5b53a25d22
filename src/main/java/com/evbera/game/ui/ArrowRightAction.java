package com.evbera.game.ui;

/**
 * Sets spinsLeft, the counter that raises angles, and restarts all delays at 20.
 */
final class ArrowRightAction
implements Runnable {
    final ArrowRightListener button;

    ArrowRightAction(ArrowRightListener arrowRightListener) {
        this.button = arrowRightListener;
    }

    @Override
    public final void run() {
        this.button.app.spinsLeft = 1;
        this.button.app.resetDelays();
    }
}
