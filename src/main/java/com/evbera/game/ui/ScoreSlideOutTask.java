/*
 * Second step of the score panel sequence: centres mmImage on x 427 just below the screen, hides
 * it, then calls runPhase with the carried index.
 */
package com.evbera.game.ui;

final class ScoreSlideOutTask implements Runnable {

    final ScoreSlideInTask owner;

    private final int index;

    ScoreSlideOutTask(ScoreSlideInTask owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {

        // move the panel back below the screen.
        owner.owner.mmImage.setPosition(427.0f - owner.owner.mmImage.getWidth() / 2.0f,
                -owner.owner.mmImage.getHeight());
        owner.owner.mmImage.setVisible(false);
        // runPhase is called only after the panel has been moved and hidden.
        owner.owner.runPhase(index);
    }
}
