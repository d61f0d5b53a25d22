/*
 * Shows the story dialog on the screen returned by GameScreen.getInstance, then loads dialog 5
 * into it.
 */
package com.evbera.game.ui;

final class LoadStageFiveTask implements Runnable {

    final GameScreen owner;

    LoadStageFiveTask(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        GameScreen.getInstance().showStoryDialog();
        GameScreen.getInstance().loadStoryDialog(5);
    }
}
