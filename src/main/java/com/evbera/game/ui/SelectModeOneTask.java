package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.a.a;

final class SelectModeOneTask implements Runnable {

    final SoundToggleHost owner;

    SelectModeOneTask(SoundToggleHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // A new fade action is built on every run and passed to blackScreen.
        com.badlogic.gdx.scenes.scene2d.a.b fade = a.b(0f, 0.5f);
        fade.c(0f);
        GameScreen.instance.blackScreen.a(fade);

        // Clears exitRequested; screenFrame1 is the only frame given true.
        GameScreen.exitRequested = false;
        GameScreen.instance.screenFrame2.a(false);
        GameScreen.instance.screenFrame1.a(true);
        GameScreen.instance.screenFrame3.a(false);

        // Only flag 0 is set; RestartLevelTask gives flag 1 priority over it.
        GameData.spareFlags[0] = 1;
    }
}
