package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.a.a;

final class AnimateExpBgIn implements Runnable {
    final RewardScreen screen;

    AnimateExpBgIn(RewardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Only one action is added here, with 0.3 / animSpeed as its time.
        screen.expBg.a(a.a(135.0f - (screen.expBg.k() / 2.0f), 414.0f - (screen.expBg.l() / 2.0f), 0.3f / screen.animSpeed));
    }
}
