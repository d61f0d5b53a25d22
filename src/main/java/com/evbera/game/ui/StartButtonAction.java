package com.evbera.game.ui;

final class StartButtonAction implements Runnable {
    final StartButtonListener owner;

    StartButtonAction(StartButtonListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Undoes the settingBg.setSelected(true) from StartButtonListener before the screen is
        // refreshed.
        owner.screen.settingBg.setSelected(false);
        GameApp.instance.refreshScreen();
    }
}
