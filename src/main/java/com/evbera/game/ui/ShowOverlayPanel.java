package com.evbera.game.ui;

/**
 * Each run calls a(true) on screen.overlayPanel and does nothing else.
 */
final class ShowOverlayPanel implements Runnable {
    final RewardScreen screen;

    ShowOverlayPanel(RewardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        screen.overlayPanel.a(true);
    }
}
