package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.a.a;

final class SelectModeTwoTask implements Runnable {

    final SoundToggleHost owner;

    SelectModeTwoTask(SoundToggleHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // A new fade action is built on every run and passed to blackScreen.
        com.badlogic.gdx.scenes.scene2d.a.b fade = a.b(0f, 0.5f);
        fade.c(0f);
        GameScreen.instance.blackScreen.a(fade);

        // Clears exitRequested; screenFrame2 is the only frame given true.
        GameScreen.exitRequested = false;
        GameScreen.instance.screenFrame2.a(true);
        GameScreen.instance.screenFrame1.a(false);
        GameScreen.instance.screenFrame3.a(false);

        // Flag 1 wins over flag 0 when RestartLevelTask picks its effect.
        GameData.spareFlags[1] = 1;
    }
}
