/*
 * Delayed action for an unlocked primaryButton. It restores the click1 image, then either
 * completes guide step 1 once, or afterwards advances on steps 3 and 4 and reactivates the board.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.math.Vector2;

final class PrimaryButtonFallbackTask implements Runnable {

    final PrimaryButtonListener owner;

    PrimaryButtonFallbackTask(PrimaryButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.owner.primaryButton.setSelected(false);
        // This restores the normal image that the listener swapped to click2 0.15 seconds earlier.
        owner.owner.primaryButton.setRegion(GameResources.ui.getRegion("click1"));

        if (owner.owner.gameModel.getController().isWaitingInput() && !owner.owner.primaryStepDone) {
            // Only step 1 advances here, whereas the locked path also accepts step 2 once
            // secondaryStepDone is set.
            if (owner.owner.gameModel.getController().getTeachStep() == 1) {

                owner.owner.gameModel.getController().advanceStage();
                // Setting the flag sends every later tap to the else branch below.
                owner.owner.primaryStepDone = true;

                owner.owner.board.activateAll();

                owner.owner.primaryButton.reset();
                owner.owner.primaryButton.setScale(1.0f);
                // hintPosition is parked off screen at -100, -100.
                owner.owner.hintPosition = new Vector2(-100.0f, -100.0f);
            }
        } else {
            // Reached when the guide is inactive or primaryStepDone is set; steps 3 and 4
            // advance, and activateAll runs every time.
            if (owner.owner.gameModel.getController().isWaitingInput()
                    && (owner.owner.gameModel.getController().getTeachStep() == 3
                    || owner.owner.gameModel.getController().getTeachStep() == 4)) {

                owner.owner.gameModel.getController().advanceStage();
            }

            owner.owner.board.activateAll();
        }
    }
}
