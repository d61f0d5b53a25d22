/*
 * Runs after the score stage's back button pulse: it refreshes the app screen, then asks the game
 * screen to show its stage-clear view.
 */
package com.evbera.game.ui;

final class BackToHomeTask implements Runnable {
    final ScoreBackClickListener listener;

    BackToHomeTask(ScoreBackClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        GameApp.instance.updateScreen();
        GameScreen.getInstance().showStageClear();
    }
}
