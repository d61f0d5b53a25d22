package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.a.a;

final class AnimateExpBarIn implements Runnable {
    final RewardScreen screen;

    AnimateExpBarIn(RewardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        screen.expBar.a(a.a(139.0f - (screen.expBar.k() / 2.0f), 414.0f - (screen.expBar.l() / 2.0f), 0.3f / screen.animSpeed));
        // OnExpBarMoved is chained with the same 0.3 / animSpeed time as the step above.
        screen.expBar.a(a.a(0.3f / screen.animSpeed, a.a(new OnExpBarMoved(this))));
    }
}
