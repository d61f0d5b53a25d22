package com.evbera.game.ui;

import com.evbera.game.BaseScreen;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.utils.Timer;

final class ReturnToMenuTask extends Timer.Task {

    final GameScreen owner;

    ReturnToMenuTask(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Screen current =
                GameApp.instance.getScreen();
        // The tip layer is shown only on a BaseScreen; overlayActive is set either way.
        if (current instanceof BaseScreen) {
            ((BaseScreen) current).showAttackAnimation();
        }
        GameScreen.overlayActive = true;
    }
}
