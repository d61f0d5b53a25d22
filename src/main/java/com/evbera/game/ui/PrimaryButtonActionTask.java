/*
 * Delayed action for a locked primaryButton. It clears the button's selection and, while the guide
 * waits for input, advances the stage once, activates the board and returns the button to normal
 * scale.
 */
package com.evbera.game.ui;

final class PrimaryButtonActionTask implements Runnable {

    final PrimaryButtonListener owner;

    PrimaryButtonActionTask(PrimaryButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Clearing the selection first lets the listener accept the next tap even when no advance
        // happens.
        owner.owner.primaryButton.setSelected(false);

        if (owner.owner.gameModel.getController().isWaitingInput() && !owner.owner.primaryStepDone) {
            // Advances on step 1, or on step 2 once secondaryStepDone is set; setting
            // primaryStepDone stops a second advance.
            if (owner.owner.gameModel.getController().getTeachStep() == 1
                    || (owner.owner.gameModel.getController().getTeachStep() == 2
                    && owner.owner.secondaryStepDone)) {

                owner.owner.gameModel.getController().advanceStage();
                // Once this flag is set, the outer check fails on every later tap, so the locked
                // path does nothing more.
                owner.owner.primaryStepDone = true;

                owner.owner.board.activateAll();

                owner.owner.primaryButton.reset();
                owner.owner.primaryButton.setScale(1.0f);
            }
        }
    }
}
