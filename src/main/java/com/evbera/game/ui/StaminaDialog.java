package com.evbera.game.ui;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.v;
import com.badlogic.gdx.scenes.scene2d.a.a;
import com.badlogic.gdx.scenes.scene2d.ui.h;
import com.badlogic.gdx.scenes.scene2d.ui.k;
import com.badlogic.gdx.scenes.scene2d.ui.l;
import com.evbera.game.TimerBar;

public class StaminaDialog extends com.badlogic.gdx.scenes.scene2d.h {
  static private boolean created = false;
  TimerBar yesButton;
  TimerBar noButton;
    private static final String className = StaminaDialog.class.getName();
  public StaminaDialog(com.badlogic.gdx.graphics.a_2 camera) {
    super(new com.badlogic.gdx.utils.b.a(camera), new v());
    GameResources.sounds.load();
    GameResources.sounds.init();
    // 背景
    h bg = new h(
        GameResources.sounds.findRegion("bg_board"));
    bg.b(417, 240);
    a(bg);
    // The font is built from this exact string, so keep it identical to the label text set below.
    BitmapFont font = GameResources.fonts.buildFont(
        "体力不足，是否补充体力", 20, b.c);
    l style = new l(font,
        b.c);
    k text = new k("",
        style);
    text.a((CharSequence) "体力不足，是否补充体力");
    text.a(b.f);
    // Offsets by half of C() from 427. For example, C() = 220 gives a first argument of 317.
    text.a(427f - text.C() / 2, 270);
    a(text);
    yesButton = new TimerBar(
        GameResources.sounds.findRegion("btnget_yes"));
    // The two buttons sit 70 either side of 427, at 357 and 497.
    yesButton.b(357, 168);
    yesButton.a(new YesClickListener(this));
    a(yesButton);
    noButton = new TimerBar(
        GameResources.sounds.findRegion("btnget_no"));
    noButton.b(497, 168);
    noButton.a(new NoClickListener(this));
    a(noButton);
  }

  public void dismiss() {
    // Only passes one action chain to a(...). Callers queue their own follow-up on the dialog
    // afterwards.
    a(a.a(a.a(0, 50f, 0.12f),
        a.b(a.a(0, 100f, 0.12f), a
            .a(-10f, 0.12f)), a.a(-20f, 0.12f), a.a(0.0f, -600.0f, 0.2f)));
  }
}
