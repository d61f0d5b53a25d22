package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.a.a;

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

        // startProgress runs at once; ProgressAdvanceTask, with the same index, is queued on the
        // overlay stage.
        owner.overlayStage.a(a.a(1.0f, a.a(
                new ProgressAdvanceTask(this, index))));
    }
}
