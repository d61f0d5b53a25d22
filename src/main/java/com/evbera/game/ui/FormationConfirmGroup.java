package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.evbera.game.TimerBar;

/**
 * Dialog asking whether to fill the empty formation slots. Both Yes and No run playEntrance before
 * their own follow-up.
 */
public class FormationConfirmGroup extends Stage {
    private static boolean initialized = false;
    private static final String className = FormationConfirmGroup.class.getName();
    TimerBar yesButton;
    TimerBar noButton;

    public FormationConfirmGroup(com.badlogic.gdx.graphics.a_2 camera) {
        super(new com.badlogic.gdx.utils.b.a(camera), new com.badlogic.gdx.graphics.g2d.v());
        // Sounds finish loading synchronously because the regions below are read right away.
        GameResources.sounds.loadAssets();
        GameResources.sounds.finishLoading();
        com.badlogic.gdx.scenes.scene2d.ui.h background = new com.badlogic.gdx.scenes.scene2d.ui.h(GameResources.sounds.getRegion("bg_board"));
        background.b(417F, 240F);
        a(background);
        // This text must match the label text, because only its characters are generated.
        BitmapFont bitmapfont = GameResources.fonts.buildFont("\u9635\u5BB9\u6709\u7A7A\u4F4D\uFF0C\u662F\u5426\u81EA\u52A8\u914D\u7F6E\u9635\u5BB9", 20, Color.c);
        com.badlogic.gdx.scenes.scene2d.ui.l labelStyle = new com.badlogic.gdx.scenes.scene2d.ui.l(bitmapfont, Color.c);
        com.badlogic.gdx.scenes.scene2d.ui.k label = new com.badlogic.gdx.scenes.scene2d.ui.k("", labelStyle);
        label.a((CharSequence) "\u9635\u5BB9\u6709\u7A7A\u4F4D\uFF0C\u662F\u5426\u81EA\u52A8\u914D\u7F6E\u9635\u5BB9");
        label.a(Color.f);
        // x is 427 minus half of label.C(). For example, C()=300 places the label at 277.
        label.a(427F - label.C() / 2.0F, 270F);
        a(label);
        yesButton = new TimerBar(GameResources.sounds.getRegion("btnget_yes"));
        // 100+257 gives 357. The two buttons share y=168 and sit 140 apart.
        yesButton.b(100F + 257F, 168F);
        yesButton.a(new YesButtonListener(this));
        a(yesButton);
        noButton = new TimerBar(GameResources.sounds.getRegion("btnget_no"));
        noButton.b(497F, 168F);
        noButton.a(new NoButtonListener(this));
        a(noButton);
    }

    public final void playEntrance() {
        a(Actions.a(Actions.a(0.0F, 50F, 0.12F), Actions.b(Actions.a(0.0F, 100F, 0.12F), Actions.a(-10F, 0.12F)), Actions.a(-20F, 0.12F), Actions.a(0.0F, -600F, 0.2F)));
    }

}
