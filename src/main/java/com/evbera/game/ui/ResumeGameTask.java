package com.evbera.game.ui;

/**
 * Runs after the pause ends and reaches the pause button through owner.owner.
 */
final class ResumeGameTask implements Runnable {

    final PauseButtonListener owner;

    ResumeGameTask(PauseButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {

        // Set the flag, then resume the current game screen.
        GameScreen.overlayActive = true;
        // Only a GameScreen is resumed; any other screen is left as is, but the button is still
        // deselected.
        com.badlogic.gdx.Screen current = GameApp.instance.getScreen();
        if (current instanceof GameScreen) {
            ((GameScreen) current).showTutorialHint();
        }
        owner.owner.pauseButton.setSelected(false);

    }
}
