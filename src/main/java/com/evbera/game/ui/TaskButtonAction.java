package com.evbera.game.ui;

final class TaskButtonAction implements Runnable {
    final TaskButtonListener owner;

    TaskButtonAction(TaskButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.screen.showCardEffect();
        // Here taskBtn.setSelected(false) comes after showCardEffect, not first as in the other
        // actions.
        owner.screen.taskBtn.setSelected(false);
    }
}
