package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.a.a;

final class OnExpBarMoved implements Runnable {
    final AnimateExpBarIn owner;

    OnExpBarMoved(AnimateExpBarIn owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // spAnimating is set from the exp bar chain, while expAnimating comes from AnimateSpBarIn.
        owner.screen.spAnimating = true;
        owner.screen.coinLabel.a(a.b(1.0f, 1.0f / owner.screen.animSpeed));
        owner.screen.nameLabel.a(a.b(1.0f, 1.0f / owner.screen.animSpeed));
    }
}
