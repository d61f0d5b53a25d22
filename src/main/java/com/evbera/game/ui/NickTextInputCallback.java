package com.evbera.game.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

final class NickTextInputCallback implements com.badlogic.gdx.Input.TextInputListener {
    final NickTextInputClickListener clickListener;

    NickTextInputCallback(NickTextInputClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void input(String text) {

        // Stored without validation; empty or invalid text is only rejected later by
        // ConfirmNickListener.
        clickListener.screen.nickname = text;

        if (clickListener.screen.nickLabel != null)
        {
            clickListener.screen.nickLabel.remove();
        }

        BitmapFont font = GameResources.fonts.buildFont(clickListener.screen.nickname,
                30, com.badlogic.gdx.graphics.Color.WHITE);

        com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle resultStyle = new com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle(font, com.badlogic.gdx.graphics.Color.BLACK);
        // Uses the same size and position (30, 294, 246) as RandomNickListener; keep the two in
        // sync.
        clickListener.screen.nickLabel = new com.badlogic.gdx.scenes.scene2d.ui.Label(clickListener.screen.nickname, resultStyle);
        clickListener.screen.nickLabel.setPosition(294, 246);
        clickListener.screen.addActor(clickListener.screen.nickLabel);
    }

    @Override
    public final void canceled() {
    }
}
