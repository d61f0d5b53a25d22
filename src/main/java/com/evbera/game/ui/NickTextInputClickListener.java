/*
 * Opens the platform text input dialog when the nickname input image is clicked, with an empty
 * title, initial text and hint. The answer goes to NickTextInputCallback.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class NickTextInputClickListener extends ClickListener {
    final NicknameStage screen;

    NickTextInputClickListener(NicknameStage screen) {
        this.screen = screen;
    }

    @Override
    public final void clicked(InputEvent event, float x, float y) {

        Gdx.input.getTextInput(new NickTextInputCallback(this), "", "", "");
    }
}
