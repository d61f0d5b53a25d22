/*
 * Second step of the attack demo: makes the mark visible so draw renders it, and after one second
 * runs ShowMessageRunnable.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class ShowWrongMarkRunnable implements Runnable {
    final AttackSequenceRunnable owner;

    ShowWrongMarkRunnable(AttackSequenceRunnable sequence) {
        owner = sequence;
    }

    @Override // java.lang.Runnable
    public final void run() {
        owner.owner.wrongMark.setVisible(true);
        owner.owner.addAction(Actions.delay(1.0F, Actions.run(new ShowMessageRunnable(this))));
    }
}
