/*
 * Runs the game shell. create loads saved data, sets up an 854x480 orthographic camera and a
 * shared batch, opens the loading screen, requests the board data and registers tween accessors.
 * resize fits that 854x480 area into the window with bars on the sides or top and bottom. render
 * clears the frame, pushes the camera matrix into the batch, renders the current screen, then
 * advances the shared timer and the reward countdown. The other public methods pass UI requests to
 * the current screen and act only when it is a BaseScreen, RewardScreen or GameScreen.
 */
package com.evbera.game.ui;

import aurelienribon.tweenengine.Tween;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Scaling;
import com.evbera.game.ActorTweenAccessor;
import com.evbera.game.BaseScreen;
import com.evbera.game.GameMode;
import com.evbera.game.bwns.core.GameValuesLoader;
import com.evbera.game.bwns.core.ServerApi;

public class GameApp extends Game {

	// 调试模式
	private static boolean debug = false;
	/**
	 * Shared settings object. create calls its isReady, so it must be assigned before create runs.
	 */
	public static com.evbera.game.GameState settings;

	/**
	 * The drawing area in window pixels, inside the bars. Each resize recomputes it and applies it
	 * as the GL viewport.
	 */
	public int viewportX;
	public int viewportY;
	public int viewportWidth;
	public int viewportHeight;

	/**
	 * Set as the first step of create; render reaches showToast through it. It stays null until
	 * create runs.
	 */
	public static GameApp instance = null;

	private static String logTag = GameApp.class.getName();

	private OrthographicCamera camera;
	private Batch batch;

	// FPS 显示
	private Batch fpsBatch;
	private Label fpsLabel;

	public GameApp() {

	}

	/**
	 * Order matters here. instance is published first. SaveData.loadAll opens the preferences that
	 * the later music and effect saves need. The camera and batch are built before the first
	 * screen is set, because render uses both on every frame.
	 */
	@SuppressWarnings("deprecation")
	@Override

	public final void create() {
		instance = this;
		if (debug) {
			Gdx.app.setLogLevel(Application.LOG_DEBUG);
		} else {
			Gdx.app.setLogLevel(Application.LOG_ERROR);
		}
		SaveData.loadAll();

		new GameValuesLoader();
		// The music and effect flags just loaded from preferences are replaced by
		// settings.isReady() and written straight back. Both flags end up equal to that value, in
		// memory and in storage.
		GameState.musicOn = settings.isReady();
		SaveData.saveMusic();
		GameState.effectOn = settings.isReady();
		SaveData.saveEffect();
		camera = new OrthographicCamera();
		// Virtual 854x480 world with y pointing up; resize fits this same size into the window.
		camera.setToOrtho(false, 854, 480);
		batch = new SpriteBatch();
		super.setScreen(new LoadingScreen(this));
        //如果为debug模式下显示刷新率
		if (debug) {
			fpsBatch = new SpriteBatch();
			Label.LabelStyle style = new Label.LabelStyle(new BitmapFont(),
					Color.WHITE);
			fpsLabel = new Label("FPS:", style);
			fpsLabel.setName("fpsLabel");
			fpsLabel.setY(0.0F);
			// Right-aligns the label against the 854 edge, so a text 60 wide sits at x=794.
			fpsLabel.setX(854.0F - fpsLabel.getGlyphLayout().width);
		}
		// Starts the board request; TextFileLoader receives the HTTP response and passes a
		// non-blank body to ServerApi.parseBoards.
		ServerApi.fetchBoards(new TextFileLoader(this));
		// One accessor type is registered for Image, Actor and Label, so tweens can target any of
		// these classes.
		Tween.registerAccessor(Image.class, new ActorTweenAccessor());
		Tween.registerAccessor(Actor.class, new ActorTweenAccessor());
		Tween.registerAccessor(Label.class, new ActorTweenAccessor());
	}

	public final Batch getBatch() {
		return batch;
	}

	public final Camera getCamera() {
		return camera;
	}

	/**
	 * Acts only when the current screen is a BaseScreen; with any other screen, or none, the call
	 * does nothing. The wrappers below follow this pattern, each calling one screen method whose
	 * name can differ from the wrapper's own.
	 */
	public final void showToast(String message) {
		Screen current = getScreen();
		if (current instanceof BaseScreen) {
			((BaseScreen) current).showMessage(message);
		}

	}

	public final void refreshScreen() {
		Screen current = getScreen();
		if (current instanceof BaseScreen) {
			((BaseScreen) current).showSettings();
		}

	}

	public final void updateScreen() {
		Screen current = getScreen();
		if (current instanceof BaseScreen) {
			((BaseScreen) current).hideScoreStage();
		}

	}

	public final void handleBack() {
		Screen current = getScreen();
		if (current instanceof BaseScreen) {
			((BaseScreen) current).hideCardShortageDialog();
		}
	}

	public final void pauseScreen() {
		Screen current = getScreen();
		if (current instanceof BaseScreen) {
			((BaseScreen) current).hideSettings();
		}
	}

	/**
	 * Only a RewardScreen reacts; on any other screen the ad update is ignored.
	 */
	public final void onAdScreenUpdate() {
		Screen current = getScreen();
		if (current instanceof RewardScreen) {
			((RewardScreen) current).updateAd();
		}
	}

	public final void flushScreenState() {
		Screen current = getScreen();
		if (current instanceof BaseScreen) {
			((BaseScreen) current).showCoinDialog();
		}
	}

	public final void resetScreen() {
		Screen current = getScreen();
		if (current instanceof BaseScreen) {
			((BaseScreen) current).hideCoinDialog();
		}
	}

	public final void startAdScreen() {
		Screen current = getScreen();
		if (current instanceof RewardScreen) {
			((RewardScreen) current).startAd();
		}
	}

	public final void stopAdScreen() {
		Screen current = getScreen();
		if (current instanceof RewardScreen) {
			((RewardScreen) current).stopAd();
		}
	}

	public final void showHpShortage() {
		Screen current = getScreen();
		if (current instanceof BaseScreen) {
			((BaseScreen) current).showStaminaDialog();
		}
	}

	/**
	 * For a GameScreen with a tutorial hint, removes the hint from the active multiplexer and
	 * reinstalls the screen's own inputMux. tutorialShown is cleared for every GameScreen, whether
	 * or not it has a hint.
	 */
	public final void restoreInputProcessor() {
		Screen current = getScreen();
		if (current instanceof GameScreen) {
			GameScreen screen = (GameScreen) current;
			if (screen.tutorialHint != null) {
				// The removal runs only when the active processor is a multiplexer, since a single
				// processor has no children to remove.
				if (Gdx.input.getInputProcessor() != null
						&& Gdx.input.getInputProcessor() instanceof InputMultiplexer) {
					((InputMultiplexer) Gdx.input.getInputProcessor()).removeProcessor(screen.tutorialHint);
				}
				if (screen.inputMux != null) {
					Gdx.input.setInputProcessor(screen.inputMux);
				}
			}

			screen.tutorialShown = false;
		}
	}

	public final void onScreenStart() {
		Screen current = getScreen();
		if (current instanceof BaseScreen) {
			((BaseScreen) current).showPrincessStage();
		}
	}

	public final void onScreenStop() {
		Screen current = getScreen();
		if (current instanceof BaseScreen) {
			((BaseScreen) current).hidePrincessStage();
		}
	}

	public final void sendScreenEvent(int item) {
		Screen current = getScreen();
		if (current instanceof BaseScreen) {
			((BaseScreen) current).loadStoryDialog(item);
		}
	}

	public final void onScreenEnter() {
		Screen current = getScreen();
		if (current instanceof BaseScreen) {
			((BaseScreen) current).showStoryDialog();
		}
	}

	public final void onScreenExit() {
		Screen current = getScreen();
		if (current instanceof BaseScreen) {
			((BaseScreen) current).hideNicknameStage();
		}
	}

	/**
	 * Keeps the 854:480 aspect and centres the area in the window. For a 1000x480 window the scale
	 * is 1, so the viewport is 854x480 at x=(int)146/2=73, y=0. The leftover space is truncated to
	 * an int before it is halved.
	 */
	@Override
	public final void resize(int width, int height) {

		final Vector2 size = Scaling.fit.apply(854.0F, 480.0F, width, height);

		this.viewportX = (int) (width - size.x) / 2;
		this.viewportY = (int) (height - size.y) / 2;
		this.viewportWidth = (int) size.x;
		this.viewportHeight = (int) size.y;
		Gdx.gl.glViewport(viewportX, viewportY, viewportWidth, viewportHeight);
		
		super.resize(width, height);
	}

	/**
	 * Clears the frame to black. The camera's combined matrix is copied into the shared batch
	 * before the screen renders, so screens draw in 854x480 coordinates. The batch colour is reset
	 * to white each frame, so a tint set during the last frame does not carry over.
	 */
	@Override
	public final void render() {

		final float delta = Gdx.graphics.getDeltaTime();
		
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(Gdx.gl.GL_COLOR_BUFFER_BIT);
		
		camera.update();
		batch.getProjectionMatrix().set(camera.combined);
		batch.setColor(Color.WHITE);
		if (getScreen() != null) {
			getScreen().render(delta);
		}
		// Timers advance after the screen has drawn, by the same delta.
		TimerUtil.tickTimer(delta);
		// GameMode.countdown drops by one per frame, not per second. When it reaches 0 the
		// countdown stops and a toast reports the coins from thresholds[mode - 2], so mode must be
		// at least 2 here. A countdown of 3 shows the toast on the fourth frame.
		if (GameMode.countdownActive) {

			if (GameMode.countdown > 0) {
				GameMode.countdown--;
			} else {
				GameMode.countdownActive = false;
				GameApp.instance
						.showToast("您获得" + GameMode.thresholds[GameMode.mode - 2] + "金币!");

			}

		}
	}

	@Override
	public final void setScreen(Screen screen) {
		super.setScreen(screen);
	}

	@Override
	public final void pause() {
		super.pause();
	}

	@Override
	public final void resume() {
		super.resume();
	}
}
