/*
 * Places the game-over image at 427, 240 on the overlay stage and sets paused. It then schedules
 * GameOverFinishTask for 3 seconds later, which shows the end screen and clears paused.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.evbera.game.TimerBar;

final class GameOverShowTask implements Runnable {

    final GameScreen owner;

    GameOverShowTask(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {

        // the game over image.
        TimerBar gameOver = new TimerBar(GameResources.ui.getRegion("ui6gameover"));
        gameOver.setPosition(427.0f, 240.0f);
        // paused stays true through the whole 3-second wait, and the coin purchase listeners
        // ignore taps while it is set.
        owner.paused = true;
        owner.overlayStage.addActor(gameOver);
        owner.overlayStage.addAction(Actions.delay(3.0f, Actions.run(
                new GameOverFinishTask(this))));
    }
}
