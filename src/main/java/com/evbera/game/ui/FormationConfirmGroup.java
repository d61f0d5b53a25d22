/*
 * Confirmation dialog stage with its own SpriteBatch, a board background, a blue label and Yes and
 * No image buttons. Each button's listener selects the button, bounces it and after 0.3 s runs a
 * confirm runnable. That runnable slides this stage away with playEntrance and, 0.5 s later, runs
 * FillTeamRunnable for Yes or CloseDialogRunnable for No.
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
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.evbera.game.TimerBar;

public class FormationConfirmGroup extends Stage {
    private static boolean initialized = false;
    private static final String className = FormationConfirmGroup.class.getName();
    TimerBar yesButton;
    TimerBar noButton;

    public FormationConfirmGroup(Camera camera) {
        super(new ScreenViewport(camera), new SpriteBatch());
        // UI assets finish loading synchronously because the regions below are read right away.
        GameResources.ui.loadAssets();
        GameResources.ui.finishLoading();
        Image background = new Image(GameResources.ui.getRegion("bg_board"));
        background.setPosition(417F, 240F, Align.center);
        addActor(background);
        // The font holds only the glyphs of this exact text, so this string and the label's text
        // must change together.
        BitmapFont font = GameResources.fonts.buildFont("\u9635\u5BB9\u6709\u7A7A\u4F4D\uFF0C\u662F\u5426\u81EA\u52A8\u914D\u7F6E\u9635\u5BB9", 20, Color.BLACK);
        Label.LabelStyle labelStyle = new Label.LabelStyle(font, Color.BLACK);
        Label label = new Label("", labelStyle);
        label.setText("\u9635\u5BB9\u6709\u7A7A\u4F4D\uFF0C\u662F\u5426\u81EA\u52A8\u914D\u7F6E\u9635\u5BB9");
        label.setColor(Color.BLUE);
        // x is 427 minus half of label.getPrefWidth(). For example, getPrefWidth()=300 places the label at 277.
        label.setPosition(427F - label.getPrefWidth() / 2.0F, 270F);
        addActor(label);
        yesButton = new TimerBar(GameResources.ui.getRegion("btnget_yes"));
        // Yes at x=357 and No at 497 sit 70 on either side of x=427, the label's center.
        yesButton.setPosition(100F + 257F, 168F, Align.center);
        yesButton.addListener(new YesButtonListener(this));
        addActor(yesButton);
        noButton = new TimerBar(GameResources.ui.getRegion("btnget_no"));
        noButton.setPosition(497F, 168F, Align.center);
        noButton.addListener(new NoButtonListener(this));
        addActor(noButton);
    }

    public final void playEntrance() {
        // Moves the root to y=50, then to 100 while tilting to -10 degrees, then tilts to -20,
        // then drops to y=-600; the steps take 0.12+0.12+0.12+0.2 = 0.56 s.
        addAction(Actions.sequence(Actions.moveTo(0.0F, 50F, 0.12F), Actions.parallel(Actions.moveTo(0.0F, 100F, 0.12F), Actions.rotateTo(-10F, 0.12F)), Actions.rotateTo(-20F, 0.12F), Actions.moveTo(0.0F, -600F, 0.2F)));
    }

}
