/*
 * Does nothing when run; the claim animation schedules it at one second.
 */
package com.evbera.game.ui;

final class EmptyRunnable implements Runnable {
    final CardAnimationRunnable runner;

    EmptyRunnable(CardAnimationRunnable runner) {
        this.runner = runner;
    }

    @Override
    public final void run() {
    }
}
