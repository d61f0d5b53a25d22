/*
 * Picks a random name from NameTable.names when the random-name button is touched, and shows it
 * the same way NickTextInputCallback does, replacing the previous label. It acts on touch down.
 * touchUp is overridden to do nothing, so releasing the button adds no further handling.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import java.util.Random;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

final class RandomNickListener extends ClickListener {
    final NicknameStage screen;

    RandomNickListener(NicknameStage screen) {
        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

        if (this.screen.nickLabel != null)
        {
            this.screen.nickLabel.remove();
        }

        Random random = new Random();
        // nextInt(length) returns 0 to length-1; an empty table would throw
        // IllegalArgumentException.
        int idx = random.nextInt(NameTable.names.length);
        this.screen.nickname = NameTable.names[idx];

        BitmapFont nickFont = GameResources.fonts.buildFont(this.screen.nickname, 30, Color.WHITE);

        Label.LabelStyle resultStyle = new Label.LabelStyle(nickFont, Color.BLACK);
        this.screen.nickLabel = new Label(this.screen.nickname, resultStyle);
        this.screen.nickLabel.setPosition(294, 246);
        this.screen.addActor(this.screen.nickLabel);

        // Returning true claims the touch for this listener.
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    }
}
