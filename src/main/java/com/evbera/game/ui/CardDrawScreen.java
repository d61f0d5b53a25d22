/*
 * Screen for a single card draw. The constructor rolls luckRoll once and maps it to rarityTier and
 * subTier. Once the ui assets are loaded, render builds a stage with the background, the back
 * button and the face-down card, and routes input to the screen and then to the stage. Tapping the
 * card runs DrawButtonListener and then DrawCardAction, which flips in CardView and grants the
 * reward for that same roll; BackButtonListener returns to the lottery screen. Tutorial step 5
 * adds a full-screen mark layer and a hand particle effect beside the card.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.evbera.game.BaseScreen;
import com.evbera.game.ParticleEffectWrapper;
import com.evbera.game.TimerBar;
import com.evbera.game.bwns.effects.HandHpEffect;

import java.util.Random;

public class CardDrawScreen extends BaseScreen implements InputProcessor {
	private static final String className = CardDrawScreen.class.getName();
	Stage stage;
	private TimerBar backgroundImage;
	TimerBar backButton;
	TimerBar markBackground;
	static ParticleEffectWrapper resultEffect;
	private ParticleEffectWrapper cardAnimation;
	TimerBar cardButton;
	CardView cardView;
	/**
	 * Holds the most recently constructed screen. CardView.draw reads subTier through it, so a
	 * CardDrawScreen must exist before any CardView draws.
	 */
	static CardDrawScreen instance;
	int rarityTier;
	int subTier;
	private Vector2 drawPosition = new Vector2();
	/**
	 * nextFloat returns a value in [0, 1), so the roll lies in [0, 100) unless the constructor
	 * replaces it.
	 */
	float luckRoll = new Random().nextFloat() * 100f;
	
	public CardDrawScreen(GameApp game) {
		super(game);
		
		// The tutorial step always gets the same draw result
		if (SaveData.getTeachStep() == 5) {
			// 25.1 fails the < 25 test and passes the < 25.25 test, which gives rarityTier 2 and
			// subTier 0; DrawCardAction then grants permanent card 2.
			luckRoll = 25.1f;
		}
		
		// Each roll falls into exactly one band, and a band's width is its chance. For example,
		// [15, 25) gives tier 1 ten times in a hundred, [25.25, 27.75) gives tier 2 with subTier 1
		// 2.5 times in a hundred, and [79, 100] gives tier 9. subTier 1 marks the bands that
		// DrawCardAction rewards with a temporary card, so these thresholds must stay equal to the
		// ones there.
		if (luckRoll < 15) {
			rarityTier = 0;
			subTier = 0;
		} else if (luckRoll < 25) {
			rarityTier = 1;
			subTier = 0;
		} else if (luckRoll < 25.25) {
			rarityTier = 2;
			subTier = 0;
		} else if (luckRoll < 27.75) {
			rarityTier = 2;
			subTier = 1;
		} else if (luckRoll < 28) {
			rarityTier = 3;
			subTier = 0;
		} else if (luckRoll < 29.5) {
			rarityTier = 3;
			subTier = 1;
		} else if (luckRoll < 44.5) {
			rarityTier = 4;
			subTier = 0;
		} else if (luckRoll < 54.5) {
			rarityTier = 5;
			subTier = 0;
		} else if (luckRoll < 54.75) {
			rarityTier = 6;
			subTier = 0;
		} else if (luckRoll < 57.25) {
			rarityTier = 6;
			subTier = 1;
		} else if (luckRoll < 57.5) {
			rarityTier = 7;
			subTier = 0;
		} else if (luckRoll < 59) {
			rarityTier = 7;
			subTier = 1;
		} else if (luckRoll < 79) {
			rarityTier = 8;
			subTier = 0;
		} else if (luckRoll <= 100) {
			rarityTier = 9;
			subTier = 0;
		}
		
		instance = this;
	}
	
	// @NOTE: Singleton getter method
	public static CardDrawScreen getInstance() {
		return instance;
	}
	
	/* (non-Javadoc)
	 * @see com.evbera.game.BaseScreen#show()
	 */
	@Override
	public final void show() {
		// This only starts loading; render polls isLoaded on every frame and builds the scene once
		// it reports true.
		GameResources.ui.loadAssets();
	}
	
	/* (non-Javadoc)
	 * @see com.evbera.game.BaseScreen#render(float)
	 */
	@Override
	public final void render(float delta) {
		Batch batch = game.getBatch();
		
		// touchId acts as a phase flag: it stays 0 until the ui assets are loaded, then becomes 1
		// so this setup runs only once.
		if (touchId == 0 && GameResources.ui.isLoaded()) {
			touchId++;
			backgroundImage = new TimerBar(GameResources.ui.getUiAtlas().findRegion("ui5bg", 1));
			TextureRegion cardBack = GameResources.ui.getUiAtlas().findRegion("ui5bigcardback");
			cardAnimation = new ParticleEffectWrapper(
					new HandHpEffect(GameResources.ui.getUiAtlas()).getEmitters(), false);
			
			markBackground = new TimerBar(new TextureRegion(GameResources.ui.getMarkTexture()));
			// 854 by 480 is the layout size; 427 and 240 below are its centre, so the card back
			// and CardView are placed at the same centred position.
			this.markBackground.setWidth(854);
			this.markBackground.setHeight(480);
			this.markBackground.setPosition(0, 0);
			
			cardView = new CardView();
			cardView.setPosition(
					427f - cardBack.getRegionWidth() / 2, 
					240f - cardBack.getRegionHeight() / 2);
			// CardView starts squeezed to a tenth of its width. DrawCardAction scales it back to 1
			// after the card back shrinks, which looks like the card flipping over.
			cardView.setScaleX(0.1f);
			cardButton = new TimerBar(cardBack);
			cardButton.setPosition(427f - cardBack.getRegionWidth() / 2,
					240f - cardBack.getRegionHeight() / 2);
			
			stage = new Stage(
					new ScreenViewport(game.getCamera()), 
					new SpriteBatch());
			
			cardButton.addListener(new DrawButtonListener(this));
			
			backButton = new TimerBar(GameResources.ui.getRegion("btn_back"));
			backButton.addListener(new BackButtonListener(this));
			
			stage.addActor(backgroundImage);
			stage.addActor(backButton);
			// Actors added later draw on top, so the mark layer sits under the card button; the
			// hand effect starts next to the card at (457, 240).
			if (SaveData.getTeachStep() == 5) {
				stage.addActor(markBackground);
				this.cardAnimation.start();
				this.drawPosition = new Vector2(457f, 240f);
			}
			stage.addActor(cardButton);
			
			// The screen is added before the stage, so its own InputProcessor methods see each
			// event before the stage does.
			InputMultiplexer multiplexer = new InputMultiplexer();
			multiplexer.addProcessor(this);
			multiplexer.addProcessor(stage);
			Gdx.input.setInputProcessor(multiplexer);
		}
		batch.setProjectionMatrix(game.getCamera().combined);
		
		if (touchId == 1) {
			stage.draw();
			stage.act();
			
			// The hand effect shows in steps 5 and 6; DrawCardAction moves the tutorial from step
			// 5 to step 6 and moves the effect to (110, 25).
			boolean handShown = (SaveData.getTeachStep() == 5 || SaveData.getTeachStep() == 6);
			
			if (cardAnimation != null && handShown) {
				batch.begin();
				cardAnimation.drawAt(batch, delta, drawPosition.x, drawPosition.y);
				batch.end();
			}
		}
	}
	
	public final void setDrawPosition(Vector2 position) {
		drawPosition = position;
	}
	
	@Override
	public final void onText(String text) {
	}
	
	@Override
	public final boolean handleKeyDown(int keycode) {
		return false;
	}
	
	/**
	 * Handle physical device or keyboard back button
	 * press by returning to the lottery screen
	 */
	@Override
	protected final void onBackPressed() {
		setScreen(new LotteryScreen(game));
	}
}
