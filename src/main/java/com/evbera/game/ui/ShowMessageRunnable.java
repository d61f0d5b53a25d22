/*
 * Third step of the attack demo: hides the mark, swaps the enemy animation to the enemy_s frames
 * stored earlier, adds a green label, and runs ConfirmYesRunnable two seconds later.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.evbera.game.bwns.core.GameConstants;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

final class ShowMessageRunnable implements Runnable {
    final ShowWrongMarkRunnable owner;

    ShowMessageRunnable(ShowWrongMarkRunnable owner) {
        this.owner = owner;
    }

    public final void run() {
        owner.owner.owner.wrongMark.setVisible(false);
        owner.owner.owner.enemyAnimation = new Animation(GameConstants.enemyFrameDuration, owner.owner.owner.frames);
        owner.owner.owner.enemyAnimation.setPlayMode(PlayMode.LOOP_PINGPONG);
        // Refreshing enemyFrame keeps it non-null, so draw goes on rendering the enemy with the
        // new frames.
        owner.owner.owner.enemyFrame = owner.owner.owner.enemyAnimation.getKeyFrame(owner.owner.owner.stateTime, true);
        owner.owner.owner.enemyFrame.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        // The font carries only this text's glyphs, matching the label text set just below.
        BitmapFont font = GameResources.fonts.buildFont("\u7528\u76F8\u540C\u989C\u8272\u7684\u9A91\u58EB\u5C06\u53D7\u5230\u6700\u5C0F\u7684\u4F24\u5BB3", 20, Color.BLACK);
        Label.LabelStyle labelStyle = new Label.LabelStyle(font, Color.BLACK);
        owner.owner.owner.label = new Label("", labelStyle);
        owner.owner.owner.label.setText("\u7528\u76F8\u540C\u989C\u8272\u7684\u9A91\u58EB\u5C06\u53D7\u5230\u6700\u5C0F\u7684\u4F24\u5BB3");
        owner.owner.owner.label.setColor(Color.GREEN);
        // Places the label's bottom-left corner at (239,180), below the board's center at
        // (417,240).
        owner.owner.owner.label.setPosition(239F, 180F);
        owner.owner.owner.addActor(owner.owner.owner.label);
        owner.owner.owner.addAction(Actions.delay(2.0F, Actions.run(new ConfirmYesRunnable(this))));
    }
}
