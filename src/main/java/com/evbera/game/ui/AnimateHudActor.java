/*
 * Fades the reward screen's hudActor to full opacity over one second divided by animSpeed, for
 * example 0.5 s at speed 2.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class AnimateHudActor implements Runnable {
    final RewardScreen screen;

    AnimateHudActor(RewardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        screen.hudActor.addAction(Actions.alpha(1.0f, 1.0f / screen.animSpeed));
    }
}
