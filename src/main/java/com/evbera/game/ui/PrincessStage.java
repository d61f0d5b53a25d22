/*
 * Shows an animated princess with a random tip. The constructor loads the princess texture and
 * fonts, cuts the first tile column into a four-frame ping-pong animation, picks one of five tips
 * and builds a font for it. PrincessDrawer, the only actor, reads these fields through the static
 * instance to draw them.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.evbera.game.bwns.core.GameConstants;

import java.util.Random;

public class PrincessStage extends Stage {
	@SuppressWarnings("unused")
	private static final String TAG = PrincessStage.class.getName();
	@SuppressWarnings("unused")
	private static boolean initialized = false;
	
	/**
	 * Set by the constructor and read by PrincessDrawer, so drawing needs a constructed stage.
	 */
	static PrincessStage instance;    
	static int frameCount = 30;
	
	int phase = 1;
	
	int count = 0;
	float stateTime = 0.0f;
    
    TextureRegion frame;
    TextureRegion[] frames;
    Animation<TextureRegion> animation;
    
    String tip;
    BitmapFont tipFont;
   
	public PrincessStage(Camera cam) {
		super(new ScreenViewport(cam), new SpriteBatch());
		
		instance = this;
		
		GameResources.princess.assetManager.load("data/texture_atlas/princess.png", Texture.class);		
		GameResources.princess.assetManager.finishLoading();
		GameResources.fonts.loadAssets();		
		
		GameResources.fonts.finishLoading();	
		
		Random random = new Random();	

		// Split by the tile size from GameConstants, rounded to whole pixels; tiles is indexed
		// [row][column].
		TextureRegion[][] tiles = TextureRegion.split(GameResources.princess.getPrincessTexture(),
				 Math.round(GameConstants.tileSizeVector.x), Math.round(GameConstants.tileSizeVector.y));	      

		frames = new TextureRegion[4];
		int index = 0,i = 0,j=0;
        // Takes rows 0 to 3 of column 0, so the texture must be at least four tiles tall.
        for (i = 0; i < 4; i++) {
        	frames[index++] = tiles[i][j];
        }  
        
        animation = new Animation<TextureRegion>(GameConstants.princessFrameDuration, frames);
        // Ping-pong plays frames 0, 1, 2, 3, 2, 1 and then repeats.
        animation.setPlayMode(PlayMode.LOOP_PINGPONG);
        
        
        String[] tips = {"用相同颜色的骑士防御，减少较少的体力。",
        				"每个骑士都有不同的技能，合理的使用他们。",
        				"每日任务会提供大量的金币。",
        				"体验卡到达使用限制时会自动消失。",
        				"每局游戏只有三次复活的机会。"};
        
        tip = tips[random.nextInt(tips.length)];
        
        tipFont = GameResources.fonts.buildFont(tip, 20, Color.WHITE);
        
        addActor(new PrincessDrawer());        
	}
}
