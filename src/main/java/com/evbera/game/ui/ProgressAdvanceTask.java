package com.evbera.game.ui;

/**
 * Last link of the progress chain; calls runPhase with ProgressStartTask's index.
 */
final class ProgressAdvanceTask implements Runnable {

    final ProgressStartTask owner;

    private final int index;

    ProgressAdvanceTask(ProgressStartTask owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        owner.owner.runPhase(index);
    }
}
