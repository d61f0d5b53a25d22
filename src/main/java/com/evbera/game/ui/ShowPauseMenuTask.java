package com.evbera.game.ui;

/**
 * Deferred callback that opens the pause menu on the owner's board.
 */
final class ShowPauseMenuTask implements Runnable {

    final GameScreen owner;

    ShowPauseMenuTask(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.board.showPauseMenu();
    }
}
