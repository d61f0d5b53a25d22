package com.evbera.game.ui;

/**
 * Each run calls setVisible(true) on settingBg first, then on settingBtn.
 */
final class ShowSettingButtons implements Runnable {
    final RewardScreen screen;

    ShowSettingButtons(RewardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        screen.settingBg.setVisible(true);
        screen.settingBtn.setVisible(true);
    }
}
