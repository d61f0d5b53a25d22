package com.evbera.game.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

final class NickTextInputCallback implements com.badlogic.gdx.g {
    final NickTextInputClickListener clickListener;

    NickTextInputCallback(NickTextInputClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void a(String s) {

        // Stored without validation; empty or invalid text is only rejected later by
        // ConfirmNickListener.
        clickListener.screen.nickname = s;

        if (clickListener.screen.nickLabel != null)
        {
            clickListener.screen.nickLabel.a();
        }

        BitmapFont fontAnsia = GameResources.fonts.createFont(clickListener.screen.nickname,
                30, com.badlogic.gdx.graphics.b.b);

        com.badlogic.gdx.scenes.scene2d.ui.l resultStyle = new com.badlogic.gdx.scenes.scene2d.ui.l(fontAnsia, com.badlogic.gdx.graphics.b.c);
        // Uses the same size and position (30, 294, 246) as RandomNickListener; keep the two in
        // sync.
        clickListener.screen.nickLabel = new com.badlogic.gdx.scenes.scene2d.ui.k(clickListener.screen.nickname, resultStyle);
        clickListener.screen.nickLabel.a(294, 246);
        clickListener.screen.a(clickListener.screen.nickLabel);
    }
}
