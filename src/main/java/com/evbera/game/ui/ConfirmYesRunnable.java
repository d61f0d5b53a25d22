/*
 * Fourth step of the attack demo: swaps the mark's image to the yes region, shows it, and runs
 * HideMessageRunnable one second later.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class ConfirmYesRunnable implements Runnable {
    final ShowMessageRunnable owner;

    ConfirmYesRunnable(ShowMessageRunnable owner) {
        this.owner = owner;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The owner chain walks ShowMessageRunnable, ShowWrongMarkRunnable and
        // AttackSequenceRunnable up to the group.
        owner.owner.owner.owner.wrongMark.setRegion(GameResources.ui.getRegion("yes"));
        owner.owner.owner.owner.wrongMark.setVisible(true);
        owner.owner.owner.owner.addAction(Actions.delay(1.0F, Actions.run(new HideMessageRunnable(this))));
    }
}
