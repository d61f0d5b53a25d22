/*
 * Delayed task for the left arrow: sets spinsRight to one backward pass and restarts every card's
 * 20-step counter.
 */
package com.evbera.game.ui;

final class ArrowLeftAction
implements Runnable {
    final ArrowLeftListener listener;

    ArrowLeftAction(ArrowLeftListener arrowLeftListener) {
        this.listener = arrowLeftListener;
    }

    @Override
    public final void run() {
        this.listener.screen.spinsRight = 1;
        this.listener.screen.resetDelays();
    }
}
