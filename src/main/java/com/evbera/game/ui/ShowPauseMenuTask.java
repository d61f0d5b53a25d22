package com.evbera.game.ui;

/**
 * Deferred callback that starts the effect phase of the used item (mode) on the owner.
 */
final class ShowPauseMenuTask implements Runnable {

    final GameScreen owner;

    private final int mode;

    ShowPauseMenuTask(GameScreen owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void run() {
        owner.startPhase(mode);
    }
}
