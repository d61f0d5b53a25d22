package com.evbera.game.ui;

/**
 * Calls runPhase with its index; same body as StartLevelTask.
 */
final class StartLevelLaterTask implements Runnable {

    final GameScreen owner;

    private final int index;

    StartLevelLaterTask(GameScreen owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        owner.runPhase(index);
    }
}
