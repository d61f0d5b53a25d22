/*
 * Builds a help panel: a dialog background, three info images stacked 100 units apart and three
 * labels beside them, each label using a font built from exactly its own text. Three seconds after
 * construction, StartGameRunnable sets the game phase and hides the stage on a BaseScreen.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class HelpStage extends Stage {
	@SuppressWarnings("unused")
	private static final String TAG = HelpStage.class.getName();
	@SuppressWarnings("unused")
	private static boolean initialized = false;

	public HelpStage(Camera cam) {
		// No batch is passed here, so Stage creates its own SpriteBatch.
		super(new ScreenViewport(cam));
		GameResources.ui.loadAssets();
		GameResources.ui.finishLoading();
		
		Image bgIcon = new Image(GameResources.ui.getRegion("bg_dialog"));
		bgIcon.setPosition(417.f, 240.f, Align.center);
		addActor(bgIcon);
		
		// The info regions are indexed 0 to 2 in the UI atlas and sit at y = 349, 249 and 149.
		Image info1 = new Image(GameResources.ui.getUiAtlas().findRegion("info", 0));
		info1.setPosition(257f, 349f, Align.center);
		Image info2 = new Image(GameResources.ui.getUiAtlas().findRegion("info", 1));
		info2.setPosition(257f, 249f, Align.center);
		Image info3 = new Image(GameResources.ui.getUiAtlas().findRegion("info", 2));
		info3.setPosition(257f, 149f, Align.center);
		addActor(info1);
		addActor(info2);
		addActor(info3);
		
		// The string passed to buildFont is the exact text the label shows; change both together
		// for each of the three rows.
		BitmapFont font=GameResources.fonts.buildFont("所有骑士无敌5秒。",20,Color.BLACK);
		Label.LabelStyle stShop=new Label.LabelStyle(font,Color.BLACK);
		Label lbShop1 = new Label("", stShop);	
		lbShop1.setText("所有骑士无敌5秒。");	
		lbShop1.setColor(Color.BLUE);
		// Labels are centred at x = 307, 50 units right of the info images, on the same rows.
		lbShop1.setPosition(307f, 349f, Align.center);
		addActor(lbShop1);
		
		BitmapFont font2=GameResources.fonts.buildFont("全部回满血。",20,Color.BLACK);
		Label.LabelStyle stShop2=new Label.LabelStyle(font2,Color.BLACK);
		Label lbShop2 = new Label("", stShop2);	
		lbShop2.setText("全部回满血。");	
		lbShop2.setColor(Color.BLUE);
		lbShop2.setPosition(307f, 249f, Align.center);
		addActor(lbShop2);
		
		BitmapFont font3=GameResources.fonts.buildFont("所有敌人移动速度减慢50%，持续10秒。",20,Color.BLACK);
		Label.LabelStyle stShop3=new Label.LabelStyle(font3,Color.BLACK);
		Label lbShop3 = new Label("", stShop3);	
		lbShop3.setText("所有敌人移动速度减慢50%，持续10秒。");	
		lbShop3.setColor(Color.BLUE);
		lbShop3.setPosition(307f, 149f, Align.center);
		addActor(lbShop3);
		
		// The delay sits on the stage root, so it only counts down while the stage is acted on.
		addAction(Actions.delay(3, Actions.run(new StartGameRunnable(this))));
	}
}
