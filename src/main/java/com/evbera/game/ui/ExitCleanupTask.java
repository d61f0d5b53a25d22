/*
 * Disposes the owner's choiceAnim, clears that field, then advances the controller's stage.
 */
package com.evbera.game.ui;

final class ExitCleanupTask implements Runnable {

    final GameScreen owner;

    ExitCleanupTask(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.choiceAnim.dispose();

        // Nulling the field means it no longer refers to the disposed animation.
        owner.choiceAnim = null;

        owner.gameModel.getController().advanceStage();
    }
}
