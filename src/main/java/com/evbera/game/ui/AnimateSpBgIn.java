package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.a.a;

final class AnimateSpBgIn implements Runnable {
    final RewardScreen screen;

    AnimateSpBgIn(RewardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Same half-k()/half-l() offset as the other entry animations; only the pair (291, 456)
        // differs.
        screen.spBg.a(a.a(291.0f - (screen.spBg.k() / 2.0f), 456.0f - (screen.spBg.l() / 2.0f), 0.3f / screen.animSpeed));
        screen.spBg.a(a.b(1.0f, 1.0f / screen.animSpeed));
    }
}
