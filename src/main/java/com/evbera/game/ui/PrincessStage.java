package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.b;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ad;
import com.evbera.game.bwns.core.GameConstants;

import java.util.Random;

public class PrincessStage extends com.badlogic.gdx.scenes.scene2d.h {
	@SuppressWarnings("unused")
	private static final String TAG = PrincessStage.class.getName();
	@SuppressWarnings("unused")
	private static boolean initialized = false;
	
	static PrincessStage instance;    
	static int frameCount = 30;
	
	int phase = 1;
	
	int count = 0;
	float stateTime = 0.0f;
    
    ad frame;
    ad[] frames;
    Animation animation;
    
    String tip;
    BitmapFont tipFont;
   
	public PrincessStage(Camera cam) {
		super(new com.badlogic.gdx.utils.b.a(cam), new com.badlogic.gdx.graphics.g2d.v());
		
		// Set before PrincessDrawer is created, because the drawer reads this static field.
		instance = this;
		
		GameResources.gameData.loader.b("data/texture_atlas/princess.png", Texture.class);		
		GameResources.gameData.loader.b();
		GameResources.fonts.load();		
		
		GameResources.fonts.prepare();	
		
		Random random = new Random();	

		// The texture is split into tiles of tileSizeVector size; it must be at least four tiles
		// tall for the loop below.
		ad[][] tmp = ad.a(GameResources.gameData.getTexture(),
				 Math.round(GameConstants.tileSizeVector.x), Math.round(GameConstants.tileSizeVector.y));	      

		frames = new ad[4];
		int index = 0,i = 0,j=0;
        // Takes column 0 of the first four rows.
        for (i = 0; i < 4; i++) {
        	frames[index++] = tmp[i][j];
        }  
        
        // moveSpeed is the per-frame duration; ping-pong plays frames 0,1,2,3,2,1,0 and repeats.
        animation = new Animation(GameConstants.moveSpeed, frames);
        animation.setPlayMode(PlayMode.LOOP_PINGPONG);
        
        
        String[] tips = {"用相同颜色的骑士防御，减少较少的体力。",
        				"每个骑士都有不同的技能，合理的使用他们。",
        				"每日任务会提供大量的金币。",
        				"体验卡到达使用限制时会自动消失。",
        				"每局游戏只有三次复活的机会。"};
        
        // Uniform pick from the five tips.
        tip = tips[random.nextInt(tips.length)];
        
        // The font is built from the chosen tip itself, so it has to be recreated if tip changes.
        tipFont = GameResources.fonts.createFont(tip, 20, b.b);
        
        PrincessDrawer princessDrawer = new PrincessDrawer();				
        a(princessDrawer);        
	}
}
