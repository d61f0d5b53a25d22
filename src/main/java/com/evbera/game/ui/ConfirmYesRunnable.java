package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Fourth step. It reuses wrongMark with the "yes" region instead of creating another actor.
 */
final class ConfirmYesRunnable implements Runnable {
    final ShowMessageRunnable owner;

    ConfirmYesRunnable(ShowMessageRunnable mr) {
        owner = mr;
    }

    @Override // java.lang.Runnable
    public final void run() {
        owner.owner.owner.owner.wrongMark.a(GameResources.sounds.getRegion("yes"));
        owner.owner.owner.owner.wrongMark.a(true);
        owner.owner.owner.owner.a(Actions.a(1.0F, Actions.run(new HideMessageRunnable(this))));
    }
}
