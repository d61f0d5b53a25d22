package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.a.a;

final class MoveLevelBg implements Runnable {
    final RewardScreen screen;

    MoveLevelBg(RewardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Target y is 490 minus levelBg.l(), and x is pinned at 0.
        screen.levelBg.a(a.a(0.0f, 490.0f - screen.levelBg.l(), 0.2f / screen.animSpeed));
    }
}
