/*
 * Timer task that endGame schedules half a second after a revive: it shows the score stage when
 * the current screen is a BaseScreen, then disposes the game screen's overlay and clears it.
 */
package com.evbera.game.bwns.core;

import com.badlogic.gdx.utils.Timer;
import com.evbera.game.BaseScreen;
import com.evbera.game.ui.GameApp;
import com.evbera.game.ui.GameScreen;

final class ResultTask
        extends Timer.Task {
    ResultTask(BattleStage battleStage) {
        this.owner = battleStage;
    }

    final BattleStage owner;

    @Override
    public final void run() {
        if (GameApp.instance.getScreen() instanceof BaseScreen) {
            ((BaseScreen) GameApp.instance.getScreen()).showScoreStage();
        }
        GameScreen.getInstance().getOverlay().dispose();
        GameScreen.getInstance().setOverlay(null);
    }
}
