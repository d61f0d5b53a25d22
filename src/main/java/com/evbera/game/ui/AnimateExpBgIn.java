/*
 * Moves the exp bar background so its center lands on (135, 414) over 0.3 s divided by
 * screen.animSpeed, and changes nothing else.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class AnimateExpBgIn implements Runnable {
    final RewardScreen screen;

    AnimateExpBgIn(RewardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        screen.expBg.addAction(Actions.moveTo(135.0f - (screen.expBg.getWidth() / 2.0f), 414.0f - (screen.expBg.getHeight() / 2.0f), 0.3f / screen.animSpeed));
    }
}
