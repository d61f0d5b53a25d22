/*
 * Runs once the exp bar has slid in. It sets spAnimating and fades coinLabel and nameLabel to full
 * opacity over one second divided by animSpeed.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class OnExpBarMoved implements Runnable {
    final AnimateExpBarIn owner;

    OnExpBarMoved(AnimateExpBarIn owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.screen.spAnimating = true;
        owner.screen.coinLabel.addAction(Actions.alpha(1.0f, 1.0f / owner.screen.animSpeed));
        owner.screen.nameLabel.addAction(Actions.alpha(1.0f, 1.0f / owner.screen.animSpeed));
    }
}
