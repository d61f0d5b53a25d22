/*
 * Handles taps on the right arrow the same way as the left one. Its delayed ArrowRightAction
 * starts a forward move that raises every card's angle by 45 degrees.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class ArrowRightListener
extends InputListener {
    final WheelScreen screen;

    ArrowRightListener(WheelScreen wheelScreen) {
        this.screen = wheelScreen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // True is needed here, or scene2d would never call touchUp on this listener.
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
        // Taps during a running move fall through this check until render clears the selected
        // flag.
        if (!this.screen.rightArrow.isSelected()) {
            // WheelScreen resets this with setSelected(false) once the move ends.
            this.screen.rightArrow.setSelected(true);
            this.screen.rightArrow.addAction(Actions.sequence(Actions.scaleTo(1.15f, 1.15f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f)));
            this.screen.rightArrow.addAction(Actions.delay(0.15f, Actions.run(new ArrowRightAction(this))));
        }
    }
}
