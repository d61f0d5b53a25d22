package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Handles primaryButton; touchDown always returns true and the work is done in touchUp.
 */
final class PrimaryButtonListener extends ClickListener {

    final GameScreen owner;

    PrimaryButtonListener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y,
                           int pointer, int button) {
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer,
                        int button) {

        // Ignored while the button is selected or the guide delay is positive, so repeat taps
        // before the queued task deselects it are dropped.
        if (owner.primaryButton.isSelected() || owner.gameModel.getController().getInputDelay() > 0.0f) {
            return;
        }

        // Selected is set before the task is queued, which is what blocks a second tap.
        owner.primaryButton.setSelected(true);

        // Locked and unlocked buttons queue different tasks with different guide rules.
        if (owner.primaryButton.isLocked()) {
            // No pressed image in this state; run the action after a short delay.
            owner.primaryButton.addAction(Actions.delay(0.15f, Actions.run(
                    new PrimaryButtonActionTask(this))));
        } else {
            // Show the pressed image.
            owner.primaryButton.setRegion(GameResources.ui.getRegion("click2"));

            // After 0.15 seconds, restore the image and run the action.
            owner.primaryButton.addAction(Actions.delay(0.15f, Actions.run(
                    new PrimaryButtonFallbackTask(this))));
        }
    }
}
