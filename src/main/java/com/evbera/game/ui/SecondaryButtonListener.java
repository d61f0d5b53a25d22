package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/**
 * Handles secondaryButton; touchDown always returns true and the work is done in touchUp.
 */
final class SecondaryButtonListener extends ClickListener {

    final GameScreen owner;

    SecondaryButtonListener(GameScreen owner) {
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

        // Ignored while the button is selected or the guide delay is positive, so taps before the
        // queued task deselects it are dropped.
        if (owner.secondaryButton.isSelected() || owner.gameModel.getController().getInputDelay() > 0.0f) {
            return;
        }

        // Selected is set before the task is queued, which blocks a second tap.
        owner.secondaryButton.setSelected(true);

        if (owner.secondaryButton.isLocked()) {
            // No pressed image in this state; run the action after a short delay.
            owner.secondaryButton.addAction(Actions.delay(0.15f, Actions.run(
                    new SecondaryButtonActionTask(this))));
        } else {
            // Show the pressed image.
            TextureAtlas.AtlasRegion pressedTexture =
                    GameResources.ui.getRegion("click3");
            // Pressed image is set here; SecondaryButtonFallbackTask puts back "click1".
            owner.secondaryButton.setRegion(pressedTexture);

            // After 0.15 seconds, restore the image and run the action.
            owner.secondaryButton.addAction(Actions.delay(0.15f, Actions.run(
                    new SecondaryButtonFallbackTask(this))));
        }
    }
}
