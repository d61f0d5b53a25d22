package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.a.a;

public class HelpStage extends com.badlogic.gdx.scenes.scene2d.h {
	@SuppressWarnings("unused")
	private static final String TAG = HelpStage.class.getName();
	@SuppressWarnings("unused")
	private static boolean initialized = false;

	/**
	 * Dialog shown over the game; it schedules its own dismissal through StartGameRunnable, and
	 * nothing else here closes it.
	 */
	public HelpStage(Camera cam) {
		super(new com.badlogic.gdx.utils.b.a(cam), new com.badlogic.gdx.graphics.g2d.v());
		// finishLoading must complete before any getRegion or getAtlas call below, or the lookups
		// run against an unloaded atlas.
		GameResources.sounds.load();
		GameResources.sounds.finishLoading();
		
		com.badlogic.gdx.scenes.scene2d.ui.h bgIcon = new com.badlogic.gdx.scenes.scene2d.ui.h(GameResources.sounds.getRegion("bg_dialog"));
		bgIcon.b(417.f, 240.f);
		a(bgIcon);
		
		// Info frames 0, 1 and 2 sit 100 apart in y (349, 249, 149); each label below uses the
		// same y, 50 further right in x (307 vs 257).
		com.badlogic.gdx.scenes.scene2d.ui.h in1 = new com.badlogic.gdx.scenes.scene2d.ui.h(GameResources.sounds.getAtlas().a("info", 0));
		in1.b(257f, 349f);
		com.badlogic.gdx.scenes.scene2d.ui.h in2 = new com.badlogic.gdx.scenes.scene2d.ui.h(GameResources.sounds.getAtlas().a("info", 1));
		in2.b(257f, 249f);
		com.badlogic.gdx.scenes.scene2d.ui.h in3 = new com.badlogic.gdx.scenes.scene2d.ui.h(GameResources.sounds.getAtlas().a("info", 2));
		in3.b(257f, 149f);
		a(in1);
		a(in2);
		a(in3);
		
		// The string passed to createFont is the exact text the label shows; change both together
		// for each of the three rows.
		BitmapFont font=GameResources.fonts.createFont("所有骑士无敌5秒。",20,b.c);
		com.badlogic.gdx.scenes.scene2d.ui.l stShop=new com.badlogic.gdx.scenes.scene2d.ui.l(font,b.c);
		com.badlogic.gdx.scenes.scene2d.ui.k lbShop1 = new com.badlogic.gdx.scenes.scene2d.ui.k("", stShop);	
		lbShop1.a((CharSequence)"所有骑士无敌5秒。");	
		lbShop1.a(b.f);
		lbShop1.b(307f, 349f);
		a(lbShop1);
		
		BitmapFont font2=GameResources.fonts.createFont("全部回满血。",20,b.c);
		com.badlogic.gdx.scenes.scene2d.ui.l stShop2=new com.badlogic.gdx.scenes.scene2d.ui.l(font2,b.c);
		com.badlogic.gdx.scenes.scene2d.ui.k lbShop2 = new com.badlogic.gdx.scenes.scene2d.ui.k("", stShop2);	
		lbShop2.a((CharSequence)"全部回满血。");	
		lbShop2.a(b.f);
		lbShop2.b(307f, 249f);
		a(lbShop2);
		
		BitmapFont font3=GameResources.fonts.createFont("所有敌人移动速度减慢50%，持续10秒。",20,b.c);
		com.badlogic.gdx.scenes.scene2d.ui.l stShop3=new com.badlogic.gdx.scenes.scene2d.ui.l(font3,b.c);
		com.badlogic.gdx.scenes.scene2d.ui.k lbShop3 = new com.badlogic.gdx.scenes.scene2d.ui.k("", stShop3);	
		lbShop3.a((CharSequence)"所有敌人移动速度减慢50%，持续10秒。");	
		lbShop3.a(b.f);
		lbShop3.b(307f, 149f);
		a(lbShop3);
		
		// Only StartGameRunnable ends this stage, so removing this line leaves the help dialog up
		// for good.
		a(a.a(3, a.a(new StartGameRunnable(this))));
	}
}
