package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class MoveLevelBg implements Runnable {
    final RewardScreen screen;

    MoveLevelBg(RewardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Target y is 490 minus levelBg.getHeight(), and x is pinned at 0.
        screen.levelBg.addAction(Actions.moveTo(0.0f, 490.0f - screen.levelBg.getHeight(), 0.2f / screen.animSpeed));
    }
}
