/*
 * Fades goldLabel in over two seconds and scales it back to normal size over 0.3 s, both divided
 * by animSpeed; the two actions run at the same time.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class PulseGoldLabel implements Runnable {
    final RewardScreen screen;

    PulseGoldLabel(RewardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        screen.goldLabel.addAction(Actions.alpha(1.0f, 2.0f / screen.animSpeed));
        screen.goldLabel.addAction(Actions.scaleTo(1.0f, 1.0f, 0.3f / screen.animSpeed));
    }
}
