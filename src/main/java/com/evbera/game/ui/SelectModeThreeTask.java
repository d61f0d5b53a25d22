/*
 * Switches the GameScreen singleton to mode three. It makes the black screen transparent at once,
 * sets story flag 2 and shows only screenFrame3.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;

final class SelectModeThreeTask implements Runnable {

    final SoundToggleHost owner;

    SelectModeThreeTask(SoundToggleHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AlphaAction fade = Actions.alpha(0f, 0.5f);
        // A duration of 0 replaces the 0.5 passed above, so the black screen clears on the next
        // act rather than fading over half a second.
        fade.setDuration(0f);

        GameScreen.instance.blackScreen.addAction(fade);

        // Unlike modes one and two, overlayActive is not touched; RestartLevelTask never reads
        // flag 2.
        GameData.storySteps[2] = 1;
        GameScreen.instance.screenFrame2.setVisible(false);
        GameScreen.instance.screenFrame1.setVisible(false);
        GameScreen.instance.screenFrame3.setVisible(true);
    }
}
