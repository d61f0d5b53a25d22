/*
 * Slides the level label to y 452, choosing its x from the current GameState.level.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class AnimateTitle implements Runnable {
    final RewardScreen screen;

    AnimateTitle(RewardScreen screen) {
        this.screen = screen;
    }

    /**
     * Level 9 gives x 19, while level 10 or higher gives x 6.
     */
    @Override
    public final void run() {
        // Two-digit levels are shifted left
        screen.levelLabel.addAction(Actions.moveTo((GameState.level >= 10 ? -13 : 0) + 19, 452.0f, 0.2f / screen.animSpeed));
    }
}
