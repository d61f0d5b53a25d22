/*
 * Receives the text from the platform text dialog and makes it the stage's nickname, replacing the
 * shown name label with a new one. The text is stored without checks; ConfirmNickListener
 * validates it only when confirm is clicked.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

final class NickTextInputCallback implements Input.TextInputListener {
    final NickTextInputClickListener clickListener;

    NickTextInputCallback(NickTextInputClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void input(String text) {

        clickListener.screen.nickname = text;

        if (clickListener.screen.nickLabel != null)
        {
            // Removing the old label first keeps a single name label on the stage.
            clickListener.screen.nickLabel.remove();
        }

        // As elsewhere in these stages, buildFont gets the same text the label will show.
        BitmapFont font = GameResources.fonts.buildFont(clickListener.screen.nickname,
                30, Color.WHITE);

        Label.LabelStyle resultStyle = new Label.LabelStyle(font, Color.BLACK);
        clickListener.screen.nickLabel = new Label(clickListener.screen.nickname, resultStyle);
        clickListener.screen.nickLabel.setPosition(294, 246);
        clickListener.screen.addActor(clickListener.screen.nickLabel);
    }

    /**
     * Cancelling leaves the current nickname and label as they were.
     */
    @Override
    public final void canceled() {
    }
}
