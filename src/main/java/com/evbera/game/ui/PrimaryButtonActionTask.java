package com.evbera.game.ui;

final class PrimaryButtonActionTask implements Runnable {

    final PrimaryButtonListener owner;

    PrimaryButtonActionTask(PrimaryButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Deselected first, so the button takes input again even when no guide step applies.
        owner.owner.clickButton1.setSelected(false);

        if (owner.owner.gameModel.getGuide().isActive() && !owner.owner.aBool) {
            // Advances on step 1, or on step 2 once bBool is set; setting aBool stops a second
            // advance.
            if (owner.owner.gameModel.getGuide().getStep() == 1
                    || (owner.owner.gameModel.getGuide().getStep() == 2
                    && owner.owner.bBool)) {

                owner.owner.gameModel.getGuide().nextStep();
                owner.owner.aBool = true;

                owner.owner.board.onPrimaryButton();

                owner.owner.clickButton1.activate();
                owner.owner.clickButton1.h(1.0f);
            }
        }
    }
}
