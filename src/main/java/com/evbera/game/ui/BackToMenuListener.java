/*
 * Touch listener on the nickname stage's back button. On touch down it tells the app to leave the
 * current screen.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class BackToMenuListener extends InputListener{
    final NicknameStage screen;

    BackToMenuListener(NicknameStage screen) {
        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

        GameApp.instance.onScreenExit();

        // Returning true claims the touch, so scene2d keeps routing this pointer's later events to
        // this listener.
        return true;
    }
}
