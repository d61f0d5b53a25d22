package com.evbera.game.ui;

import com.evbera.game.ui.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.evbera.game.BaseScreen;
import com.evbera.game.ParticleEffectWrapper;
import com.evbera.game.TimerBar;
import com.evbera.game.bwns.core.ServerApi;
import com.evbera.game.bwns.effects.BackgroundEffects;
import com.evbera.game.bwns.effects.DotWhiteEffect;

/**
 * Title screen that queues all asset loads in show and builds its three stages once everything has
 * loaded. It then plays a timeline keyed on frameCount.
 */
public class LoadingScreen extends BaseScreen {
    public static Callback sharedState;
    static GameApp game2;
    static LoadingScreen instance;
    
    static boolean debugLog = false;
    private static final String className = LoadingScreen.class.getName();
    public static boolean started = false;

    public LoadingScreen(final GameApp g) {
        super(g);
        game2 = g;
        loginRequested = false;
        instance = this;
    }
    
    /**
     * Creates a screen from game2 if none exists yet; game2 is whatever the last constructor
     * received.
     */
    public static LoadingScreen getInstance() {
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
    com.badlogic.gdx.scenes.scene2d.ui.h partRight;
    com.badlogic.gdx.scenes.scene2d.ui.h mmImage;
    com.badlogic.gdx.scenes.scene2d.ui.h bgMask;
    /**
     * Static, so it is not reset when a new LoadingScreen is made. The timeline counts frames, not
     * seconds.
     */
    static int frameCount = 0;

	/**
	 * @see com.evbera.game.BaseScreen#show()
	 */
    @Override
    public final void show() {
    	// When fonts are ready, onScreenStart runs unless the current screen already reports its
    	// status as shown.
    	if (Assets.fonts.update()) {
            final Screen screen = GameApp.instance.f();
            
            if (!(screen instanceof BaseScreen) || 
            		!((BaseScreen) screen).isStatusShown()) {
                GameApp.instance.onScreenStart();
            }
        }

    	// Draws once before loading starts.
    	draw(null, Gdx.graphics.getDeltaTime());

        started = true;
        final BootAssets boot = Assets.effects;
		// These paths must match the ones BootAssets reads back.
		boot.assetManager.b("data/texture_atlas/boot.pack", TextureAtlas.class);
		boot.assetManager.b("data/texture_atlas/bgpic.jpg", Texture.class);
        Assets.sounds.loadAssets();
        Assets.fonts.loadAssets();
        Assets.music.loadSounds();
        Assets.particles.loadSounds();
        Assets.textures.load();
		
        // A failed rank request is only logged, and loading continues.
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
        final com.badlogic.gdx.graphics.g2d.b batch = game2.getBatch();
        frameCount ++;
        
        if (touchId == 1) {
            backgroundStage.b();
            backgroundStage.a();

            if (introAnimation != null) {
                batch.a();
                introAnimation.drawAt(batch, delta, 427f, 
                		240f);
                batch.b();
            }

            // This fires exactly once, since frameCount only grows. The button starts at y -l()
            // and is given x and 5 as its target; MenuBuilderAction then adds the other buttons.
            if (frameCount == 700) {
                buttonStage.a(startButton);
                startButton.a(427f - startButton.k() / 2f, 
                		-startButton.l());
                startButton.a(Actions.a(
                		427f - startButton.k() / 2f, 5, 0.8f));
                startButton.a(Actions.a(0.8f, Actions.a(new MenuBuilderAction(this))));
            }

            // Nulled after dispose, so it is disposed only once and no longer drawn.
            if (frameCount > 750 && introAnimation != null) {
                introAnimation.dispose();
                introAnimation = null;
            }

            // The logo effect starts 5 frames after the intro is gone.
            if (frameCount == 755) {
                logoAnimation = new ParticleEffectWrapper(new DotWhiteEffect(
                		Assets.effects.getBootAtlas()).create(), false
                );
                
                logoAnimation.update();
            }

            if (!mainLayerActive) {
                titleStage.a();
                titleStage.b();
            }

            batch.a();
            
            if (logoAnimation != null) {
                logoAnimation.drawAt(batch, delta, 427f, 0f);
            }
            
            // Drawn after logoAnimation in the same batch, so these appear over it.
            if (frameCount > 750) {
                bgMask.a(batch, 1);
                mmImage.a(batch, 1);
                smallLogo.a(batch, 1);
            }
            batch.b();

            // The buttons go after the title layers, and draw(batch, delta) comes last.
            buttonStage.b();
            buttonStage.a();
            batch.a();
            draw(batch, delta);
            batch.b();
        } else if (touchId == 0) {
            draw(null, delta);

            // && short-circuits, so each later update() is polled only once the earlier loaders
            // report done.
            if (Assets.sounds.isLoaded() 
            		&& Assets.music.update() 
            		&& Assets.fonts.update() 
            		&& Assets.particles.update()
            		&& Assets.effects.assetManager.a()
            		&& Assets.textures.loader.a()) {
                // Set first so this block builds the stages only once.
                touchId = 1;

                titleStage = new Stage(
                		new com.badlogic.gdx.utils.b.a(game2.getCamera()),
                		new com.badlogic.gdx.graphics.g2d.v());
                buttonStage = new Stage(
                		new com.badlogic.gdx.utils.b.a(game2.getCamera()),
                		new com.badlogic.gdx.graphics.g2d.v());
                backgroundStage = new Stage(
                		new com.badlogic.gdx.utils.b.a(game2.getCamera()),
                		new com.badlogic.gdx.graphics.g2d.v());
                startButton = new TimerBar(Assets.effects.getBootAtlas().a("ui1btn(1)"));
                startButton.a(new StartButtonListener2(this));
                
                leftPart = new TimerBar(Assets.effects.getBootAtlas().a("partleft"));
                leftPart.b(254f, 240f);
                leftPart.b(255, 255, 255, 1);
                
                partRight = new com.badlogic.gdx.scenes.scene2d.ui.h(
                		Assets.effects.getBootAtlas().a("partright"));
                partRight.b(610f, 240f);
                partRight.b(255, 255, 255, 1);
                
                mmImage = new com.badlogic.gdx.scenes.scene2d.ui.h(
                		Assets.effects.getBootAtlas().a("mm"));
                mmImage.b(427f, 145f);
                
                logoImage = new TimerBar(Assets.effects.getBootAtlas().a("logo"));
                smallLogo = new TimerBar(Assets.effects.getBootAtlas().a("logosmall"));
                smallLogo.a(2, 480f - smallLogo.l() - 16);
                bgMask = new com.badlogic.gdx.scenes.scene2d.ui.h(
                		Assets.effects.getBootAtlas().a("bgmask"));
                bgMask.b(427f, 240f);
                background = new TimerBar(new TextureRegion(Assets.effects.getBackground()));
                background.b(427f, 240f);
                backgroundStage.a(background);
                backgroundStage.a(leftPart);
                backgroundStage.a(partRight);
                
                // Input goes to this screen first, then the title stage, then the button stage.
                final InputMultiplexer multiplexer = new InputMultiplexer();
                multiplexer.a(this);
                multiplexer.a(titleStage);
                multiplexer.a(buttonStage);
                Gdx.input.setInputProcessor(multiplexer);
                Assets.particles.playMusic("data/sound/music/uimusic.mp3");
                // Paired with the onScreenStart call in show.
                GameApp.instance.onScreenStop();
                introAnimation = new ParticleEffectWrapper(
                		new BackgroundEffects(
                		Assets.effects.getBootAtlas()).create(), false);
                introAnimation.update();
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
        // Only this exact text opens GameScreen.
        if ("regised".equals(text)) {
            changeScreen(new GameScreen());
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
     * Cleared on construction; EnterGameAction sets it when start is tapped.
     */
    public boolean loginRequested = false;
}
