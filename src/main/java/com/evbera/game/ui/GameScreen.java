/*
 * Runs a scripted battle level on screen. show() loads resources, builds the stages, the model and
 * the board, and routes input through a multiplexer. render() works in two modes keyed on touchId.
 * At 0 it draws the loading view until the ui and battle resources report loaded, then builds
 * every widget once and switches to 1. At 1 it advances the per-level story and teaching flags,
 * then draws background layers, board, stages and effects in a fixed order. Timed work is queued
 * as delayed Actions whose task objects call back into this screen, and one-shot request flags are
 * consumed once per frame in render().
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.evbera.game.ActionButton;
import com.evbera.game.BaseScreen;
import com.evbera.game.ParticleEffectWrapper;
import com.evbera.game.TimerBar;
import com.evbera.game.bwns.core.BattleStage;
import com.evbera.game.bwns.core.GameConstants;
import com.evbera.game.bwns.effects.BingEffect;
import com.evbera.game.bwns.effects.DotBurstEffect2;
import com.evbera.game.bwns.effects.HandHpEffect;
import com.evbera.game.bwns.effects.HpEffect;
import com.evbera.game.bwns.effects.SquareSpawnEffect;
import com.evbera.game.bwns.effects.DotParticleEffect;

import java.util.Random;

public class GameScreen extends BaseScreen implements InputProcessor {
	public BattleStage gameModel;
	GameStage board;
	RenderStage backdrop;
	Stage mainStage;
	Stage overlayStage;
	/**
	 * Set only in the constructor, so getInstance returns null until a GameScreen exists and the
	 * most recently constructed one afterwards; render reads the model and black screen through
	 * it.
	 */
	static GameScreen instance;
	public static GameScreen getInstance() {
		return instance;
	}

	/**
	 * Dims the black screen to half, starts a BingEffect that render draws beside the castle, and
	 * after two seconds runs GameOverShowTask.
	 */
	public final void showStageClear() {
		this.blackScreen.setAlpha(0.5f);
		this.clearAnim = new ParticleEffectWrapper(
			new BingEffect(GameResources.particles.getParticleAtlas()).getEmitters(), false);
		this.clearAnim.start();
		// The goddess is hidden before the delay and stays hidden while the clear effect plays at
		// her place.
		this.gameModel.getCastle().setVisible(false);
		// The delay sits on mainStage, so it only counts down through mainStage.act(), which
		// render calls every frame in the active mode.
		this.mainStage.addAction(
			Actions.delay(2f, Actions.run(new GameOverShowTask(this))));
	}

	/**
	 * effectAnim is drawn at the screen centre (427, 240) on every active frame while it is
	 * non-null.
	 */
	public final ParticleEffectWrapper getOverlay() {
		return effectAnim;
	}

	/**
	 * Passing null stops the effect from being drawn; the old wrapper is not disposed here.
	 */
	public final void setOverlay(ParticleEffectWrapper effect) {
		this.effectAnim = effect;
	}

	/**
	 * Set by showResult; once true, handleKeyDown swallows every key and render stops drawing the
	 * backdrop stage.
	 */
	public final boolean isFinished() {
		return finished;
	}

	/**
	 * Clears both background effects, hides every map layer and slides mmImage to the centre.
	 * After one second it hands mode to the pause menu task.
	 */
	public final void showResult(int mode) {
		// Disposing and nulling both effects stops render from drawing them, and the null checks
		// let this run when either was never started.
		if (endAnim != null) {
			endAnim.dispose();
			endAnim = null;
		}
		if (winAnim != null) {
			winAnim.dispose();
			winAnim = null;
		}

		// Set before the fade so that the very next frame already skips the backdrop and ignores
		// keys.
		this.finished = true;
		// Indexes mapsLeft, mapsRight and mapBackgrounds with the same i, so all three arrays must
		// be the same length (3 here). Each keeps its first three components and gets a fourth of 0.
		for (int i = 0; i < mapsLeft.length; i++) {
			mapsLeft[i].setColor(mapsLeft[i].getColor().r,
				mapsLeft[i].getColor().g, mapsLeft[i].getColor().b, 0f);
			mapsRight[i].setColor(mapsRight[i].getColor().r,
				mapsRight[i].getColor().g, mapsRight[i].getColor().b, 0f);
			mapBackgrounds[i].setColor(mapBackgrounds[i].getColor().r,
				mapBackgrounds[i].getColor().g, mapBackgrounds[i].getColor().b, 0f);
		}
		// Setup parks mmImage just below the bottom edge, so this moveTo slides it up over 0.5 s;
		// for a 300x200 image the target is x = 427 - 150 = 277, y = 240 - 100 - 80 = 60.
		this.mmImage.setVisible(true);
		// Centres mmImage on the 854x480 screen, raised 80: x = 427 - width/2, y = 240 - height/2
		// - 80.
		this.mmImage.addAction(
			Actions.moveTo(854 / 2 - mmImage.getWidth() / 2,
				480 / 2 - mmImage.getHeight() / 2 - 80,
				0.5f));
		// This runs alongside the slide, so the pause menu task fires one second after the call.
		// mmImage lives on overlayStage, whose act() render skips while overlayActive is set, so
		// the delay pauses during that time.
		this.mmImage.addAction(
			Actions.delay(1f,
				Actions.run(new ShowPauseMenuTask(this, mode))));
	}

	/**
	 * Consumed on the next active frame, which slides the item buttons in and queues
	 * ShowPauseMenuTask with mode 2.
	 */
	public final void startTransition() {
		transitionRequested = true;
	}

	public GameScreen() {
		super(GameApp.instance);
		GameScreen.instance = this;
	}

	ConfirmStage tutorialHint;
	/**
	 * Builds the hint stage once with the app camera. Each call replays its entry: jump to
	 * rotation 20 at y 300, drop to y 80 in 0.12 s, then settle at y 0 while unrotating over
	 * another 0.12 s.
	 */
	public final void showTutorialHint() {
		if (tutorialHint == null) {
			Camera camera = GameApp.instance.getCamera();
			GameApp.instance.getBatch();
			tutorialHint = new ConfirmStage(camera);
		}
		ConfirmStage hint = tutorialHint;
		hint.getRoot().setOrigin(100f, 100f);
		hint.addAction(Actions.rotateTo(20f, 0f));
		hint.addAction(Actions.moveTo(0f, 300f, 0f));
		hint.addAction(
			Actions.sequence(Actions.moveTo(0f, 80f, 0.12f), Actions.parallel(Actions.moveTo(0f, 0f, 0.12f),
				Actions.rotateTo(0f, 0.12f))));
		// Keeps the current multiplexer in inputMux and installs one holding only the hint stage,
		// so nothing else receives input while it is active; if the current processor is not a
		// multiplexer, routing is left as it was.
		if (Gdx.input.getInputProcessor() instanceof InputMultiplexer) {
			inputMux = (InputMultiplexer) Gdx.input.getInputProcessor();
			InputMultiplexer nmux = new InputMultiplexer();
			nmux.addProcessor(tutorialHint);
			Gdx.input.setInputProcessor(nmux);
		}
		// render draws markBackground and the hint stage only while this is true and the hint
		// exists.
		this.tutorialShown = true;
	}

	public final boolean isTutorialShown() {
		return tutorialShown;
	}

	Image markBackground;
	boolean tutorialShown = false;
	/**
	 * 游戏的战斗场景
	 */
	@Override
	public final void render(float delta) {
		Batch batch = GameApp.instance.getBatch();

		// Active mode, reached once the loading branch below has built all widgets.
		if (touchId == 1) {
			// Handed to the story tasks queued below.
			SoundToggleHost state = stageState;
			// The story steps use a three-value flag per level: 0 means not shown, 1 means
			// running, 2 means done. Each step moves forward once and never goes back. A step at 0
			// queues its fade and delayed task once: while they run the black screen has actions.
			switch (instance.gameModel.getLevel()) {
				case 1:
					// Level 1 makes the black screen opaque at once, and its zero delay lets
					// SelectModeOneTask run on the next overlayStage act.
					if (GameData.storySteps[0] == 0) {
						instance.blackScreen.setAlpha(1f);
						instance.blackScreen.addAction(
							Actions.delay(0f,
								Actions.run(new SelectModeOneTask(state))));
					}
					break;
				case 6:
					// At level 6 the DotBurstEffect2 from the first map, if it is running, is
					// replaced by a SquareSpawnEffect. hasActions keeps the fade and task from
					// being queued again while they are pending.
					if (GameData.storySteps[1] == 0 && !instance.blackScreen.hasActions()) {
						if (instance.endAnim != null) {
							instance.endAnim.dispose();
							instance.endAnim = null;
							instance.winAnim = new ParticleEffectWrapper(
								new SquareSpawnEffect(
									GameResources.particles.getParticleAtlas())
										.getEmitters(), false);
							instance.winAnim.start();
						}
						AlphaAction fade =
							Actions.alpha(1f, 0.5f);
						// Overrides the 0.5 given above, so the fade lasts one second and the task
						// runs one second after it ends.
						fade.setDuration(1f);
						instance.blackScreen.addAction(fade);
						instance.blackScreen.addAction(
							Actions.delay(2f,
								Actions.run(new SelectModeTwoTask(state))));
					} else if (GameData.storySteps[1] == 1) {
						GameData.storySteps[1] = 2;
						instance.gameModel.getController().finishAnim();
					}
					break;
				case 11:
					// Level 11 drops the winAnim left over from level 6 before its own fade.
					if (GameData.storySteps[2] == 0 && !instance.blackScreen.hasActions()) {
						if (instance.winAnim != null) {
							instance.winAnim.dispose();
							instance.winAnim = null;
						}
						AlphaAction fade =
							Actions.alpha(1f, 0.5f);
						fade.setDuration(1f);
						instance.blackScreen.addAction(fade);
						instance.blackScreen.addAction(
							Actions.delay(2f,
								Actions.run(new SelectModeThreeTask(state))));
					} else if (GameData.storySteps[2] == 1) {
						instance.gameModel.getController().finishAnim();
						GameData.storySteps[2] = 2;
					}
					break;
			}

			// Teaching steps use the same 0/1/2 flags in teachingSteps. Moving from 1 to 2 waits until
			// the menu layer is closed.
			switch (instance.gameModel.getLevel()) {
				// On 0 the flag becomes 1 and a story dialog opens; on 1 render polls
				// storyDialogActive each frame and only moves to 2 once the dialog has closed.
				case 3:
					if (GameData.teachingSteps[0] == 0) {
						// overlayActive hides the backdrop and stops overlayStage.act(), which
						// freezes every delayed task queued on overlayStage until it is cleared.
						overlayActive = true;
						instance.showStoryDialog();
						instance.loadStoryDialog(0);

						GameData.teachingSteps[0] = 1;
					} else if (GameData.teachingSteps[0] == 1) {
						if (!instance.storyDialogActive) {
							instance.gameModel.getController().finishAnim();
							GameData.teachingSteps[0] = 2;
						}
					}
					break;
				case 5:
					if (GameData.teachingSteps[1] == 0) {
						GameData.teachingSteps[1] = 1;
						overlayActive = true;
						instance.showStoryDialog();
						instance.loadStoryDialog(1);
					} else if (GameData.teachingSteps[1] == 1) {
						if (!instance.storyDialogActive) {
							instance.gameModel.getController().finishAnim();
							GameData.teachingSteps[1] = 2;
						}
					}
					break;
				case 8:
					if (GameData.teachingSteps[2] == 0) {
						GameData.teachingSteps[2] = 1;
						overlayActive = true;
						instance.showStoryDialog();
						instance.loadStoryDialog(2);
					} else if (GameData.teachingSteps[2] == 1) {
						if (!instance.storyDialogActive) {
							instance.gameModel.getController().finishAnim();
							GameData.teachingSteps[2] = 2;
						}
					}
					break;
				case 11:
					// Both switches run in the same frame, so on the frame where the story block
					// moves storySteps[2] from 1 to 2, dialog 3 opens straight away.
					if (GameData.storySteps[2] == 2) {
						if (GameData.teachingSteps[3] == 0) {
							GameData.teachingSteps[3] = 1;
							instance.showStoryDialog();
							instance.loadStoryDialog(3);
							overlayActive = true;
						} else if (GameData.teachingSteps[3] == 1) {
							if (!instance.storyDialogActive) {
								instance.gameModel.getController().finishAnim();
								GameData.teachingSteps[3] = 2;
							}
						}
					}
					break;
			}

			// Acts the board before drawing so this frame's moves are shown.
			this.board.act();

			// 背景及元素，组1
			batch.begin();
			// 设置页面背景
			if (GameData.storySteps[2] != 0) {
				this.mapBackgrounds[2].setPosition(
					this.board.getRoot().getX(),
					this.board.getRoot().getY());
				this.mapBackgrounds[2].draw(batch, 1f);
			} else if (GameData.storySteps[1] != 0) {
				this.mapBackgrounds[1].setPosition(
					this.board.getRoot().getX(),
					this.board.getRoot().getY());
				this.mapBackgrounds[1].draw(batch, 1f);
			} else if (GameData.storySteps[0] == 1) {
				this.mapBackgrounds[0].setPosition(
					this.board.getRoot().getX(),
					this.board.getRoot().getY());
				this.mapBackgrounds[0].draw(batch, 1f);

				// The alpha is changed after the draw above, so it takes effect from the next
				// frame.
				if (this.gameModel.getController().getTeachStep() < 3) {
					this.mapBackgrounds[0].setColor(
						this.mapBackgrounds[0].getColor().r,
						this.mapBackgrounds[0].getColor().g,
						this.mapBackgrounds[0].getColor().b,
						0f);
				}
				if (this.gameModel.getController().getTeachStep() == 3) {
					// elapsed grows 0.1 per frame regardless of delta and stops once it reaches 1,
					// so the map fades in over about ten frames.
					if (elapsed < 1f) {
						elapsed += 0.1f;
					}
					// float steps of 0.1 never hit 0.8 exactly
					if (Math.abs(elapsed - 0.8f) < 0.05f) {
						this.endAnim = new ParticleEffectWrapper(
							new DotBurstEffect2(
								GameResources.particles.getParticleAtlas()).getEmitters(), false);
						this.endAnim.start();
					}
					this.mapBackgrounds[0].setColor(
						this.mapBackgrounds[0].getColor().r,
						this.mapBackgrounds[0].getColor().g,
						this.mapBackgrounds[0].getColor().b,
						elapsed);
				}
			}
			// Ends the shared batch because the board draws with its own SpriteBatch, which puts
			// group 1 under the board and group 2 over it.
			batch.end();

			this.board.reset();
			this.board.tick();
			this.board.draw();

			// 背景及元素，组2
			batch.begin();
			// 设置页面背景
			if (GameData.storySteps[2] != 0) {
				// Each map has a left half at its own position and a right half at x 569.
				this.mapsLeft[2].draw(batch, 1f);
				this.mapsRight[2].draw(batch, 1f);
			} else if (GameData.storySteps[1] != 0) {
				this.mapsLeft[1].draw(batch, 1f);
				this.mapsRight[1].draw(batch, 1f);
			} else if (GameData.storySteps[0] == 1) {
				this.mapsLeft[0].draw(batch, 1f);
				this.mapsRight[0].draw(batch, 1f);

				if (this.gameModel.getController().getTeachStep() < 3) {
					this.mapsLeft[0].setColor(
						this.mapsLeft[0].getColor().r,
						this.mapsLeft[0].getColor().g,
						this.mapsLeft[0].getColor().b,
						0f);
					this.mapsRight[0].setColor(
						this.mapsRight[0].getColor().r,
						this.mapsRight[0].getColor().g,
						this.mapsRight[0].getColor().b,
						0f);
				}
				// Reuses elapsed so both halves fade in step with the background.
				if (this.gameModel.getController().getTeachStep() == 3) {
					this.mapsLeft[0].setColor(
						this.mapsLeft[0].getColor().r,
						this.mapsLeft[0].getColor().g,
						this.mapsLeft[0].getColor().b,
						elapsed);
					this.mapsRight[0].setColor(
						this.mapsRight[0].getColor().r,
						this.mapsRight[0].getColor().g,
						this.mapsRight[0].getColor().b,
						elapsed);
				}
			}

			this.drawEntities(batch);
			// overlayAnim stays null until getOverlayAnim is called, and it is drawn only while
			// the controller waits for input, at defaultPosition (-100, -100).
			if (this.overlayAnim != null
				&& this.gameModel.getController().isWaitingInput()) {
				overlayAnim.drawAt(batch, delta, defaultPosition.x,
					defaultPosition.y);
			}
			batch.end();

			// mainStage holds the screen frames and pause button. It is drawn only from teach step
			// 3, but acted every frame so its actions keep running.
			if (this.gameModel.getController().getTeachStep() >= 3) {
				this.mainStage.draw();
			}
			this.mainStage.act();

			this.backdrop.act();
			// While overlayActive is set, overlayStage is still drawn but not acted, which freezes
			// its buttons' animations and queued tasks.
			if (!overlayActive && !this.finished) {
				this.backdrop.draw();
			}
			this.overlayStage.draw();
			if (!overlayActive) {
				this.overlayStage.act();
			}
			this.draw(batch, delta);

			batch.begin();
			// 教程提示
			if (this.tutorialHint != null
				&& this.tutorialShown) {
				// The hint stage uses its own batch, so the shared batch is closed around it.
				// markBackground gets its own pass beneath it, and the batch reopens for the
				// effects.
				batch.end();
				batch.begin();
				markBackground.draw(batch, 1f);
				batch.end();
				this.tutorialHint.draw();
				this.tutorialHint.act();
				batch.begin();
			}

			if (this.hintAnim != null) {
				hintAnim.drawAt(batch, delta, hintPosition.x,
					hintPosition.y);
			}

			// endAnim and winAnim are centred at the top edge (427, 480), while effectAnim and
			// choiceAnim are centred on the screen (427, 240).
			if (this.endAnim != null) {
				endAnim.drawAt(batch, delta, 427, 480);
			}
			if (this.winAnim != null) {
				winAnim.drawAt(batch, delta, 427, 480);
			}
			if (this.effectAnim != null) {
				effectAnim.drawAt(batch, delta, 427, 240);
			}
			if (this.clearAnim != null) {
				// The clear effect sits 50 to the left of the goddess.
				clearAnim.drawAt(batch, delta,
					this.gameModel.getCastle().getX(Align.center) - 50,
					this.gameModel.getCastle().getY(Align.center));
			}
			if (this.choiceAnim != null) {
				choiceAnim.drawAt(batch, delta, 427, 240);
			}

			batch.end();

			// Uses the libGDX Timer instead of a stage action, so ReturnToMenuTask runs one second
			// later even while overlayStage is frozen.
			if (pendingDelayedStart) {
				pendingDelayedStart = false;
				Timer.schedule(
					new ReturnToMenuTask(this), 1);
			}
			if (transitionRequested) {
				// Each button ends flush with the right edge, at y offsets 372, 302 and 232 (70
				// apart). All three use itemButton1's height.
				this.itemButton1.addAction(
					Actions.moveTo(854 - this.itemButton1.getWidth(),
						372 - this.itemButton1.getHeight(),
						0.5f));
				this.itemButton2.addAction(
					Actions.moveTo(854 - this.itemButton2.getWidth(),
						302 - this.itemButton1.getHeight(),
						0.5f));
				this.itemButton3.addAction(
					Actions.moveTo(854 - this.itemButton3.getWidth(),
						232 - this.itemButton1.getHeight(),
						0.5f));
				transitionRequested = false;
				this.overlayStage.addAction(
					Actions.delay(1f,
						Actions.run(new ShowPauseMenuTask(this, 2))));
			}
			if (exitRequested) {
				// Cleared first so the help stage is requested once.
				exitRequested = false;
				Screen screen = GameApp.instance.getScreen();
				if (screen instanceof BaseScreen) {
					((BaseScreen)screen).showHelpStage();
				}
			}
			// Moving phase to 2 keeps ExitCleanupTask from being queued on later frames.
			if (phase == 1) {
				phase = 2;
				this.overlayStage.addAction(
					Actions.delay(1f,
						Actions.run(new ExitCleanupTask(this))));
			}
		} else {
			// Loading mode: draws the base view until both resource groups report loaded.
			if (touchId == 0) {
				this.draw(GameApp.instance.getBatch(), delta);
				if (GameResources.ui.isLoaded()
					&& GameResources.battle.isLoaded()) {
					// Switching to 1 first means this setup block runs only once per screen.
					touchId = 1;

					// Teaching flags restart at five zeros on every setup, while story flags are
					// reset in show().
					GameData.teachingSteps = new int[5];
					this.storyFlow = new ReservedHelper();
					this.stageState = new SoundToggleHost();
					new Random().nextInt(4);

					// 背景2
					mapBackgrounds = new Image[3];
					mapBackgrounds[0] = new Image(GameResources.ui.getMap4Texture());
					mapBackgrounds[0].setVisible(true);
					mapBackgrounds[0].setPosition(0, 0);
					mapBackgrounds[1] = new Image(GameResources.ui.getMap1Texture());
					mapBackgrounds[1].setVisible(false);
					mapBackgrounds[1].setPosition(0, 0);
					mapBackgrounds[2] = new Image(GameResources.ui.getMap3Texture());
					mapBackgrounds[2].setVisible(false);
					mapBackgrounds[2].setPosition(0, 0);

					// 黑色背景
					blackScreen = new TimerBar(
						GameResources.battle.getAtlas().findRegion("black"));
					// Starts fully transparent. Its size is set below to twice 854x480 from the
					// origin, so it covers the whole view.
					blackScreen.setColor(0, 0, 0, 0);

					// 小屏0
					screenFrame1 = new TimerBar(
						GameResources.ui.getUiAtlas().findRegion("screen", 1));
					// Frame 1 sits in the top-right corner, and frames 2 and 3 are positioned from
					// frame 1's size.
					screenFrame1.setPosition(
						854 - screenFrame1.getWidth(),
						480 - screenFrame1.getHeight());
					screenFrame1.setVisible(true);
					// Created only once, even if setup runs again on this instance.
					if (this.markBackground == null) {
						this.markBackground = new Image(
							new TextureRegion(
								GameResources.ui.getMarkTexture()));
					}
					this.mainStage.addActor(this.screenFrame1);

					screenFrame2 = new TimerBar(
						GameResources.ui.getUiAtlas().findRegion("screen", 2));
					screenFrame2.setVisible(false);
					screenFrame2.setPosition(
						854 - screenFrame1.getWidth(),
						480 - screenFrame1.getHeight());
					this.mainStage.addActor(screenFrame2);

					screenFrame3 = new TimerBar(
						GameResources.ui.getUiAtlas().findRegion("screen", 3));
					screenFrame3.setVisible(false);
					screenFrame3.setPosition(
						854 - screenFrame1.getWidth(),
						480 - screenFrame1.getHeight());
					this.mainStage.addActor(screenFrame3);

					mapsLeft = new Image[3];
					mapsLeft[0] = new Image(
						GameResources.ui.getUiAtlas().findRegion("map4", 3));
					mapsLeft[0].setVisible(true);

					mapsLeft[1] = new Image(
						GameResources.ui.getUiAtlas().findRegion("map1", 3));
					mapsLeft[1].setVisible(false);
					mapsLeft[2] = new Image(
						GameResources.ui.getUiAtlas().findRegion("map3", 3));
					mapsLeft[2].setVisible(false);

					mapsRight = new Image[3];
					mapsRight[0] = new Image(
							GameResources.ui.getUiAtlas().findRegion("map4", 2));
					mapsRight[0].setPosition(569, 0);
					mapsRight[0].setVisible(false);
					mapsRight[1] = new Image(
							GameResources.ui.getUiAtlas().findRegion("map1", 2));
					mapsRight[1].setPosition(569, 0);
					mapsRight[1].setVisible(false);
					mapsRight[2] = new Image(
							GameResources.ui.getUiAtlas().findRegion("map3", 2));
					mapsRight[2].setPosition(569, 0);
					mapsRight[2].setVisible(false);

					// Placed at about a quarter and three quarters of the 854 width.
					this.addEntity(new ActionButton(1, 213, this));
					this.addEntity(new ActionButton(2, 639, this));

					this.pauseButton = new TimerBar(GameResources.ui.getRegion("btn_pause"));
					this.pauseButton.setPosition(96, 440, Align.center);
					this.pauseButton.addListener(new PauseButtonListener(this));
					this.mainStage.addActor(this.pauseButton);

					blackScreen.setPosition(0, 0);
					blackScreen.setSize(854 * 2, 480 * 2);
					blackScreen.setTouchable(null);

					mmImage = new TimerBar(
						GameResources.boot.getBootAtlas().findRegion("mm"));
					// Centred horizontally and placed just below the bottom edge, where showResult
					// slides it in from.
					mmImage.setPosition(
						854 / 2 - mmImage.getWidth() / 2,
						0 - mmImage.getHeight());

					ballEffectImage = new TimerBar(
						GameResources.particles.getParticleAtlas().findRegion("balleff"));
					// Parked off-screen at (-500, -500).
					ballEffectImage.setPosition(0 - 500, 0 - 500);

					primaryButton = new TimerBar(
						GameResources.ui.getRegion("click1"));
					// Both buttons are centred at y 121. The secondary one is a horizontally
					// mirrored copy of the same region at x 740 and is hidden at teach step 0.
					primaryButton.setPosition(10 + 100, 30 + 91, Align.center);
					primaryButton.addListener(new PrimaryButtonListener(this));
					this.overlayStage.addActor(primaryButton);

					TextureRegion flipped =
						new TextureRegion(GameResources.ui.getRegion("click1"));
					flipped.flip(true, false);

					secondaryButton = new TimerBar(flipped);
					secondaryButton.setPosition(740, 30 + 91, Align.center);
					if (gameModel.getController().getTeachStep() == 0) {
						secondaryButton.setVisible(false);
					}
					secondaryButton.addListener(new SecondaryButtonListener(this));
					this.overlayStage.addActor(secondaryButton);

					if (gameModel.getController().getTeachStep() == 0) {
						this.hintAnim = new ParticleEffectWrapper(
							new HpEffect(
								GameResources.ui.getUiAtlas()).getEmitters(), false);
						this.hintAnim.start();
						// Offsets the hint a quarter of the button's size right and down, nudged 5
						// back each way. For a 100x80 button centred at (110, 121) it lands at
						// (130, 106).
						hintPosition = new Vector2(primaryButton.getX(Align.center) + primaryButton.getWidth() / 4 - 5,
							primaryButton.getY(Align.center) - primaryButton.getHeight() / 4 + 5);
					}

					itemButton1 = new TimerBar(
						GameResources.ui.getUiAtlas().findRegion("item", 0),
						GameResources.ui.getUiAtlas().findRegion("item", 3));
					// Past teach step 4 the buttons are already fully on-screen; otherwise they
					// start at x 854, just off the right edge, until a transition slides them in.
					itemButton1.setPosition(854 - (gameModel.getController().getTeachStep() > 4 ? itemButton1.getWidth() : 0),
						372 - itemButton1.getHeight());
					itemButton2 = new TimerBar(
						GameResources.ui.getUiAtlas().findRegion("item", 1),
						GameResources.ui.getUiAtlas().findRegion("item", 3));
					itemButton2.setPosition(854 - (gameModel.getController().getTeachStep() > 4 ? itemButton2.getWidth() : 0),
						302 - itemButton1.getHeight());
					itemButton3 = new TimerBar(
						GameResources.ui.getUiAtlas().findRegion("item", 2),
						GameResources.ui.getUiAtlas().findRegion("item", 3));
					itemButton3.setPosition(854 - (gameModel.getController().getTeachStep() > 4 ? itemButton3.getWidth() : 0),
						232 - itemButton1.getHeight());

					itemButton1.addListener(new CoinPurchase800Listener(this));
					this.overlayStage.addActor(itemButton1);
					itemButton2.addListener(new CoinPurchase200Listener(this));
					this.overlayStage.addActor(itemButton2);
					itemButton3.addListener(new CoinPurchase500Listener(this));
					this.overlayStage.addActor(itemButton3);

					// Added after the buttons so the black screen draws over them, with mmImage
					// and ballEffectImage above it.
					this.overlayStage.addActor(blackScreen);
					this.overlayStage.addActor(mmImage);
					this.overlayStage.addActor(ballEffectImage);

					// Past teach step 4 the first map's fade-in path is skipped, so the burst that
					// fade would start is started here.
					if (gameModel.getController().getTeachStep() > 4) {
						this.endAnim = new ParticleEffectWrapper(
							new DotBurstEffect2(
								GameResources.particles.getParticleAtlas()).getEmitters(), false);
						this.endAnim.start();
					}

					GameApp.instance.onScreenStop();
				}
			}

			// DEBUG is private and false, so this log never runs unless the field is changed.
			if (touchId == 1 && DEBUG) {
				Gdx.app.debug(GameScreen.TAG,
					"_curStatus == Constants.ST_ACTIVE");
			}
		}
	}

	SoundToggleHost stageState;
	ReservedHelper storyFlow;
	/**
	 * Clears overlayActive, switches to RewardScreen and swaps the battle music for the menu
	 * music.
	 */
	public final void startMenu() {
		overlayActive = false;
		this.setScreen(new RewardScreen());

		GameResources.sounds.stopMusic("data/sound/music/playmusic.mp3");
		GameResources.sounds.playMusic("data/sound/music/uimusic.mp3");
	}

	@Override
	public final boolean handleKeyDown(int keycode) {
		// Returns true on every path, so no key is ever passed on as unhandled. Keys are ignored
		// during the input delay, an open dialog or after the result.
		if (this.gameModel.getController().getInputDelay() > 0f
			|| overlayActive
			|| this.finished) {
			return true;
		}
		// At teach steps 3 and 4, any key during a wait advances the stage.
		if (this.gameModel.getController().isWaitingInput()
			&& (this.gameModel.getController().getTeachStep() == 3
				|| this.gameModel.getController().getTeachStep() == 4)) {
			this.gameModel.getController().advanceStage();
			return true;
		}
		switch (keycode) {
		// At teach step 1 during a wait, this advances the stage, activates the board, resets the
		// button scale and moves the hint to (-100, -100); outside a wait it only activates, from
		// step 1 onward.
		case 1:
			if (this.gameModel.getController().isWaitingInput()) {
				if (this.gameModel.getController().getTeachStep() == 1) {
					this.gameModel.getController().advanceStage();
					this.board.activateAll();
					this.primaryButton.setScale(1f);
					hintPosition = new Vector2(-100, -100);
				}
			} else {
				if (this.gameModel.getController().getTeachStep() > 0) {
					this.board.activateAll();
				}
			}
			return true;
		case 2:
			// At teach step 2 during a wait, this advances the stage, deactivates the board and
			// discards the hand hint; outside a wait it only deactivates, from step 2 onward.
			if (this.gameModel.getController().isWaitingInput()) {
				if (this.gameModel.getController().getTeachStep() == 2) {
					this.gameModel.getController().advanceStage();
					this.board.deactivateAll();
					this.hintAnim.dispose();
					this.hintAnim = null;
				}
			} else {
				if (this.gameModel.getController().getTeachStep() > 1) {
					this.board.deactivateAll();
				}
			}
			return true;
		}
		return true;
	}
	@Override
	public final void onText(String message) {

	}
	@Override
	public final void show() {
		GameResources.ui.loadAssets();
		GameResources.battle.loadAll();
		GameResources.particles.load();
		// Particles are waited for here, while ui and battle are polled with isLoaded in render,
		// so the particle atlas is ready when setup builds effects.
		GameResources.particles.loader.finishLoading();

		// Both stages share the app camera, but each has its own SpriteBatch.
		this.mainStage = new Stage(
			new ScreenViewport(GameApp.instance.getCamera()), new SpriteBatch());
		this.overlayStage = new Stage(
			new ScreenViewport(GameApp.instance.getCamera()), new SpriteBatch());
		gameModel = new BattleStage();
		backdrop = new RenderStage(GameApp.instance.getCamera(), GameApp.instance.getBatch(), this.gameModel);
		// The board gets its own camera, sized to the game width by the real screen height.
		OrthographicCamera view = new OrthographicCamera(GameConstants.screenWidth, Gdx.graphics
			.getHeight());
		// 创建一个新主场景
		board = new GameStage(view,
			new SpriteBatch(), this.gameModel);
		gameModel.initStage();

		// InputMultiplexer stops at the first processor that returns true, so mainStage sees input
		// first and this screen's key handler sees it last.
		inputMux = new InputMultiplexer();
		inputMux.addProcessor(this.mainStage);
		inputMux.addProcessor(this.board);
		inputMux.addProcessor(this.overlayStage);
		inputMux.addProcessor(this);
		// Story flags restart at three zeros each time the screen is shown.
		GameData.storySteps = new int[3];
		Gdx.input.setInputProcessor(inputMux);

		GameApp.instance.onScreenStart();
	}

	@Override
	protected final void onBackPressed() {
	}

	InputMultiplexer inputMux = null;
	/**
	 * Hands score, coins and level to the score screen and marks the result as shown.
	 */
	public final void showEndScreen() {
		this.setScreen(
			new ScoreScreen(gameModel.getScore(),
				gameModel.getCoinsValue(),
				gameModel.getLevel()));
		resultShown = true;
	}
	
	public static void resetLock() {
		overlayActive = false;
	}

	private static boolean DEBUG = false;
	private static final String TAG = GameScreen.class.getName();

	private ParticleEffectWrapper overlayAnim;
	/**
	 * Created lazily and not started here; render draws it only after this has been called.
	 */
	public final ParticleEffectWrapper getOverlayAnim() {
		if (overlayAnim == null) {
			overlayAnim = new ParticleEffectWrapper(
				new HandHpEffect(
					GameResources.ui.getUiAtlas()).getEmitters(), false);
		}
		return overlayAnim;
	}

	//图片
	TimerBar blackScreen;
	TimerBar screenFrame1;
	TimerBar screenFrame2;
	TimerBar screenFrame3;

	TimerBar pauseButton;
	Image[] mapBackgrounds;
	private ParticleEffectWrapper effectAnim;
	ParticleEffectWrapper endAnim;
	ParticleEffectWrapper winAnim;
	ParticleEffectWrapper hintAnim;
	private ParticleEffectWrapper clearAnim;
	ParticleEffectWrapper choiceAnim;

	Image[] mapsRight;
	Image[] mapsLeft;

	public final TimerBar getSecondaryButton() {
		return secondaryButton;
	}

	public final void setHintPosition(Vector2 hintPosition) {
		this.hintPosition = hintPosition;
	}

	TimerBar mmImage;
	TimerBar ballEffectImage;
	TimerBar primaryButton;
	TimerBar secondaryButton;
	TimerBar itemButton1;
	TimerBar itemButton2;
	TimerBar itemButton3;

	// 通用变量
	boolean finished;
	boolean paused;
	float elapsed = 0;
	Vector2 hintPosition = new Vector2();
	Vector2 defaultPosition = new Vector2(-100, -100);

	/**
	 * Phase 0 resumes the board and phase 1 stops it, each followed one second later by a task.
	 * Phase 2 starts choiceAnim and queues two independent delays, 3 s and 10 s, both counted from
	 * this call. Other values do nothing.
	 */
	public final void startPhase(int phase) {
		switch (phase) {
		case 0:
			this.board.resumeAll();
			this.overlayStage.addAction(
				Actions.delay(1f,
					Actions.run(new StartLevelTask(this, phase))));
			break;
		case 1:
			this.board.stopAll();
			this.overlayStage.addAction(
				Actions.delay(1f,
					Actions.run(new StartLevelLaterTask(this,
						phase))));
			break;
		case 2:
			this.choiceAnim = new ParticleEffectWrapper(
				new DotParticleEffect(
					GameResources.particles.getParticleAtlas())
						.getEmitters(), true);
			this.choiceAnim.start();
			this.overlayStage.addAction(
				Actions.delay(3f,
					Actions.run(new ProgressStartTask(this,
						phase))));
			this.overlayStage.addAction(
				Actions.delay(10f,
					Actions.run(new RestartLevelTask(this, phase))));
			break;
		}
	}

	/**
	 * Applies the phase's board or controller change. Case 2 has no break only because it is last.
	 */
	public final void runPhase(int phase) {
		switch (phase) {
		case 0:
			this.board.enableAll();
			this.overlayStage.addAction(
				Actions.delay(5f,
					Actions.run(new DelayedEventTask(this))));
			break;
		case 1:
			this.board.refreshAll();
			break;
		case 2:
			this.gameModel.getController().advanceStage();
		}
		// Queued for every phase value, including ones no case matched.
		this.overlayStage.addAction(
			Actions.delay(1f, Actions.run(new FinishPhaseTask(this, phase))));
	}

	boolean primaryStepDone;
	boolean secondaryStepDone;
	boolean transitionRequested;
	boolean pendingDelayedStart;
	boolean exitRequested;
	/**
	 * Set to 1 outside this method; render then queues ExitCleanupTask and moves it to 2.
	 */
	int phase;
	boolean resultShown = false;
}
