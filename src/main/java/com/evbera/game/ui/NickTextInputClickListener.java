package com.evbera.game.ui;

import com.evbera.game.ui.Gdx;

final class NickTextInputClickListener extends com.badlogic.gdx.scenes.scene2d.utils.g {
    final NicknameStage screen;

    NickTextInputClickListener(NicknameStage screen) {
        this.screen = screen;
    }

    @Override
    public final void b() {

        // Each tap creates a new callback; the entered text arrives later in
        // NickTextInputCallback.
        Gdx.input.getTextInput(new NickTextInputCallback(this), "", "");
    }
}
