package com.evbera.game.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import java.util.Random;

final class RandomNickListener extends com.badlogic.gdx.scenes.scene2d.utils.g {
    final NicknameStage screen;

    RandomNickListener(NicknameStage screen) {
        this.screen = screen;
    }

    @Override
    public final boolean a(InputEvent event, float x, float y, int pointer, int button) {

        // Skipped on the first pick, when no label exists yet.
        if (this.screen.nickLabel != null)
        {
            this.screen.nickLabel.a();
        }

        Random random = new Random();
        // NameTable.names must not be empty, since nextInt(0) throws IllegalArgumentException. A
        // new Random is created on every click.
        int idx = random.nextInt(NameTable.names.length);
        this.screen.nickname = NameTable.names[idx];

        BitmapFont fontAnsia = GameResources.fonts.createFont(this.screen.nickname, 30, com.badlogic.gdx.graphics.b.b);

        com.badlogic.gdx.scenes.scene2d.ui.l resultStyle = new com.badlogic.gdx.scenes.scene2d.ui.l(fontAnsia, com.badlogic.gdx.graphics.b.c);
        // Overwrites the field, so nickLabel only ever holds the newest label.
        this.screen.nickLabel = new com.badlogic.gdx.scenes.scene2d.ui.k(this.screen.nickname, resultStyle);
        this.screen.nickLabel.a(294, 246);
        this.screen.a(this.screen.nickLabel);

        return true;
    }

    @Override
    public final void b(InputEvent event, float x, float y, int pointer, int button) {
    }
}
