/*
 * Fades mmImage to transparent over 2 seconds and schedules ScoreSlideOutTask after the same 2
 * seconds. The index is passed on, so runPhase runs once the fade has ended.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class ScoreSlideInTask implements Runnable {

    final GameScreen owner;

    private final int index;

    ScoreSlideInTask(GameScreen owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        owner.mmImage.addAction(Actions.alpha(0.0f, 2.0f));
        owner.mmImage.addAction(Actions.delay(2.0f, Actions.run(
                new ScoreSlideOutTask(this, index))));
    }
}
