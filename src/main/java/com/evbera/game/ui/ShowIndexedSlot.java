/*
 * Reveals the rank image at index and moves it toward its stored position while scaling it to full
 * size, both over 0.3 s divided by animSpeed.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class ShowIndexedSlot implements Runnable {
    final RewardScreen screen;
    private final int index;

    ShowIndexedSlot(RewardScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public final void run() {
        // Visibility is set first, so the move and scale are seen from their start.
        screen.rankImages[index].setVisible(true);
        // Target y is 50 below the stored rankPositions y, after the half-width/half-height offset.
        screen.rankImages[index].addAction(Actions.moveTo(screen.rankPositions[index][0] - (screen.rankImages[index].getWidth() / 2.0f), screen.rankPositions[index][1] - (screen.rankImages[index].getHeight() / 2.0f) - 50.0f, 0.3f / screen.animSpeed));
        screen.rankImages[index].addAction(Actions.scaleTo(1.0f, 1.0f, 0.3f / screen.animSpeed));
    }
}
