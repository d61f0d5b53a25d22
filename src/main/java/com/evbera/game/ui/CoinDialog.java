/*
 * Stage that asks whether the player wants to top up coins, with a board background, a prompt line
 * and yes and no buttons. CoinYesClickListener and CoinNoClickListener read yesButton and noButton
 * directly to guard and animate them. Both paths end by calling dismiss, which slides the whole
 * root off screen. The yes path then resets the screen and opens the shop dialog, and the no path
 * runs ResumeGameTask2.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.evbera.game.TimerBar;

public class CoinDialog extends Stage {
  static private boolean created = false;
  /**
   * Package-visible so the click listeners and runnables can read and change its selected state.
   */
  TimerBar yesButton;
  TimerBar noButton;
    private static final String className = CoinDialog.class.getName();
  public CoinDialog(Camera camera) {
    super(new ScreenViewport(camera), new SpriteBatch());
    // Loading is completed here so the getRegion lookups below can find their regions.
    GameResources.ui.loadAssets();
    GameResources.ui.finishLoading();
    // 背景
    Image bg = new Image(
        GameResources.ui.getRegion("bg_board"));
    bg.setPosition(417, 240, Align.center);
    addActor(bg);
    BitmapFont font = GameResources.fonts.buildFont(
        "金币不够用？是否进行补充？", 20, Color.BLACK);
    LabelStyle style = new LabelStyle(font, Color.BLACK);
    Label text = new Label("", style);
    text.setText("金币不够用？是否进行补充？");
    text.setColor(Color.BLUE);
    // Offsets by half of getPrefWidth() from 427. For example, getPrefWidth() = 260 gives a first argument of 297.
    text.setPosition(427f - text.getPrefWidth() / 2, 270);
    addActor(text);
    yesButton = new TimerBar(
        GameResources.ui.getRegion("btnget_yes"));
    // The yes and no buttons are centred 140 units apart at x 357 and 497, evenly either side of
    // the text's centre line at 427.
    yesButton.setPosition(357, 168, Align.center);
    yesButton.addListener(new CoinYesClickListener(this));
    addActor(yesButton);
    noButton = new TimerBar(
        GameResources.ui.getRegion("btnget_no"));
    noButton.setPosition(497, 168, Align.center);
    noButton.addListener(new CoinNoClickListener(this));
    addActor(noButton);
  }

  /**
   * Rises to y 50 and then y 100 while tilting to -10 and -20 degrees, then drops to y -600. The
   * four steps last 0.12 + 0.12 + 0.12 + 0.2 = 0.56 s, so a 0.5 s follow-up queued right after it
   * starts just before the drop ends.
   */
  public void dismiss() {
    // Only passes one action chain to addAction(...). The coin runnables queue their follow-ups after
    // calling it.
    addAction(Actions.sequence(Actions.moveTo(0, 50f, 0.12f),
        Actions.parallel(Actions.moveTo(0, 100f, 0.12f), Actions
            .rotateTo(-10f, 0.12f)), Actions.rotateTo(-20f, 0.12f), Actions.moveTo(0.0f, -600.0f, 0.2f)));
  }
}
