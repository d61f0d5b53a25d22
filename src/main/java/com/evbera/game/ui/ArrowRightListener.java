package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Right arrow. After a 1.15 pulse, ArrowRightAction starts one move that raises angles.
 */
final class ArrowRightListener
extends InputListener {
    final WheelScreen app;

    ArrowRightListener(WheelScreen wheelScreen) {
        this.app = wheelScreen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Returning true is what makes scene2d deliver the later touchUp.
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
        if (!this.app.rightArrow.t()) {
            // WheelScreen resets this with b(false) once the move ends.
            this.app.rightArrow.b(true);
            this.app.rightArrow.a(Actions.a(Actions.b(1.15f, 1.15f, 0.1f), Actions.b(1.0f, 1.0f, 0.1f)));
            this.app.rightArrow.a(Actions.a(0.15f, Actions.run(new ArrowRightAction(this))));
        }
    }
}
