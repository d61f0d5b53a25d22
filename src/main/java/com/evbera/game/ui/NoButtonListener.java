/*
 * Handles the No button of FormationConfirmGroup: a release bounces the button and, 0.3 s later,
 * runs NoConfirmRunnable.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class NoButtonListener extends InputListener {
    final FormationConfirmGroup owner;

    NoButtonListener(FormationConfirmGroup group) {
        owner = group;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
        // The selected flag makes further releases do nothing while a press is being handled.
        if (owner.noButton.isSelected())
            return;
        owner.noButton.setSelected(true);
        owner.noButton.addAction(Actions.sequence(Actions.scaleTo(1.15F, 1.15F, 0.1F), Actions.scaleTo(1.0F, 1.0F, 0.1F)));
        // The 0.3 s delay lets the 0.2 s bounce finish first.
        owner.noButton.addAction(Actions.delay(0.3F, Actions.run(new NoConfirmRunnable(this))));
    }
}
