package com.evbera.game.ui;

import com.badlogic.gdx.Screen;
import com.evbera.game.BaseScreen;

final class ExitToMainRunnable implements Runnable {
    final HideMessageRunnable owner;

    ExitToMainRunnable(HideMessageRunnable r) {
        owner = r;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The tip layer is hidden only when the current screen is a BaseScreen. overlayActive is
        // cleared either way, which unfreezes the battle.
        Screen screen = GameApp.instance.getScreen();
        if (screen instanceof BaseScreen) {
            ((BaseScreen) screen).hideAttackAnimation();
        }
        GameScreen.overlayActive = false;
    }
}
