package com.evbera.game.ui;

import com.evbera.game.ui.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.a.a;
import com.evbera.game.ActionButton;
import com.evbera.game.AppServices;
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

public class GameScreen extends BaseScreen implements com.badlogic.gdx.j {
	public BattleStage gameModel;
	GameStage board;
	RenderStage backdrop;
	com.badlogic.gdx.scenes.scene2d.h mainStage;
	com.badlogic.gdx.scenes.scene2d.h overlayStage;
	static GameScreen instance;
	public static GameScreen getInstance() {
		return instance;
	}

	/**
	 * Dims the screen to half, then queues the game-over task to run after 2 seconds on the main
	 * stage.
	 */
	public final void showStageClear() {
		this.blackScreen.setAlpha(0.5f);
		this.clearAnim = new ParticleEffectWrapper(
			new BingEffect(Assets.textures.getAtlas()).create(), false);
		this.clearAnim.update();
		// Called with false before the delay, so the player stays in that state while the clear
		// effect plays.
		this.gameModel.getPlayer().a(false);
		this.mainStage.a(
			a.a(2f, a.a(new GameOverShowTask(this))));
	}

	public final ParticleEffectWrapper getOverlay() {
		return effectAnim;
	}

	public final void setOverlay(ParticleEffectWrapper p) {
		this.effectAnim = p;
	}

	public final boolean isFinished() {
		return finished;
	}

	/**
	 * Clears both background effects, hides every map layer and slides sprite1 to the centre.
	 * After one second it hands mode to the pause menu task.
	 */
	public final void showResult(int mode) {
		if (endAnim != null) {
			endAnim.dispose();
			endAnim = null;
		}
		if (winAnim != null) {
			winAnim.dispose();
			winAnim = null;
		}

		this.finished = true;
		// Indexes mapsLeft, mapsRight and topMarks with the same i, so all three arrays must be
		// the same length (3 here). Each keeps its first three components and gets a fourth of 0.
		for (int i = 0; i < mapsLeft.length; i++) {
			mapsLeft[i].b(mapsLeft[i].s().u,
				mapsLeft[i].s().v, mapsLeft[i].s().w, 0f);
			mapsRight[i].b(mapsRight[i].s().u,
				mapsRight[i].s().v, mapsRight[i].s().w, 0f);
			topMarks[i].b(topMarks[i].s().u,
				topMarks[i].s().v, topMarks[i].s().w, 0f);
		}
		this.sprite1.a(true);
		// Centres sprite1 on the 854x480 screen, raised 80: x = 427 - width/2, y = 240 - height/2
		// - 80.
		this.sprite1.a(
			a.a(854 / 2 - sprite1.k() / 2,
				480 / 2 - sprite1.l() / 2 - 80,
				0.5f));
		this.sprite1.a(
			a.a(1f,
				a.a(new ShowPauseMenuTask(this, mode))));
	}

	public final void startTransition() {
		transitionRequested = true;
	}

	public GameScreen() {
		super(GameApp.game);
		GameScreen.instance = this;
	}

	ConfirmStage tutorialHint;
	/**
	 * The hint stage is built once and reused. While it shows, the current multiplexer is kept in
	 * inputMux and replaced by one holding only the hint, so no other processor gets input.
	 */
	public final void showTutorialHint() {
		if (tutorialHint == null) {
			com.badlogic.gdx.graphics.a_2 camera = RenderContext.getCamera();
			RenderContext.getBatch();
			tutorialHint = new ConfirmStage(camera);
		}
		ConfirmStage h = tutorialHint;
		h.i().e(100f, 100f);
		h.a(a.a(20f, 0f));
		h.a(a.a(0f, 300f, 0f));
		h.a(
			a.a(a.a(0f, 80f, 0.12f), a.b(a.a(0f, 0f, 0.12f),
				a.a(0f, 0.12f))));
		// Input is redirected only when the current processor is a multiplexer; otherwise nothing
		// is saved and the processor stays as it is.
		if (Gdx.input.getInputProcessor() instanceof InputMultiplexer) {
			inputMux = (InputMultiplexer) Gdx.input.getInputProcessor();
			InputMultiplexer nmux = new InputMultiplexer();
			nmux.addProcessor(tutorialHint);
			Gdx.input.setInputProcessor(nmux);
		}
		this.tutorialShown = true;
	}

	public final boolean isTutorialShown() {
		return tutorialShown;
	}

	com.badlogic.gdx.scenes.scene2d.ui.h markBackground;
	boolean tutorialShown = false;
	/**
	 * 游戏的战斗场景
	 */
	@Override
	public final void render(float delta) {
		com.badlogic.gdx.graphics.g2d.b batch = RenderContext.getBatch();

		// Once touchId is 1, setup has run and every frame draws the full scene. Before that, only
		// the loading draw runs.
		if (touchId == 1) {
			SoundToggleHost state = stageState;
			// The story steps use a three-value flag per level: 0 means not shown, 1 means
			// running, 2 means done. Each step moves forward once and never goes back.
			switch (instance.gameModel.getLevel()) {
				case 1:
					if (GameData.spareFlags[0] == 0) {
						instance.blackScreen.setAlpha(1f);
						instance.blackScreen.a(
							a.a(0f,
								a.a(new ShowFirstMapTask(state))));
					}
					break;
				case 6:
					if (GameData.spareFlags[1] == 0) {
						if (instance.endAnim != null) {
							instance.endAnim.dispose();
							instance.endAnim = null;
							// The level-6 step swaps the dot burst for the square spawn effect.
							// The level-11 step below then removes that effect.
							instance.winAnim = new ParticleEffectWrapper(
								new SquareSpawnEffect(
									Assets.textures.getAtlas())
										.create(), false);
							instance.winAnim.update();
						}
						overlayActive = true;
						com.badlogic.gdx.scenes.scene2d.a.b c =
							a.b(1f, 0.5f);
						c.c(1f);
						instance.blackScreen.a(c);
						instance.blackScreen.a(
							a.a(2f,
								a.a(new LoadStageFiveTask(state))));
					} else if (GameData.spareFlags[1] == 1) {
						GameData.spareFlags[1] = 2;
						instance.gameModel.getController().finishAnim();
						AppServices services = GameApp.services;
					}
					break;
				case 11:
					if (GameData.spareFlags[2] == 0) {
						if (instance.winAnim != null) {
							instance.winAnim.dispose();
							instance.winAnim = null;
						}
						overlayActive = true;
						com.badlogic.gdx.scenes.scene2d.a.b c =
							a.b(1f, 0.5f);
						c.c(1f);
						instance.blackScreen.a(c);
						instance.blackScreen.a(
							a.a(2f,
								a.a(new LoadStageSixTask(state))));
					} else if (GameData.spareFlags[2] == 1) {
						instance.gameModel.getController().finishAnim();
						GameData.spareFlags[2] = 2;
					}
					break;
			}

			// Teaching steps use the same 0/1/2 flags in shopSlots. Moving from 1 to 2 waits until
			// the menu layer is closed.
			switch (instance.gameModel.getLevel()) {
				case 3:
					if (GameData.shopSlots[0] == 0) {
						overlayActive = true;
						instance.resetPhase();
						instance.showTeachStep(0);

						GameData.shopSlots[0] = 1;
					} else if (GameData.shopSlots[0] == 1) {
						if (!instance.menuLayerActive) {
							instance.gameModel.getController().finishAnim();
							GameData.shopSlots[0] = 2;
						}
					}
					break;
				case 5:
					if (GameData.shopSlots[1] == 0) {
						GameData.shopSlots[1] = 1;
						overlayActive = true;
						instance.resetPhase();
						instance.showTeachStep(1);
					} else if (GameData.shopSlots[1] == 1) {
						if (!instance.menuLayerActive) {
							instance.gameModel.getController().finishAnim();
							GameData.shopSlots[1] = 2;
						}
					}
					break;
				case 8:
					if (GameData.shopSlots[2] == 0) {
						GameData.shopSlots[2] = 1;
						overlayActive = true;
						instance.resetPhase();
						instance.showTeachStep(2);
					} else if (GameData.shopSlots[2] == 1) {
						if (!instance.menuLayerActive) {
							instance.gameModel.getController().finishAnim();
							GameData.shopSlots[2] = 2;
						}
					}
					break;
				case 11:
					// On level 11, teaching waits until the level-11 story step is done.
					if (GameData.spareFlags[2] == 2) {
						if (GameData.shopSlots[3] == 0) {
							GameData.shopSlots[3] = 1;
							instance.resetPhase();
							instance.showTeachStep(3);
							overlayActive = true;
						} else if (GameData.shopSlots[3] == 1) {
							if (!instance.menuLayerActive) {
								instance.gameModel.getController().finishAnim();
								GameData.shopSlots[3] = 2;
							}
						}
					}
					break;
			}

			this.board.b();

			// 背景及元素，组1
			batch.a();
			// 设置页面背景
			if (GameData.spareFlags[2] != 0) {
				this.topMarks[2].a(
					this.board.i().g(),
					this.board.i().h());
				this.topMarks[2].a(batch, 1f);
			} else if (GameData.spareFlags[1] != 0) {
				this.topMarks[1].a(
					this.board.i().g(),
					this.board.i().h());
				this.topMarks[1].a(batch, 1f);
			} else if (GameData.spareFlags[0] == 1) {
				this.topMarks[0].a(
					this.board.i().g(),
					this.board.i().h());
				this.topMarks[0].a(batch, 1f);

				if (this.gameModel.getController().getStage() < 3) {
					this.topMarks[0].b(
						this.topMarks[0].s().u,
						this.topMarks[0].s().v,
						this.topMarks[0].s().w,
						0f);
				}
				if (this.gameModel.getController().getStage() == 3) {
					// elapsed counts frames, not seconds: 0.1 per frame, up to about 1 after ten
					// frames. It then serves as the fourth component for the first map's layers.
					if (elapsed < 1f) {
						elapsed += 0.1f;
					}
					// float steps of 0.1 never hit 0.8 exactly
					if (Math.abs(elapsed - 0.8f) < 0.05f) {
						this.endAnim = new ParticleEffectWrapper(
							new DotBurstEffect2(
								Assets.textures.getAtlas()).create(), false);
						this.endAnim.update();
					}
					this.topMarks[0].b(
						this.topMarks[0].s().u,
						this.topMarks[0].s().v,
						this.topMarks[0].s().w,
						elapsed);
				}
			}
			batch.b();

			this.board.updateScene();
			this.board.drawScene();
			this.board.a();

			// 背景及元素，组2
			batch.a();
			// 设置页面背景
			if (GameData.spareFlags[2] != 0) {
				this.mapsLeft[2].a(batch, 1f);
				this.mapsRight[2].a(batch, 1f);
			} else if (GameData.spareFlags[1] != 0) {
				this.mapsLeft[1].a(batch, 1f);
				this.mapsRight[1].a(batch, 1f);
			} else if (GameData.spareFlags[0] == 1) {
				this.mapsLeft[0].a(batch, 1f);
				this.mapsRight[0].a(batch, 1f);

				if (this.gameModel.getController().getStage() < 3) {
					this.mapsLeft[0].b(
						this.mapsLeft[0].s().u,
						this.mapsLeft[0].s().v,
						this.mapsLeft[0].s().w,
						0f);
					this.mapsRight[0].b(
						this.mapsRight[0].s().u,
						this.mapsRight[0].s().v,
						this.mapsRight[0].s().w,
						0f);
				}
				if (this.gameModel.getController().getStage() == 3) {
					this.mapsLeft[0].b(
						this.mapsLeft[0].s().u,
						this.mapsLeft[0].s().v,
						this.mapsLeft[0].s().w,
						elapsed);
					this.mapsRight[0].b(
						this.mapsRight[0].s().u,
						this.mapsRight[0].s().v,
						this.mapsRight[0].s().w,
						elapsed);
				}
			}

			this.drawEntities(batch);
			// overlayAnim draws only while input is awaited. defaultPosition starts at (-100,
			// -100), off screen, until moved.
			if (this.overlayAnim != null
				&& this.gameModel.getController().isWaitingInput()) {
				overlayAnim.drawAt(batch, delta, defaultPosition.x,
					defaultPosition.y);
			}
			batch.b();

			if (this.gameModel.getController().getStage() >= 3) {
				this.mainStage.a();
			}
			this.mainStage.b();

			this.backdrop.b();
			if (!overlayActive && !this.finished) {
				this.backdrop.a();
			}
			this.overlayStage.a();
			if (!overlayActive) {
				this.overlayStage.b();
			}
			this.draw(batch, delta);

			batch.a();
			// 教程提示
			if (this.tutorialHint != null
				&& this.tutorialShown) {
				batch.b();
				batch.a();
				markBackground.a(batch, 1f);
				batch.b();
				this.tutorialHint.a();
				this.tutorialHint.b();
				batch.a();
			}

			if (this.hintAnim != null) {
				hintAnim.drawAt(batch, delta, touchPosition2.x,
					touchPosition2.y);
			}

			if (this.endAnim != null) {
				// 427,480 is the horizontal centre of the top edge; 427,240 is the screen centre.
				endAnim.drawAt(batch, delta, 427, 480);
			}
			if (this.winAnim != null) {
				winAnim.drawAt(batch, delta, 427, 480);
			}
			if (this.effectAnim != null) {
				effectAnim.drawAt(batch, delta, 427, 240);
			}
			if (this.clearAnim != null) {
				// The clear effect sits 50 to the left of the player.
				clearAnim.drawAt(batch, delta,
					this.gameModel.getPlayer().i() - 50,
					this.gameModel.getPlayer().j());
			}
			if (this.choiceAnim != null) {
				choiceAnim.drawAt(batch, delta, 427, 240);
			}

			batch.b();

			// Each request flag is cleared before its task is queued, so one request schedules
			// exactly one task.
			if (pendingDelayedStart) {
				pendingDelayedStart = false;
				com.badlogic.gdx.utils.bm.a(
					new ReturnToMenuTask(this), 1);
			}
			if (transitionRequested) {
				// Slides the item buttons flush to the right edge over 0.5s; their rows are 70
				// apart at 372, 302 and 232.
				this.itemButton1.a(
					a.a(854 - this.itemButton1.k(),
						372 - this.itemButton1.l(),
						0.5f));
				this.itemButton2.a(
					a.a(854 - this.itemButton2.k(),
						302 - this.itemButton1.l(),
						0.5f));
				this.itemButton3.a(
					a.a(854 - this.itemButton3.k(),
						232 - this.itemButton1.l(),
						0.5f));
				transitionRequested = false;
				this.overlayStage.a(
					a.a(1f,
						a.a(new ScoreSlideInTask(this))));
			}
			if (exitRequested) {
				exitRequested = false;
				com.badlogic.gdx.p screen = GameApp.game.getScreen();
				if (screen instanceof BaseScreen) {
					((BaseScreen)screen).onExit();
				}
			}
			// Moving phase from 1 to 2 makes sure the cleanup task is queued only once.
			if (phase == 1) {
				phase = 2;
				this.overlayStage.a(
					a.a(1f,
						a.a(new ExitCleanupTask(this))));
			}
		} else {
			// Each frame only draws until both sound and music report loaded. The one-time setup
			// below then runs, and touchId = 1 keeps it from running again.
			if (touchId == 0) {
				this.draw(RenderContext.getBatch(), delta);
				if (Assets.sounds.isLoaded()
					&& Assets.music.isLoaded()) {
					touchId = 1;

					// Teaching progress starts from zero every time this screen finishes loading.
					GameData.shopSlots = new int[5];
					this.storyFlow = new ReservedHelper();
					this.stageState = new SoundToggleHost();
					new Random().nextInt(4);

					// 背景2
					topMarks = new com.badlogic.gdx.scenes.scene2d.ui.h[3];
					topMarks[0] = new com.badlogic.gdx.scenes.scene2d.ui.h(Assets.sounds.getFirstBackground());
					topMarks[0].a(true);
					topMarks[0].a(0, 0);
					topMarks[1] = new com.badlogic.gdx.scenes.scene2d.ui.h(Assets.sounds.getSecondBackground());
					topMarks[1].a(false);
					topMarks[1].a(0, 0);
					topMarks[2] = new com.badlogic.gdx.scenes.scene2d.ui.h(Assets.sounds.getThirdBackground());
					topMarks[2].a(false);
					topMarks[2].a(0, 0);

					// 黑色背景
					blackScreen = new TimerBar(
						Assets.music.getAtlas().a("black"));
					blackScreen.b(0, 0, 0, 0);

					// 小屏0
					screenFrame1 = new TimerBar(
						Assets.sounds.getAtlas().a("screen", 1));
					// Pins the frame to the top-right corner: x = 854 - width, y = 480 - height.
					// Frames 2 and 3 reuse frame 1's size.
					screenFrame1.a(
						854 - screenFrame1.k(),
						480 - screenFrame1.l());
					screenFrame1.a(true);
					if (this.markBackground == null) {
						this.markBackground = new com.badlogic.gdx.scenes.scene2d.ui.h(
							new com.badlogic.gdx.graphics.g2d.ad(
								new Texture(Gdx.files.internal(
									"data/texture_atlas/mark_bg.png"))));
					}
					this.mainStage.a(this.screenFrame1);

					screenFrame2 = new TimerBar(
						Assets.sounds.getAtlas().a("screen", 2));
					screenFrame2.a(false);
					screenFrame2.a(
						854 - screenFrame1.k(),
						480 - screenFrame1.l());
					this.mainStage.a(screenFrame2);

					screenFrame3 = new TimerBar(
						Assets.sounds.getAtlas().a("screen", 3));
					screenFrame3.a(false);
					screenFrame3.a(
						854 - screenFrame1.k(),
						480 - screenFrame1.l());
					this.mainStage.a(screenFrame3);

					mapsLeft = new com.badlogic.gdx.scenes.scene2d.ui.h[3];
					mapsLeft[0] = new com.badlogic.gdx.scenes.scene2d.ui.h(
						Assets.sounds.getAtlas().a("map4", 3));
					mapsLeft[0].a(true);

					mapsLeft[1] = new com.badlogic.gdx.scenes.scene2d.ui.h(
						Assets.sounds.getAtlas().a("map1", 3));
					mapsLeft[1].a(false);
					mapsLeft[2] = new com.badlogic.gdx.scenes.scene2d.ui.h(
						Assets.sounds.getAtlas().a("map3", 3));
					mapsLeft[2].a(false);

					mapsRight = new com.badlogic.gdx.scenes.scene2d.ui.h[3];
					mapsRight[0] = new com.badlogic.gdx.scenes.scene2d.ui.h(
							Assets.sounds.getAtlas().a("map4", 2));
					// The right map half starts at x = 569.
					mapsRight[0].a(569, 0);
					mapsRight[0].a(false);
					mapsRight[1] = new com.badlogic.gdx.scenes.scene2d.ui.h(
							Assets.sounds.getAtlas().a("map1", 2));
					mapsRight[1].a(569, 0);
					mapsRight[1].a(false);
					mapsRight[2] = new com.badlogic.gdx.scenes.scene2d.ui.h(
							Assets.sounds.getAtlas().a("map3", 2));
					mapsRight[2].a(569, 0);
					mapsRight[2].a(false);

					this.addActionButton(new ActionButton(1, 213, this));
					this.addActionButton(new ActionButton(2, 639, this));

					this.pauseButton = new TimerBar(Assets.sounds.getRegion("btn_pause"));
					this.pauseButton.b(96, 440);
					this.pauseButton.a(new PauseButtonListener(this));
					this.mainStage.a(this.pauseButton);

					blackScreen.a(0, 0);
					// Twice the 854x480 screen in each direction.
					blackScreen.d(854 * 2, 480 * 2);
					blackScreen.a((Touchable) null);

					sprite1 = new TimerBar(
						Assets.fonts.getAtlas().a("mm"));
					sprite1.a(
						854 / 2 - sprite1.k() / 2,
						0 - sprite1.l());

					sprite2 = new TimerBar(
						Assets.textures.getAtlas().a("balleff"));
					sprite2.a(0 - 500, 0 - 500);

					clickButton1 = new TimerBar(
						Assets.sounds.getRegion("click1"));
					// click1 sits at (110, 121); the mirrored copy sits at (740, 121).
					clickButton1.b(10 + 100, 30 + 91);
					clickButton1.a(new PrimaryButtonListener(this));
					this.overlayStage.a(clickButton1);

					com.badlogic.gdx.graphics.g2d.ad flipped =
						new com.badlogic.gdx.graphics.g2d.ad(Assets.sounds.getRegion("click1"));
					flipped.a(true, false);

					clickButton2 = new TimerBar(flipped);
					clickButton2.b(740, 30 + 91);
					if (gameModel.getController().getStage() == 0) {
						clickButton2.a(false);
					}
					clickButton2.a(new SecondaryButtonListener(this));
					this.overlayStage.a(clickButton2);

					// The hint effect exists only when setup happens at stage 0. It sits a quarter
					// of the way into click1, nudged 5 in from each edge.
					if (gameModel.getController().getStage() == 0) {
						this.hintAnim = new ParticleEffectWrapper(
							new HpEffect(
								Assets.sounds.getAtlas()).create(), false);
						this.hintAnim.update();
						touchPosition2 = new Vector2(clickButton1.i() + clickButton1.k() / 4 - 5,
							clickButton1.j() - clickButton1.l() / 4 + 5);
					}

					itemButton1 = new TimerBar(
						Assets.sounds.getAtlas().a("item", 0),
						Assets.sounds.getAtlas().a("item", 3));
					// Past stage 4 the item buttons start flush to the right edge. Otherwise they
					// start at x = 854, fully off screen, until the slide-in.
					itemButton1.a(854 - (gameModel.getController().getStage() > 4 ? itemButton1.k() : 0),
						372 - itemButton1.l());
					itemButton2 = new TimerBar(
						Assets.sounds.getAtlas().a("item", 1),
						Assets.sounds.getAtlas().a("item", 3));
					itemButton2.a(854 - (gameModel.getController().getStage() > 4 ? itemButton2.k() : 0),
						302 - itemButton1.l());
					itemButton3 = new TimerBar(
						Assets.sounds.getAtlas().a("item", 2),
						Assets.sounds.getAtlas().a("item", 3));
					itemButton3.a(854 - (gameModel.getController().getStage() > 4 ? itemButton3.k() : 0),
						232 - itemButton1.l());

					itemButton1.a(new CoinPurchase800Listener(this));
					this.overlayStage.a(itemButton1);
					itemButton2.a(new CoinPurchase200Listener(this));
					this.overlayStage.a(itemButton2);
					itemButton3.a(new CoinPurchase500Listener(this));
					this.overlayStage.a(itemButton3);

					this.overlayStage.a(blackScreen);
					this.overlayStage.a(sprite1);
					this.overlayStage.a(sprite2);

					if (gameModel.getController().getStage() > 4) {
						this.endAnim = new ParticleEffectWrapper(
							new DotBurstEffect2(
								Assets.textures.getAtlas()).create(), false);
						this.endAnim.update();
					}

					GameApp.game.onScreenReady();
				}
			}

			if (touchId == 1 && DEBUG) {
				Gdx.app.debug(GameScreen.TAG,
					"_curStatus == Constants.ST_ACTIVE");
			}
		}
	}

	SoundToggleHost stageState;
	ReservedHelper storyFlow;
	public final void startMenu() {
		overlayActive = false;
		this.showScreen(new RewardScreen());

		Assets.audio.stop("data/sound/music/playmusic.mp3");
		Assets.audio.play("data/sound/music/uimusic.mp3");
	}

	@Override
	public final boolean handleKeyDown(int keycode) {
		if (this.gameModel.getController().getDelay() > 0f
			|| overlayActive
			|| this.finished) {
			return true;
		}
		// At stages 3 and 4, any key ends the wait.
		if (this.gameModel.getController().isWaitingInput()
			&& (this.gameModel.getController().getStage() == 3
				|| this.gameModel.getController().getStage() == 4)) {
			this.gameModel.getController().release();
			return true;
		}
		switch (keycode) {
		case 1:
			// Key 1 triggers left. While waiting, it ends the wait only at stage 1 and moves the
			// hint off screen. Otherwise it works from stage 1 on.
			if (this.gameModel.getController().isWaitingInput()) {
				if (this.gameModel.getController().getStage() == 1) {
					this.gameModel.getController().release();
					this.board.triggerLeft();
					this.clickButton1.h(1f);
					touchPosition2 = new Vector2(-100, -100);
				}
			} else {
				if (this.gameModel.getController().getStage() > 0) {
					this.board.triggerLeft();
				}
			}
			return true;
		case 2:
			// Key 2 triggers right from stage 2 on. Ending the stage-2 wait disposes hintAnim, so
			// it needs the effect created at stage-0 setup.
			if (this.gameModel.getController().isWaitingInput()) {
				if (this.gameModel.getController().getStage() == 2) {
					this.gameModel.getController().release();
					this.board.triggerRight();
					this.hintAnim.dispose();
					this.hintAnim = null;
				}
			} else {
				if (this.gameModel.getController().getStage() > 1) {
					this.board.triggerRight();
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
	public final void create() {
		Assets.sounds.load();
		Assets.music.load();
		Assets.textures.load();
		Assets.textures.loader.start();

		// Stages and board share one camera but each gets its own batch.
		this.mainStage = new com.badlogic.gdx.scenes.scene2d.h(
			new com.badlogic.gdx.utils.b.a(RenderContext.getCamera()), new com.badlogic.gdx.graphics.g2d.v());
		this.overlayStage = new com.badlogic.gdx.scenes.scene2d.h(
			new com.badlogic.gdx.utils.b.a(RenderContext.getCamera()), new com.badlogic.gdx.graphics.g2d.v());
		gameModel = new BattleStage();
		backdrop = new RenderStage(RenderContext.getCamera(), RenderContext.getBatch(), this.gameModel);
		com.badlogic.gdx.graphics.g view = new com.badlogic.gdx.graphics.g(GameConstants.screenWidth, Gdx.graphics
			.getHeight());
		// 创建一个新主场景
		board = new GameStage(view,
			new com.badlogic.gdx.graphics.g2d.v(), this.gameModel);
		gameModel.init();

		// The multiplexer offers events in this order and stops at the first processor that
		// handles one. This screen's key handling comes last.
		inputMux = new InputMultiplexer();
		inputMux.addProcessor(this.mainStage);
		inputMux.addProcessor(this.board);
		inputMux.addProcessor(this.overlayStage);
		inputMux.addProcessor(this);
		// Story flags reset on each create, before input is live.
		GameData.spareFlags = new int[3];
		Gdx.input.setInputProcessor(inputMux);

		GameApp.game.onScreenCreated();
	}

	@Override
	protected final void onBackPressed() {
	}

	InputMultiplexer inputMux = null;
	public final void showEndScreen() {
		this.showScreen(
			new ScoreScreen(gameModel.getScore(),
				gameModel.getBonus(),
				gameModel.getTotal()));
		resultShown = true;
	}
	
	/**
	 * overlayActive is static, so clearing it here affects every GameScreen.
	 */
	public static void resetLock() {
		overlayActive = false;
	}

	private static boolean DEBUG = false;
	private static final String TAG = GameScreen.class.getName();

	private ParticleEffectWrapper overlayAnim;
	public final ParticleEffectWrapper getOverlayAnim() {
		// Built on first request and then reused.
		if (overlayAnim == null) {
			overlayAnim = new ParticleEffectWrapper(
				new HandHpEffect(
					Assets.sounds.getAtlas()).create(), false);
		}
		return overlayAnim;
	}

	//图片
	TimerBar blackScreen;
	TimerBar screenFrame1;
	TimerBar screenFrame2;
	TimerBar screenFrame3;

	TimerBar pauseButton;
	com.badlogic.gdx.scenes.scene2d.ui.h[] topMarks;
	private ParticleEffectWrapper effectAnim;
	ParticleEffectWrapper endAnim;
	ParticleEffectWrapper winAnim;
	ParticleEffectWrapper hintAnim;
	private ParticleEffectWrapper clearAnim;
	ParticleEffectWrapper choiceAnim;

	com.badlogic.gdx.scenes.scene2d.ui.h[] mapsRight;
	com.badlogic.gdx.scenes.scene2d.ui.h[] mapsLeft;

	public final TimerBar getClickButton2() {
		return clickButton2;
	}

	public final void setTouchPosition2(Vector2 touchPosition2) {
		this.touchPosition2 = touchPosition2;
	}

	TimerBar sprite1;
	TimerBar sprite2;
	TimerBar clickButton1;
	TimerBar clickButton2;
	TimerBar itemButton1;
	TimerBar itemButton2;
	TimerBar itemButton3;

	// 通用变量
	boolean finished;
	boolean paused;
	float elapsed = 0;
	Vector2 touchPosition2 = new Vector2();
	Vector2 defaultPosition = new Vector2(-100, -100);

	/**
	 * Phase 0 and 1 play a board transition and start the level one second later. Phase 2 also
	 * queues a progress task at 3s and a restart at 10s.
	 */
	public final void startPhase(int phase) {
		switch (phase) {
		case 0:
			this.board.playFirstTransition();
			this.overlayStage.a(
				a.a(1f,
					a.a(new StartLevelTask(this, phase))));
			break;
		case 1:
			this.board.playSecondTransition();
			this.overlayStage.a(
				a.a(1f,
					a.a(new StartLevelLaterTask(this,
						phase))));
			break;
		case 2:
			this.choiceAnim = new ParticleEffectWrapper(
				new DotParticleEffect(
					Assets.textures.getAtlas())
						.create(), true);
			this.choiceAnim.update();
			this.overlayStage.a(
				a.a(3f,
					a.a(new ProgressStartTask(this,
						phase))));
			this.overlayStage.a(
				a.a(10f,
					a.a(new RestartLevelTask(this))));
			break;
		}
	}

	/**
	 * The finish task is queued one second later for every phase, including values that match no
	 * case.
	 */
	public final void runPhase(int phase) {
		switch (phase) {
		case 0:
			this.board.startFirstEvent();
			this.overlayStage.a(
				a.a(5f,
					a.a(new DelayedEventTask(this))));
			break;
		case 1:
			this.board.startSecondEvent();
			break;
		case 2:
			this.gameModel.getController().advance();
		}
		this.overlayStage.a(
			a.a(1f, a.a(new FinishPhaseTask(this, phase))));
	}

	boolean started;
	boolean stopped;
	boolean transitionRequested;
	boolean pendingDelayedStart;
	boolean exitRequested;
	int phase;
	boolean resultShown = false;
}
