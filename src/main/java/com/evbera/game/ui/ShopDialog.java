package com.evbera.game.ui;

import com.evbera.game.ui.Gdx;
import com.badlogic.gdx.graphics.g2d.v;
import com.badlogic.gdx.graphics.g2d.y;
import com.badlogic.gdx.scenes.scene2d.a.a;
import com.badlogic.gdx.scenes.scene2d.ui.h;
import com.evbera.game.CountdownListener;
import com.evbera.game.Countdown;
import com.evbera.game.TimerBar;

/**
 * Four-slot shop overlay. The slot arrays are parallel: index i in each belongs to the same
 * column, and each listener keeps its i to find the matching buttons.
 */
public class ShopDialog extends com.badlogic.gdx.scenes.scene2d.h implements CountdownListener {
  private boolean ready;
  /**
   * Timer used to add a little delay to some control events.
   */
  private Countdown timer;
  private static boolean debugEnabled = false;
  private static final String className = ShopDialog.class.getName();
  private TimerBar[] blockSlots;
  TimerBar[] getButtons;
  private TimerBar[] buyButtons;
  TimerBar[] rmbButtons;
  TimerBar backButton;
  /**
   * Set by dismiss() and the back key, and reset by open(). While true, key presses are ignored,
   * so the back key can dismiss at most once per open().
   */
  boolean animating;
  public ShopDialog(com.badlogic.gdx.graphics.a_2 camera) {
    super(new com.badlogic.gdx.utils.b.a(camera), new v());
    GameResources.sounds.load();
    GameResources.sounds.init();
    // 背景
    h bg = new h(GameResources.sounds.findRegion("bg_dialog"));
    bg.b(417, 228);
    a(bg);
    y flag=GameResources.sounds.findRegion("flag2");
    h ho=new h(flag);
    ho.b(427,371);
    a(ho);
    blockSlots = new TimerBar[4];
    getButtons = new TimerBar[4];
    buyButtons = new TimerBar[4];
    rmbButtons = new TimerBar[4];
    // The first argument steps by 137 per slot: 218, 355, 492, 629.
    for (int i = 0; i < 4; i++) {
      blockSlots[i] = new TimerBar(GameResources.sounds
          .findRegion("blocka"));
      blockSlots[i].b(218 + i * 137, 240);
      a(blockSlots[i]);
      // 购买
      buyButtons[i] = new TimerBar(GameResources.sounds.getAtlas().a("buy", i+1));
      buyButtons[i].b(i * 137 + 218, 260f);
      a(buyButtons[i]);
      rmbButtons[i] = new TimerBar(GameResources.sounds.getAtlas().a("rmb", i+1));
      rmbButtons[i].b(218 + i * 137, 110);
      rmbButtons[i].a(new BuyClickListener(this, i));
      getButtons[i] = new TimerBar(GameResources.sounds.getAtlas().a("btnget", 0));
      getButtons[i].b(i * 137 + 218, 110.0f);
      getButtons[i].a(new GetClickListener(this, i));
      a(getButtons[i]);
      a(rmbButtons[i]);
    }
    backButton = new TimerBar(GameResources.sounds.findRegion("btn_back"));
    backButton.a(0, 0);
    backButton.a(new BackClickListener(this));
    a(backButton);
  }
  

  public void dismiss() {
    backButton.b(false);
    i().c(backButton);
    animating = true;
    a(a.a(a.a(0, 50.0f, 0.12f),
        a.b(a.a(0, 100f, 0.12f), a
            .a(-10f, 0.12f)), a.a(-20f, 0.12f), a.a(0.0f, -600.0f, 0.2f)));
	a(a.a(0.9f, a.a(new ReturnToGameRunnable(this))));

  }

  public void open() {
    i().c(this.backButton);
    this.ready = false;
    animating = false;
    // When this 0.36 countdown ends, onFinished(0) passes backButton to a(...) and sets ready.
    this.timer = new Countdown(0.36f, this);
    this.timer.restart();
    i().e(100, 100);
    a(a.a(20, 0));
    a(a.a(0, 300, 0f));
    a(a.a(
        a.a(0, 80f, 0.12f),
        a.b(a.a(0, 0f, 0.12f), a.a(0, 0.12f))));
  }

  @Override
  public void onFinished(int step) {
    switch (step) {
    // Step 0 is the only step that sets ready. Other steps leave it as it is.
    case 0:
      this.a(this.backButton);
      ready = true;
      break;
    case 1:
      this.a(a.a(-90f, 0.5f));
      break;
    }
  }
	  @Override
	  public boolean a(int keycode) {
	    if (animating){
	    	return false;
	    }
	    // 4 is the back key
	    if (Gdx.input.isKeyPressed(4)) {
	      animating = true;
	      dismiss();
	    }
	    return false;
	  }
  @Override
  public void a() {
    super.a();
    this.timer.update(Gdx.graphics.getDeltaTime());
  }
}
