package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class AnimateSpBgIn implements Runnable {
    final RewardScreen screen;

    AnimateSpBgIn(RewardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        // Same half-getWidth()/half-getHeight() offset as the other entry animations; only the pair (291, 456)
        // differs.
        screen.spBg.addAction(Actions.moveTo(291.0f - (screen.spBg.getWidth() / 2.0f), 456.0f - (screen.spBg.getHeight() / 2.0f), 0.3f / screen.animSpeed));
        screen.spBg.addAction(Actions.alpha(1.0f, 1.0f / screen.animSpeed));
    }
}
