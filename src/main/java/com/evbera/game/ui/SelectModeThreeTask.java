package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.a.a;

final class SelectModeThreeTask implements Runnable {

    final SoundToggleHost owner;

    SelectModeThreeTask(SoundToggleHost owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // A new fade action is built on every run and passed to blackScreen.
        com.badlogic.gdx.scenes.scene2d.a.b fade = a.b(0f, 0.5f);
        fade.c(0f);

        GameScreen.instance.blackScreen.a(fade);

        // Unlike modes one and two, exitRequested is not touched; RestartLevelTask never reads
        // flag 2.
        GameData.spareFlags[2] = 1;
        GameScreen.instance.screenFrame2.a(false);
        GameScreen.instance.screenFrame1.a(false);
        GameScreen.instance.screenFrame3.a(true);
    }
}
