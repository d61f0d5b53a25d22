package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.a.a;

final class AnimateSpBarIn implements Runnable {
    final RewardScreen screen;

    AnimateSpBarIn(RewardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        RewardScreen.spBar.a(a.a(288.0f - (RewardScreen.spBar.k() / 2.0f), 457.0f - (RewardScreen.spBar.l() / 2.0f), 0.3f / screen.animSpeed));
        RewardScreen.spBar.a(a.b(1.0f, 1.0f / screen.animSpeed));
        // SetExpAnimating is chained here with the same 0.3 / animSpeed time as the first step.
        RewardScreen.spBar.a(a.a(0.3f / screen.animSpeed, a.a(new SetExpAnimating(this))));
    }
}
