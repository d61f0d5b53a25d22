/*
 * Fifth step of the attack demo: hides the mark that ConfirmYesRunnable showed and, two seconds
 * later, runs ExitToMainRunnable to end the demo.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class HideMessageRunnable implements Runnable {
    final ConfirmYesRunnable owner;

    HideMessageRunnable(ConfirmYesRunnable r) {
        owner = r;
    }

    @Override // java.lang.Runnable
    public final void run() {
        owner.owner.owner.owner.owner.wrongMark.setVisible(false);
        owner.owner.owner.owner.owner.addAction(Actions.delay(2.0F, Actions.run(new ExitToMainRunnable(this))));
    }
}
