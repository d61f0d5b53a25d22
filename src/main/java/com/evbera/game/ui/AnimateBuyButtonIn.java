/*
 * Runnable that slides the reward screen's buy button into place and fades it in, with both
 * durations divided by screen.animSpeed.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class AnimateBuyButtonIn implements Runnable {
    final RewardScreen screen;

    AnimateBuyButtonIn(RewardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Subtracting half the size centers the button on (348, 458); animSpeed 2 makes the move
        // take 0.15 s.
        screen.buyBtn.addAction(Actions.moveTo(348.0f - (screen.buyBtn.getWidth() / 2.0f), 458.0f - (screen.buyBtn.getHeight() / 2.0f), 0.3f / screen.animSpeed));
        screen.buyBtn.addAction(Actions.alpha(1.0f, 1.0f / screen.animSpeed));
    }
}
