/*
 * Shows a gift pack offer whose art and reward depend on mode. playEnter drops the root into view,
 * starts a 0.36-second countdown and lets LayoutRunnable attach the mode's actors after 0.12
 * seconds, and countdown id 0 brings back the back button. Back taps, the back key and purchases
 * all end in playExit, which animates the root away and has ExitRunnable hide the gift pack 0.9
 * seconds later.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.evbera.game.CountdownListener;
import com.evbera.game.Countdown;
import com.evbera.game.TimerBar;

import java.util.Random;

public class GiftPackStage extends Stage implements CountdownListener {

	@SuppressWarnings("unused")
	private static final String TAG = GiftPackStage.class.getName();
	@SuppressWarnings("unused")
	private static boolean initialized = false;
	/**
	 * Created by playEnter and advanced in draw, so playEnter must run before the first draw.
	 */
	private Countdown countdown;
	
	TimerBar saleOff1Icon;
	TimerBar saleOff10Icon;
	TimerBar mmIcon;
	TimerBar gift1Info;
	TimerBar gift2Info;
	TimerBar backButton;
	TimerBar buyButton;
	/**
	 * Guards keyDown so the back key starts one exit only; playEnter clears it.
	 */
	boolean leaving;
    /**
     * 0 selects the first pack and its reward, 1 the second; BuyRunnable2 sends event 5 for any
     * nonzero value.
     */
    int mode;
    
    private boolean returning;
    
    /**
     * Each constructor call overwrites this, so getInstance returns the latest stage.
     */
    static GiftPackStage instance;    
    
    public GiftPackStage(Camera cam, int mode) {
		super(new ScreenViewport(cam), new SpriteBatch());
		this.mode = mode;
		instance = this;
				
		GameResources.ui.loadAssets();
		
        GameResources.ui.finishLoading();
		Image bgIcon = new Image(GameResources.ui.getRegion("bg_board"));
		bgIcon.setPosition(417.f, 228.f, Align.center);
		addActor(bgIcon);
		
		// Taken from the boot atlas and scaled to 0.7; it shares its centre with both sale-off
		// badges.
		mmIcon = new TimerBar(GameResources.boot.getBootAtlas().findRegion("mm"));
		mmIcon.setScale(0.7f);
		mmIcon.setPosition(289f, 235f, Align.center);		
		
		saleOff1Icon= new TimerBar(GameResources.ui.getRegion("saleoff1"));
		saleOff1Icon.setPosition(289f, 235f, Align.center);
		
		saleOff10Icon= new TimerBar(GameResources.ui.getRegion("saleoff10"));
		saleOff10Icon.setPosition(289f, 235f, Align.center);
		
		gift1Info= new TimerBar(GameResources.ui.getRegion("gift1info"));
		gift1Info.setPosition(539f, 239f, Align.center);
		
		gift2Info= new TimerBar(GameResources.ui.getRegion("gift2info"));
		gift2Info.setPosition(539f, 239f, Align.center);		
		
		// the buy button is only added once the entry animation has finished
		buyButton= new TimerBar(GameResources.ui.getRegion("btnbuy"));
		buyButton.setPosition(427f, 70f, Align.center);
		buyButton.addListener(new BuyButtonListener2(this));
		
		backButton= new TimerBar(GameResources.ui.getRegion("btn_back"));
		// Placed at the stage origin; playEnter detaches it until countdown id 0 re-attaches it.
		backButton.setPosition(0, 0);
		backButton.addListener(new BackButtonListener4(this));
		addActor(backButton);
	}
	
	public static GiftPackStage getInstance() {
		return instance;
	}
	
	public void selectSecondMode() {	    	 
		mode = 1;
    }
	
	/**
	 * Uses the same 0.56-second sequence as ConfirmStage.showEntry, so the 0.9-second delay runs
	 * ExitRunnable after the root has finished dropping.
	 */
	public void playExit() {
		backButton.setSelected(false);
		getRoot().removeActor(backButton);
		leaving = true;
		float stepTime = 0.12f;
		float dropDuration = .20f;
		addAction(Actions.sequence(
				Actions.moveTo(0, 50, stepTime),
				Actions.parallel(
						Actions.moveTo(0, 100, stepTime),
						Actions.rotateTo(-10, stepTime)
				),
				Actions.rotateTo(-20, stepTime),
				Actions.moveTo(0, -600, dropDuration)
			));
			addAction(Actions.delay(0.9f, Actions.run(new ExitRunnable(this))));
	}
	
	// grants the gift pack's gold and one randomly chosen knight card
	public static void grantReward(int index) {
        Random random = new Random();
        // nextInt(4) gives 0 to 3, so each of the four card outcomes has a one-in-four chance: a
        // permanent or a temporary card of one of two ids.
        int num = random.nextInt(4);
        
		// Index 0 gives 1000 gold; every other index takes the default branch with 5000.
		switch(index) {  
	    	case 0: 
	    		SaveData.addGold(1000);
				  
	    		switch(num) {
    		    	case 0:
    		    		SaveData.addForeverCard(1, 1);
    		    		break;
    		    	case 1:
    		    		SaveData.addTemporaryCard(1, 1, 3);
    		    		break;
    		    	case 2:
    		    		SaveData.addForeverCard(5, 1);
    		    		break;
    		    	default:
    		    		SaveData.addTemporaryCard(5, 1, 3);
    		    		break;
		    	}
	    		
	    		  // Only the index 0 path sets this flag, and it flushes preferences right after.
	    		  SaveData.prefs.putBoolean("isNewLibao", true);
	    		  SaveData.prefs.flush();
	    		  
	    		break;
	    		
	    	default:
	    		SaveData.addGold(5000);
	    		
	    		switch(num) {
    		    	case 0:
				    	SaveData.addForeverCard(2, 1);
				    	break;
    		    	case 1:
					  SaveData.addTemporaryCard(2, 1, 3);
					  break;
    		    	case 2:
					  SaveData.addForeverCard(6, 1);
					  break;
    		    	default:
    		    		SaveData.addTemporaryCard(6, 1, 3);
						  break;  
	    		}	    							  
	    		break;
	    }
	}
	
	/**
	 * Countdown callback: id 0 re-attaches the back button, id 1 turns the root to -90 degrees
	 * over 0.5 seconds, and other ids do nothing.
	 */
	@Override
	public void onFinished(int id) {
		switch (id) {
		case 0:
			addActor(backButton);
			returning = true;
			break;

		case 1:
			addAction(Actions.rotateTo(-90, 0.5f));
			break;
		}
	}

	@Override
	public boolean keyDown(int keycode) {
		if(!leaving && Gdx.input.isKeyPressed(Keys.BACK)) {
			leaving = true;
			playExit();
		}		
		// Returns false, so the key event stays unhandled.
		return false;
	}
	
	@Override
	public void draw() {
		super.draw();
		float deltaTime = Gdx.graphics.getDeltaTime();
		countdown.update(deltaTime);
	}
	
	public void playEnter() {
			getRoot().removeActor(backButton);
			returning = false;
			leaving = false;
			
			countdown = new Countdown(0.36f, this);
			countdown.restart();

			float origin = 100.0f;		
			// Rotations in the entry and exit animations pivot around (100, 100) of the root.
			getRoot().setOrigin (origin, origin);			

			float delay = 0.12f;
			float angle = 20.0f;
			
			addAction(Actions.rotateTo(angle, 0));
			// Starts at 20 degrees and y = 300, then slides to y = 80 and down to 0 while
			// straightening, 0.24 seconds in all.
			addAction(Actions.moveTo(0, 180.0f+120.0f, 0));
			addAction(Actions.sequence(Actions.moveTo(0, 80, 0.12f), Actions.parallel(Actions.moveTo(0, 0, delay), Actions.rotateTo(0, delay))));
			
			addAction(Actions.delay(0.12f, Actions.run(new LayoutRunnable(this))));	
	}	
}
