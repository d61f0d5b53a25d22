/*
 * Handles taps on the wheel screen's back button. On release it starts a scale pulse and, 0.3 s
 * later, switches to RewardScreen through BackButtonAction.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class BackButtonListener5
extends InputListener {
    final WheelScreen screen;

    BackButtonListener5(WheelScreen wheelScreen) {
        this.screen = wheelScreen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Claiming the touch here is what makes scene2d deliver the matching touchUp.
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
        // Acts only while isSelected() is false. The screen change runs as a delayed action after the 1.15
        // scale pulse.
        if (!this.screen.backButton.isSelected() && SaveData.getTeachStep() != 6 && SaveData.getTeachStep() != 5) {
            // Teach steps 5 and 6 keep the button inactive. The flag set here blocks repeat taps
            // while the delayed switch is pending.
            this.screen.backButton.setSelected(true);
            this.screen.backButton.addAction(Actions.sequence(Actions.scaleTo(1.15f, 1.15f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f)));
            // The 0.3 s delay outlasts the two 0.1 s scale steps, so the switch happens after the
            // button is back at full size.
            this.screen.backButton.addAction(Actions.delay(0.3f, Actions.run(new BackButtonAction(this))));
        }
    }
}
