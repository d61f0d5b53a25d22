/*
 * Shows the story dialog on the GameScreen singleton, then loads dialog 6 into it.
 */
package com.evbera.game.ui;

final class LoadStageSixTask implements Runnable {

    final GameScreen owner;

    LoadStageSixTask(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        GameScreen.getInstance().showStoryDialog();
        GameScreen.getInstance().loadStoryDialog(6);
    }
}
