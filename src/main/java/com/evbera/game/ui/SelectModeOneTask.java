/*
 * Switches the GameScreen singleton to mode one. It makes the black screen transparent at once,
 * clears overlayActive, shows only screenFrame1 and sets story flag 0, which RestartLevelTask
 * reads to start DotBurstEffect2.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

final class SelectModeOneTask implements Runnable {

    final SoundToggleHost owner;

    SelectModeOneTask(SoundToggleHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AlphaAction fade = Actions.alpha(0f, 0.5f);
        // A duration of 0 replaces the 0.5 passed above, so the alpha drops to 0 on the next act
        // instead of fading.
        fade.setDuration(0f);
        GameScreen.instance.blackScreen.addAction(fade);

        // Clears overlayActive; screenFrame1 is the only frame given true.
        GameScreen.overlayActive = false;
        GameScreen.instance.screenFrame2.setVisible(false);
        GameScreen.instance.screenFrame1.setVisible(true);
        GameScreen.instance.screenFrame3.setVisible(false);

        GameData.storySteps[0] = 1;
    }
}
