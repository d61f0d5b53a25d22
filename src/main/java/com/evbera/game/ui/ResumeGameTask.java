/*
 * Sets overlayActive, shows the tutorial hint when the current screen is a GameScreen, then clears
 * the selected state of the owner's pauseButton.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Screen;

final class ResumeGameTask implements Runnable {

    final PauseButtonListener owner;

    ResumeGameTask(PauseButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {

        // Set the flag, then resume the current game screen.
        GameScreen.overlayActive = true;
        Screen current = GameApp.instance.getScreen();
        // On any other screen type the hint is skipped, but overlayActive is already set.
        if (current instanceof GameScreen) {
            ((GameScreen) current).showTutorialHint();
        }
        owner.owner.pauseButton.setSelected(false);

    }
}
