/*
 * Fades the unit actor at the given index to full opacity over 0.5 s divided by animSpeed; index
 * must lie within screen.unitActors.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class ScaleIndexedButton implements Runnable {
    final RewardScreen screen;
    private final int index;

    ScaleIndexedButton(RewardScreen screen, int index) {
        this.screen = screen;
        this.index = index;
    }

    @Override
    public final void run() {
        screen.unitActors[index].addAction(Actions.alpha(1.0f, 0.5f / screen.animSpeed));
    }
}
