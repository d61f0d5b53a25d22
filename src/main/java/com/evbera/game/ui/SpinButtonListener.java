/*
 * Handles taps on the spin button. On release it marks the button selected, plays the same 1.15
 * scale pulse as the other buttons and, 0.3 s later, runs an EquipUpgradeTask built with this
 * listener.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class SpinButtonListener
extends InputListener {
    final WheelScreen screen;

    SpinButtonListener(WheelScreen wheelScreen) {
        this.screen = wheelScreen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Without true here, scene2d would not route the release to touchUp.
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
        // Acts only while isSelected() is false; setSelected(true) is set before the delayed task.
        if (!this.screen.spinButton.isSelected()) {
            this.screen.spinButton.setSelected(true);
            this.screen.spinButton.addAction(Actions.sequence(Actions.scaleTo(1.15f, 1.15f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f)));
            // The two actions run side by side: the pulse takes 0.1 + 0.1 = 0.2 s, so the task
            // starts 0.1 s after the button is back at scale 1.0.
            this.screen.spinButton.addAction(Actions.delay(0.3f, Actions.run(new EquipUpgradeTask(this))));
        }
    }
}
