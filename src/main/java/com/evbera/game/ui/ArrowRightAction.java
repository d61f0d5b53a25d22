/*
 * Delayed task for the right arrow: sets spinsLeft to one forward pass and restarts every card's
 * 20-step counter.
 */
package com.evbera.game.ui;

final class ArrowRightAction
implements Runnable {
    final ArrowRightListener listener;

    ArrowRightAction(ArrowRightListener arrowRightListener) {
        this.listener = arrowRightListener;
    }

    @Override
    public final void run() {
        this.listener.screen.spinsLeft = 1;
        this.listener.screen.resetDelays();
    }
}
