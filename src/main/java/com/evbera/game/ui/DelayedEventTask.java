/*
 * When run, calls disableAll on the owner's board and does nothing else.
 */
package com.evbera.game.ui;

/**
 * Queued 5 s after runPhase(0) made every knight invincible; it ends that invincibility.
 */
final class DelayedEventTask implements Runnable {

    final GameScreen owner;

    DelayedEventTask(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.board.disableAll();
    }
}
