/*
 * Slides expBar so its center reaches (139, 414), then runs OnExpBarMoved to start the next entry
 * step.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class AnimateExpBarIn implements Runnable {
    final RewardScreen screen;

    AnimateExpBarIn(RewardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        screen.expBar.addAction(Actions.moveTo(139.0f - (screen.expBar.getWidth() / 2.0f), 414.0f - (screen.expBar.getHeight() / 2.0f), 0.3f / screen.animSpeed));
        // The delay equals the move time, so OnExpBarMoved runs just as the slide ends.
        screen.expBar.addAction(Actions.delay(0.3f / screen.animSpeed, Actions.run(new OnExpBarMoved(this))));
    }
}
