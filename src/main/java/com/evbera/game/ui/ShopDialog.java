/*
 * Stage for the shop: a dialog background and flag over four columns, each with a slot image, a
 * price image and overlapping get and price buttons, plus a back button. open drops the root in
 * from above, and a Countdown adds the back button once the drop has ended. dismiss is reached
 * from the back button or the device back key. It removes the back button, tips the root away, and
 * after 0.9 s runs ReturnToGameRunnable. The column listeners reach getButtons and rmbButtons
 * through package access.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.evbera.game.CountdownListener;
import com.evbera.game.Countdown;
import com.evbera.game.TimerBar;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class ShopDialog extends Stage implements CountdownListener {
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
   * Set by dismiss and cleared by open; while true, keyDown ignores every key.
   */
  boolean animating;
  public ShopDialog(Camera camera) {
    super(new ScreenViewport(camera), new SpriteBatch());
    GameResources.ui.loadAssets();
    GameResources.ui.finishLoading();
    // 背景
    Image bg = new Image(GameResources.ui.getRegion("bg_dialog"));
    bg.setPosition(417, 228, Align.center);
    addActor(bg);
    AtlasRegion flag=GameResources.ui.getRegion("flag2");
    Image flagImage=new Image(flag);
    flagImage.setPosition(427,371, Align.center);
    addActor(flagImage);
    blockSlots = new TimerBar[4];
    getButtons = new TimerBar[4];
    buyButtons = new TimerBar[4];
    rmbButtons = new TimerBar[4];
    // Columns are centred at x = 218 + i * 137, which gives 218, 355, 492 and 629 for i = 0 to 3.
    for (int i = 0; i < 4; i++) {
      blockSlots[i] = new TimerBar(GameResources.ui
          .getRegion("blocka"));
      blockSlots[i].setPosition(218 + i * 137, 240, Align.center);
      addActor(blockSlots[i]);
      // 购买
      buyButtons[i] = new TimerBar(GameResources.ui.getUiAtlas().findRegion("buy", i+1));
      buyButtons[i].setPosition(i * 137 + 218, 260f, Align.center);
      addActor(buyButtons[i]);
      rmbButtons[i] = new TimerBar(GameResources.ui.getUiAtlas().findRegion("rmb", i+1));
      rmbButtons[i].setPosition(218 + i * 137, 110, Align.center);
      rmbButtons[i].addListener(new BuyClickListener(this, i));
      // Every column uses the same btnget region, with index 0.
      getButtons[i] = new TimerBar(GameResources.ui.getUiAtlas().findRegion("btnget", 0));
      getButtons[i].setPosition(i * 137 + 218, 110.0f, Align.center);
      getButtons[i].addListener(new GetClickListener(this, i));
      // The get and price buttons share the centre (x, 110). rmbButtons is added second, so it is
      // drawn on top, and scene2d's hit test, which checks the last child first, gives it the
      // touch.
      addActor(getButtons[i]);
      addActor(rmbButtons[i]);
    }
    backButton = new TimerBar(GameResources.ui.getRegion("btn_back"));
    // The button's lower-left corner sits at the stage origin. It is only visible after
    // onFinished(0), because open removes it.
    backButton.setPosition(0, 0);
    backButton.addListener(new BackClickListener(this));
    addActor(backButton);
  }
  

  public void dismiss() {
    // Cleared so BackClickListener accepts a tap again if open shows the dialog later.
    backButton.setSelected(false);
    // Removing the button stops further back taps during the slide-out.
    getRoot().removeActor(backButton);
    animating = true;
    addAction(Actions.sequence(Actions.moveTo(0, 50.0f, 0.12f),
        Actions.parallel(Actions.moveTo(0, 100f, 0.12f), Actions
            .rotateTo(-10f, 0.12f)), Actions.rotateTo(-20f, 0.12f), Actions.moveTo(0.0f, -600.0f, 0.2f)));
	// 0.9 s outlasts the 0.56 s slide-out chain, so ReturnToGameRunnable runs after the root has
	// reached y -600.
	addAction(Actions.delay(0.9f, Actions.run(new ReturnToGameRunnable(this))));

  }

  /**
   * Must run before the first draw, because draw updates timer and timer is only created here.
   * Each call replaces timer with a new 0.36 s Countdown.
   */
  public void open() {
    getRoot().removeActor(this.backButton);
    this.ready = false;
    animating = false;
    // When this 0.36 countdown ends, onFinished(0) passes backButton to addActor(...) and sets ready.
    this.timer = new Countdown(0.36f, this);
    this.timer.restart();
    // Pivot for the root's rotations in both open and dismiss.
    getRoot().setOrigin(100, 100);
    addAction(Actions.rotateTo(20, 0));
    // The zero-duration rotate and move apply on the first act, so the sequence below starts from
    // y 300 tilted 20 degrees. It falls to y 80 in 0.12 s, then settles at y 0 and rotation 0 in
    // another 0.12 s, 0.24 s in all, which is before the 0.36 s countdown ends.
    addAction(Actions.moveTo(0, 300, 0f));
    addAction(Actions.sequence(
        Actions.moveTo(0, 80f, 0.12f),
        Actions.parallel(Actions.moveTo(0, 0f, 0.12f), Actions.rotateTo(0, 0.12f))));
  }

  @Override
  public void onFinished(int step) {
    switch (step) {
    case 0:
      this.addActor(this.backButton);
      ready = true;
      break;
    case 1:
      // Turns the root to -90 degrees over 0.5 s.
      this.addAction(Actions.rotateTo(-90f, 0.5f));
      break;
    }
  }
	  @Override
	  public boolean keyDown(int keycode) {
	    // Keys are ignored once dismiss has started, so the back key cannot start a second
	    // slide-out.
	    if (animating){
	    	return false;
	    }
	    // Keys.BACK is the back key
	    if (Gdx.input.isKeyPressed(Keys.BACK)) {
	      animating = true;
	      dismiss();
	    }
	    // Returns false in every case, so this stage never reports a key as handled.
	    return false;
	  }
  @Override
  public void draw() {
    super.draw();
    // Advances the countdown by the frame delta after drawing; this is what eventually fires
    // onFinished(0).
    this.timer.update(Gdx.graphics.getDeltaTime());
  }
}
