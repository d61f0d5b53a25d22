/*
 * Starts the board's progress, then after 1 second on the overlay stage runs ProgressAdvanceTask,
 * which calls runPhase with this same index.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class ProgressStartTask implements Runnable {

    final GameScreen owner;

    private final int index;

    ProgressStartTask(GameScreen owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {

        owner.board.startProgress();

        owner.overlayStage.addAction(Actions.delay(1.0f, Actions.run(
                new ProgressAdvanceTask(this, index))));
    }
}
