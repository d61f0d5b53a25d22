package com.evbera.game.ui;

import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.v;
import com.badlogic.gdx.scenes.scene2d.a.a;
import com.badlogic.gdx.scenes.scene2d.ui.h;
import com.badlogic.gdx.scenes.scene2d.ui.k;
import com.badlogic.gdx.scenes.scene2d.ui.l;
import com.evbera.game.TimerBar;

public class CoinDialog extends com.badlogic.gdx.scenes.scene2d.h {
  static private boolean created = false;
  TimerBar yesButton;
  TimerBar noButton;
    private static final String className = CoinDialog.class.getName();
  public CoinDialog(com.badlogic.gdx.graphics.a_2 camera) {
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
        "金币不够用？是否进行补充？", 20, b.c);
    l style = new l(font, b.c);
    k text = new k("", style);
    text.a((CharSequence) "金币不够用？是否进行补充？");
    text.a(b.f);
    // Offsets by half of C() from 427. For example, C() = 260 gives a first argument of 297.
    text.a(427f - text.C() / 2, 270);
    a(text);
    yesButton = new TimerBar(
        GameResources.sounds.findRegion("btnget_yes"));
    // The buttons sit at 357 and 497, 70 either side of 427, the same as in StaminaDialog.
    yesButton.b(357, 168);
    yesButton.a(new CoinYesClickListener(this));
    a(yesButton);
    noButton = new TimerBar(
        GameResources.sounds.findRegion("btnget_no"));
    noButton.b(497, 168);
    noButton.a(new CoinNoClickListener(this));
    a(noButton);
  }

  public void dismiss() {
    // Only passes one action chain to a(...). The coin runnables queue their follow-ups after
    // calling it.
    a(a.a(a.a(0, 50f, 0.12f),
        a.b(a.a(0, 100f, 0.12f), a
            .a(-10f, 0.12f)), a.a(-20f, 0.12f), a.a(0.0f, -600.0f, 0.2f)));
  }
}
