package com.evbera.game.ui;

final class SecondaryButtonActionTask implements Runnable {

    final SecondaryButtonListener owner;

    SecondaryButtonActionTask(SecondaryButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.owner.clickButton2.setSelected(false);

        if (owner.owner.gameModel.getController().isWaitingInput() && !owner.owner.bBool) {
            // Advances on step 1, or on step 2 once aBool is set; setting bBool stops a second
            // advance.
            if ((owner.owner.gameModel.getController().getStage() == 2 &&
                    owner.owner.aBool)
                    || owner.owner.gameModel.getController().getStage() == 1) {

                owner.owner.gameModel.getController().advanceStage();
                owner.owner.clickButton2.reset();

                owner.owner.board.deactivateAll();

                owner.owner.clickButton2.setScale(1.0f);
                owner.owner.bBool = true;
            }
        }
    }
}
