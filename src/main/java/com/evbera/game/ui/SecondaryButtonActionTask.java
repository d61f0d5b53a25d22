/*
 * Delayed action for a locked secondaryButton. It clears the button's selection and, while the
 * guide waits for input and secondaryStepDone is unset, advances the stage, resets the button,
 * deactivates the board and sets the flag.
 */
package com.evbera.game.ui;

final class SecondaryButtonActionTask implements Runnable {

    final SecondaryButtonListener owner;

    SecondaryButtonActionTask(SecondaryButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Clearing the selection first lets the listener accept the next tap even when no advance
        // happens.
        owner.owner.secondaryButton.setSelected(false);

        if (owner.owner.gameModel.getController().isWaitingInput() && !owner.owner.secondaryStepDone) {
            // Advances on step 1, or on step 2 once primaryStepDone is set; setting
            // secondaryStepDone stops a second advance.
            if ((owner.owner.gameModel.getController().getTeachStep() == 2 &&
                    owner.owner.primaryStepDone)
                    || owner.owner.gameModel.getController().getTeachStep() == 1) {

                owner.owner.gameModel.getController().advanceStage();
                owner.owner.secondaryButton.reset();

                // This is the counterpart of the primary button's activateAll.
                owner.owner.board.deactivateAll();

                owner.owner.secondaryButton.setScale(1.0f);
                // Once set, the outer check fails on every later tap, and this path has no else
                // branch.
                owner.owner.secondaryStepDone = true;
            }
        }
    }
}
