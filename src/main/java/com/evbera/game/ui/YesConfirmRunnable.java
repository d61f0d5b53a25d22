/*
 * Runs 0.3 s after a Yes release: slides the dialog away and runs FillTeamRunnable 0.5 s later.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class YesConfirmRunnable implements Runnable {
    final YesButtonListener owner;

    YesConfirmRunnable(YesButtonListener owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Clearing selected lets YesButtonListener accept the next release.
        owner.owner.yesButton.setSelected(false);

        owner.owner.playEntrance();
        owner.owner.addAction(Actions.delay(0.5F, Actions.run(new FillTeamRunnable(this))));
    }
}
