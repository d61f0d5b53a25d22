/*
 * Delayed action for an unlocked secondaryButton. It restores the click1 image, then either
 * completes guide step 2 once and disposes hintAnim, or afterwards advances on steps 3 and 4 and
 * deactivates the board.
 */
package com.evbera.game.ui;

final class SecondaryButtonFallbackTask implements Runnable {

    final SecondaryButtonListener owner;

    SecondaryButtonFallbackTask(SecondaryButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.owner.secondaryButton.setSelected(false);
        // This replaces the click3 image that the listener showed for 0.15 seconds.
        owner.owner.secondaryButton.setRegion(GameResources.ui.getRegion("click1"));

        if (owner.owner.gameModel.getController().isWaitingInput() && !owner.owner.secondaryStepDone) {
            // Only step 2 advances here, whereas the locked path also accepts step 1.
            if (owner.owner.gameModel.getController().getTeachStep() == 2) {

                owner.owner.gameModel.getController().advanceStage();
                owner.owner.secondaryButton.reset();
                owner.owner.board.deactivateAll();

                owner.owner.secondaryButton.setScale(1.0f);
                owner.owner.secondaryStepDone = true;
                // hintAnim is disposed and nulled only on this path, so it must be non-null
                // whenever step 2 is completed here.
                owner.owner.hintAnim.dispose();
                owner.owner.hintAnim = null;
            }
        } else {
            // Reached when the guide is inactive or secondaryStepDone is set; steps 3 and 4
            // advance, and board.deactivateAll() runs every time.
            if (owner.owner.gameModel.getController().isWaitingInput()
                    && (owner.owner.gameModel.getController().getTeachStep() == 3
                    || owner.owner.gameModel.getController().getTeachStep() == 4)) {

                owner.owner.gameModel.getController().advanceStage();
            }

            owner.owner.board.deactivateAll();
        }
    }
}
