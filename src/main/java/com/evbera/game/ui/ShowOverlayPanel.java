package com.evbera.game.ui;

/**
 * Each run calls setVisible(true) on screen.titleImage and does nothing else.
 */
final class ShowOverlayPanel implements Runnable {
    final RewardScreen screen;

    ShowOverlayPanel(RewardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        screen.titleImage.setVisible(true);
    }
}
