package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;

final class BackToMenuListener extends com.badlogic.gdx.scenes.scene2d.f{
    final NicknameStage screen;

    BackToMenuListener(NicknameStage screen) {
        this.screen = screen;
    }

    @Override
    public final boolean a(InputEvent event, float x, float y, int pointer, int button) {

        // Leaves without saving, so a typed or picked nickname is not persisted from here.
        GameApp.instance.onScreenExit();

        return true;
    }
}
