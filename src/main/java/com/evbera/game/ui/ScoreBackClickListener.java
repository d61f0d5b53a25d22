/*
 * Handles the score stage's back button on release. The first release selects the button, pulses
 * it to 1.15x and back, and runs BackToHomeTask 0.3 s later. While the button is selected, later
 * releases do nothing.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class ScoreBackClickListener extends InputListener{
    final ScoreStage screen;

    ScoreBackClickListener(ScoreStage screen) {
        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Returning true is needed for scene2d to deliver touchUp to this listener.
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
        if (!screen.backButton.isSelected()) {
            screen.backButton.setSelected(true);
            screen.backButton.addAction(Actions.sequence(Actions.scaleTo(1.15f, 1.15f, 0.1f), Actions.scaleTo(1, 1, 0.1f)));
            screen.backButton.addAction(Actions.delay(0.3f, Actions.run(new BackToHomeTask(this))));
        }
    }
}
