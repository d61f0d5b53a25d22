/*
 * Slides the formation dialog away with playEntrance, whose steps take 0.56 s, and runs
 * CloseDialogRunnable 0.5 s later.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class NoConfirmRunnable implements Runnable {
    final NoButtonListener owner;

    NoConfirmRunnable(NoButtonListener listener) {
        owner = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        owner.owner.playEntrance();
        owner.owner.addAction(Actions.delay(0.5F, Actions.run(new CloseDialogRunnable(this))));
    }
}
