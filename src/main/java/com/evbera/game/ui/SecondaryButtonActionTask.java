package com.evbera.game.ui;

final class SecondaryButtonActionTask implements Runnable {

    final SecondaryButtonListener owner;

    SecondaryButtonActionTask(SecondaryButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.owner.clickButton2.setSelected(false);

        if (owner.owner.gameModel.getGuide().isActive() && !owner.owner.bBool) {
            // Advances on step 1, or on step 2 once aBool is set; setting bBool stops a second
            // advance.
            if ((owner.owner.gameModel.getGuide().getStep() == 2 &&
                    owner.owner.aBool)
                    || owner.owner.gameModel.getGuide().getStep() == 1) {

                owner.owner.gameModel.getGuide().nextStep();
                owner.owner.clickButton2.activate();

                owner.owner.board.onSecondaryButton();

                owner.owner.clickButton2.h(1.0f);
                owner.owner.bBool = true;
            }
        }
    }
}
