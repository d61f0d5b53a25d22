/*
 * Handles the Yes button of FormationConfirmGroup: a release bounces the button and, 0.3 s later,
 * runs YesConfirmRunnable.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class YesButtonListener extends InputListener {
    final FormationConfirmGroup owner;

    YesButtonListener(FormationConfirmGroup owner) {
        this.owner = owner;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Returning true claims the touch, so scene2d delivers the matching touchUp.
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
        // A button that is already selected ignores the release; YesConfirmRunnable clears the
        // flag.
        if (owner.yesButton.isSelected())
            return;
        owner.yesButton.setSelected(true);
        owner.yesButton.addAction(Actions.sequence(Actions.scaleTo(1.15F, 1.15F, 0.1F), Actions.scaleTo(1.0F, 1.0F, 0.1F)));
        // The 0.3 s delay lets the 0.2 s bounce finish before the dialog starts to leave.
        owner.yesButton.addAction(Actions.delay(0.3F, Actions.run(new YesConfirmRunnable(this))));
    }
}
