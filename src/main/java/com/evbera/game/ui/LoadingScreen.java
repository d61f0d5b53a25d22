/*
 * Title screen that also loads the game. show queues every resource group and asks the server for
 * the player's rank. While touchId is 0, render polls the loaders; once all report done, it builds
 * the background, title and button stages, starts the music and the intro particle effect, and
 * sets touchId to 1. From then on render draws the stages in layers and runs steps timed by
 * frameCount: the start button slides in, and the intro effect gives way to a logo effect and
 * overlays. Pressing start runs StartButtonListener2 and then EnterGameAction.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.evbera.game.BaseScreen;
import com.evbera.game.ParticleEffectWrapper;
import com.evbera.game.TimerBar;
import com.evbera.game.bwns.core.ServerApi;
import com.evbera.game.bwns.effects.BackgroundEffects;
import com.evbera.game.bwns.effects.DotWhiteEffect;

public class LoadingScreen extends BaseScreen {
    public static Callback sharedState;
    static GameApp game2;
    static LoadingScreen instance;
    
    /**
     * Controls the debug output in RankingCallback.
     */
    static boolean debugLog = false;
    private static final String className = LoadingScreen.class.getName();
    public static boolean started = false;

    public LoadingScreen(final GameApp game) {
        super(game);
        game2 = game;
        loginRequested = false;
        instance = this;
    }
    
    public static LoadingScreen getInstance() {
        // Reuses the most recently constructed screen; only when none exists does it build one
        // from game2.
        return instance == null ? instance = new LoadingScreen(game2) : instance;
    }

    /*
     * Titlescreen
     */
    private ParticleEffectWrapper introAnimation;
    private ParticleEffectWrapper logoAnimation;
    
    TimerBar startButton;

    private TimerBar leftPart;

    private TimerBar logoImage;
    private TimerBar smallLogo;
    private TimerBar background;

    Stage titleStage;
    Stage buttonStage;
    Stage backgroundStage;
    Image partRight;
    Image mmImage;
    Image bgMask;
    /**
     * Static and not reset by the constructor, so it keeps counting across LoadingScreen
     * instances.
     */
    static int frameCount = 0;

	/**
	 * @see com.evbera.game.BaseScreen#show()
	 */
    @Override
    public final void show() {
    	// onScreenStart runs only when the font loader reports done and the current screen is not
    	// a BaseScreen with its princess stage shown.
    	if (GameResources.fonts.update()) {
            final Screen screen = GameApp.instance.getScreen();
            
            if (!(screen instanceof BaseScreen) || 
            		!((BaseScreen) screen).isPrincessStageShown()) {
                GameApp.instance.onScreenStart();
            }
        }

    	draw(null, Gdx.graphics.getDeltaTime());

        // Both boot assets are queued here: render's phase-0 check polls the same AssetManager,
        // and the phase-1 setup reads both assets through BootAssets.
        started = true;
        final BootAssets boot = GameResources.boot;
		boot.assetManager.load("data/texture_atlas/boot.pack", TextureAtlas.class);
		boot.assetManager.load("data/texture_atlas/bgpic.jpg", Texture.class);
        GameResources.ui.loadAssets();
        GameResources.fonts.loadAssets();
        GameResources.battle.loadAll();
        GameResources.sounds.loadSounds();
        GameResources.particles.load();
		
        // Any exception from the request is printed and loading continues; the rank arrives later
        // through RankingCallback.
        try {
			ServerApi.sendGetState(SaveData.getUid(), new RankingCallback(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

	/**
	 * @see com.evbera.game.BaseScreen#render(float)
	 */
    @Override
    public final void render(final float delta) {
        final Batch batch = game2.getBatch();
        // frameCount is incremented before the phase check, so frames spent loading count too, and
        // the timed steps below are measured from the first render.
        frameCount ++;
        
        if (touchId == 1) {
            backgroundStage.act();
            backgroundStage.draw();

            // The intro effect is centred on (427, 240), the middle of the layout, which
            // CardDrawScreen also uses.
            if (introAnimation != null) {
                batch.begin();
                introAnimation.drawAt(batch, delta, 427f, 
                		240f);
                batch.end();
            }

            // This fires exactly once, since frameCount only grows. The button starts at y
            // -getHeight() and is given x and 5 as its target; MenuBuilderAction then adds the other
            // buttons.
            if (frameCount == 700) {
                buttonStage.addActor(startButton);
                startButton.setPosition(427f - startButton.getWidth() / 2f, 
                		-startButton.getHeight());
                startButton.addAction(Actions.moveTo(
                		427f - startButton.getWidth() / 2f, 5, 0.8f));
                startButton.addAction(Actions.delay(0.8f, Actions.run(new MenuBuilderAction(this))));
            }

            // From frame 751 the intro effect is disposed once and its reference cleared, which
            // also stops the draw above.
            if (frameCount > 750 && introAnimation != null) {
                introAnimation.dispose();
                introAnimation = null;
            }

            // The logo effect takes over a few frames later and plays at the bottom centre, (427,
            // 0).
            if (frameCount == 755) {
                logoAnimation = new ParticleEffectWrapper(new DotWhiteEffect(
                		GameResources.boot.getBootAtlas()).getEmitters(), false
                );
                
                logoAnimation.start();
            }

            // The title stage is neither drawn nor advanced while settingsActive is set.
            if (!settingsActive) {
                titleStage.draw();
                titleStage.act();
            }

            batch.begin();
            
            if (logoAnimation != null) {
                logoAnimation.drawAt(batch, delta, 427f, 0f);
            }
            
            // These overlays are drawn directly with the shared batch, not through a stage,
            // starting on the same frame the intro effect goes away.
            if (frameCount > 750) {
                bgMask.draw(batch, 1);
                mmImage.draw(batch, 1);
                smallLogo.draw(batch, 1);
            }
            batch.end();

            // The button stage draws on top of everything before it, and the screen's own draw
            // pass comes last.
            buttonStage.act();
            buttonStage.draw();
            batch.begin();
            draw(batch, delta);
            batch.end();
        } else if (touchId == 0) {
            draw(null, delta);

            // && stops at the first false, so each update() further right runs only after every
            // check to its left passes. The boot AssetManager, for instance, makes no progress
            // until the ui, battle, font and sound checks succeed.
            if (GameResources.ui.isLoaded() 
            		&& GameResources.battle.isLoaded() 
            		&& GameResources.fonts.update() 
            		&& GameResources.sounds.update()
            		&& GameResources.boot.assetManager.update()
            		&& GameResources.particles.loader.update()) {
                touchId = 1;

                titleStage = new Stage(
                		new ScreenViewport(game2.getCamera()),
                		new SpriteBatch());
                buttonStage = new Stage(
                		new ScreenViewport(game2.getCamera()),
                		new SpriteBatch());
                backgroundStage = new Stage(
                		new ScreenViewport(game2.getCamera()),
                		new SpriteBatch());
                startButton = new TimerBar(GameResources.boot.getBootAtlas().findRegion("ui1btn(1)"));
                startButton.addListener(new StartButtonListener2(this));
                
                leftPart = new TimerBar(GameResources.boot.getBootAtlas().findRegion("partleft"));
                leftPart.setPosition(254f, 240f, Align.center);
                leftPart.setColor(255, 255, 255, 1);
                
                partRight = new Image(
                		GameResources.boot.getBootAtlas().findRegion("partright"));
                partRight.setPosition(610f, 240f, Align.center);
                partRight.setColor(255, 255, 255, 1);
                
                mmImage = new Image(
                		GameResources.boot.getBootAtlas().findRegion("mm"));
                mmImage.setPosition(427f, 145f, Align.center);
                
                logoImage = new TimerBar(GameResources.boot.getBootAtlas().findRegion("logo"));
                smallLogo = new TimerBar(GameResources.boot.getBootAtlas().findRegion("logosmall"));
                // Places the small logo 2 in from the left and 16 below the top of the 480-high
                // layout, so a 50-high region lands at y 414.
                smallLogo.setPosition(2, 480f - smallLogo.getHeight() - 16);
                bgMask = new Image(
                		GameResources.boot.getBootAtlas().findRegion("bgmask"));
                bgMask.setPosition(427f, 240f, Align.center);
                background = new TimerBar(new TextureRegion(GameResources.boot.getBackground()));
                background.setPosition(427f, 240f, Align.center);
                backgroundStage.addActor(background);
                backgroundStage.addActor(leftPart);
                backgroundStage.addActor(partRight);
                
                // Input goes to the screen first, then to the title stage, then to the button
                // stage.
                final InputMultiplexer multiplexer = new InputMultiplexer();
                multiplexer.addProcessor(this);
                multiplexer.addProcessor(titleStage);
                multiplexer.addProcessor(buttonStage);
                Gdx.input.setInputProcessor(multiplexer);
                GameResources.sounds.playMusic("data/sound/music/uimusic.mp3");
                GameApp.instance.onScreenStop();
                introAnimation = new ParticleEffectWrapper(
                		new BackgroundEffects(
                		GameResources.boot.getBootAtlas()).getEmitters(), false);
                introAnimation.start();
            }
        }
    }

    /**
     * Handle physical device or keyboard back button
     * press by exiting
     */
    @Override
    protected final void onBackPressed() {
        GameApp.settings.exit();
    }

	/* (non-Javadoc)
	 * @see com.evbera.game.BaseScreen#onText(java.lang.String)
	 */
    @Override
    public final void onText(final String text) {
        if ("regised".equals(text)) {
            setScreen(new GameScreen());
        }
    }
    /**
     * Key events are not handled by this screen
     * 
     * @param keycode the int keycode of the pressed key
     */
    @Override
    protected final boolean handleKeyDown(final int keycode) {
        return false;
    }
    /**
     * Cleared in the constructor and set by EnterGameAction when the start button fires.
     */
    public boolean loginRequested = false;
}
