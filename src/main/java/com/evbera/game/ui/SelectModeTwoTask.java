/*
 * Switches the GameScreen singleton to mode two. It makes the black screen transparent at once,
 * clears overlayActive, shows only screenFrame2 and sets story flag 1. RestartLevelTask checks
 * flag 1 before flag 0, so SquareSpawnEffect wins if both are set.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

final class SelectModeTwoTask implements Runnable {

    final SoundToggleHost owner;

    SelectModeTwoTask(SoundToggleHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AlphaAction fade = Actions.alpha(0f, 0.5f);
        // A duration of 0 replaces the 0.5 passed above, so the alpha drops to 0 on the next act
        // instead of fading.
        fade.setDuration(0f);
        GameScreen.instance.blackScreen.addAction(fade);

        // Clears overlayActive; screenFrame2 is the only frame given true.
        GameScreen.overlayActive = false;
        GameScreen.instance.screenFrame2.setVisible(true);
        GameScreen.instance.screenFrame1.setVisible(false);
        GameScreen.instance.screenFrame3.setVisible(false);

        GameData.storySteps[1] = 1;
    }
}
