/*
 * Runs after the 3-second game-over delay: shows the end screen on the owning GameScreen, then
 * clears paused.
 */
package com.evbera.game.ui;

final class GameOverFinishTask implements Runnable {

    final GameOverShowTask owner;

    GameOverFinishTask(GameOverShowTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.owner.showEndScreen();
        owner.owner.paused = false;
    }
}
