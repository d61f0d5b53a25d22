/*
 * Builds and drives a hub screen whose render method has two phases. While touchId is 0 it waits
 * until the UI atlas and fonts report loaded, then creates a Stage once: every actor is given its
 * starting position, and many start hidden, transparent, zero-sized or off-screen. It also sends
 * the profile request, sets tutorial dialogs and installs an input multiplexer. Once touchId is 1,
 * each frame draws the background, the stage, the paper unroll and the exp and sp bar fills. When
 * needsSetup is set, a frame builds the ranking rows and schedules every delayed entrance action,
 * scaled by animSpeed. The SaveData tutorial step picks the draw order, the dialogs and where the
 * hand particle points. The card and summon overlays take over input and give it back through
 * savedInput. The static spBar state is shared with resetBattle.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.evbera.game.BaseScreen;
import com.evbera.game.BitmapLabel;
import com.evbera.game.IntCondition;
import com.evbera.game.ParticleEffectWrapper;
import com.evbera.game.ScrollPager;
import com.evbera.game.TimerBar;
import com.evbera.game.bwns.core.CenterMessage;
import com.evbera.game.bwns.core.ServerApi;
import com.evbera.game.bwns.effects.HandHpEffect;
import com.evbera.game.bwns.effects.ParticleEffects;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class RewardScreen extends BaseScreen implements IntCondition {

    static final String tag = RewardScreen.class.getName();
    /**
     * Each constructor call overwrites this, so getInstance returns the most recently constructed
     * screen, or null before any.
     */
    static RewardScreen instance;
    /**
     * When true, the next frame of the built phase creates the ranking rows and queues all
     * entrance actions, then clears it. The build step sets it itself when the profile request
     * throws.
     */
    boolean needsSetup = false;
    Stage stage;
    /**
     * Holds the ranking rows handed to ScrollPager. It is created in the build step, so needsSetup
     * must not be handled before that step has run.
     */
    Array actorList;
    /**
     * Starts at -1. Render counts it down only while it is positive and clamps it at 0, so 0 means
     * an elapsed wait. At step 8 the hand effect waits for this 0.
     */
    int countdown;
    private ParticleEffectWrapper ballAnim;
    private ParticleEffectWrapper bgAnim;
    private TextureRegion bgRegion;
    Image markImage;
    Image blackOverlay;
    private CenterMessage dialog;
    /**
     * Where the hand particle is drawn. The code replaces the vector rather than mutating it.
     */
    private Vector2 touchPoint;
    /**
     * Reset to false in the build step; bgAnim is drawn only while this is true.
     */
    boolean bgReady;
    MissionScreen cardEffect;
    int frameCount;
    /**
     * True after construction and after each build. It turns false only when the profile request
     * throws during a first launch.
     */
    boolean canTouch;
    static boolean loaded;
    /**
     * Current pixel height of paperUp while it unrolls. paperProgress runs from 0 to 1.
     */
    int paperOffset;
    float paperProgress;
    float expProgress;
    int expOffset;
    /**
     * show() resets these three flags, so the paper and bar animations can restart when the screen
     * is shown again.
     */
    boolean paperDone;
    boolean expAnimating;
    boolean spAnimating;
    TimerBar paperUp;
    TimerBar paperDown;
    TimerBar levelBg;
    BitmapLabel levelLabel;
    TimerBar coinBg;
    TimerBar settingBg;
    TimerBar settingBtn;
    TimerBar titleImage;
    TimerBar expBg;
    TimerBar expBar;
    TimerBar spBg;
    TimerBar autoBtn;
    /**
     * The sp bar state is static so that the static resetBattle can resize the bar of the last
     * built screen. resetBattle dereferences spBar, so a screen must have finished its build step
     * first.
     */
    static TimerBar spBar;
    static float spProgress;
    static int spAmount;
    TimerBar markBg;
    Image callImage;
    BitmapLabel coinLabel;
    TimerBar ballBtn;
    TimerBar ballVague;
    TimerBar taskBtn;
    TimerBar closeBtn;
    TimerBar buyBtn;
    TimerBar buyBtn2;
    TimerBar[] equipSlots;
    TimerBar[] rankImages;
    /**
     * Centres of the eight equip slots. The build step turns each into a corner by subtracting
     * 42+4 and shifting y by +50. Slot 0 at (580,418) becomes (534,422).
     */
    int[][] equipPositions;
    /**
     * Centres for up to three rank medals, used one per row for the first min(rows, 3) rows.
     */
    int[][] rankPositions;
    BulletinScreen summonEffect;
    HeaderWidget hudActor;
    RankRowWidget[] unitActors;
    /**
     * Makes the step-6 equip slots get added to the stage only on the first setup pass.
     */
    boolean rewardsShown;
    boolean cardShown;
    /**
     * Cleared by the static initializer and by show(); set when the summon overlay closes. It
     * gates callImage and the hand particle.
     */
    public static boolean callShown;
    boolean summonShown;
    BitmapLabel nameLabel;
    BitmapLabel goldLabel;
    /**
     * The multiplexer that was active before an overlay opened; hiding the overlay puts it back.
     * It stays null until an overlay opens while input is a multiplexer.
     */
    private InputMultiplexer savedInput;
    /**
     * Every entrance delay is divided by this, and every per-frame animation step is multiplied by
     * it. At 2.0, progress grows 0.04 per frame, so an animation fills in 25 frames regardless of
     * delta.
     */
    float animSpeed;
    /**
     * Read only by onBackPressed here, where it blocks the card-exit and default branches.
     */
    boolean paused;

    public RewardScreen() {
        // Passes the shared GameApp to the base screen, then registers this object as the static
        // instance.
        super(GameApp.instance);
        this.needsSetup = false;
        this.touchPoint = new Vector2();
        this.countdown = -1;
        this.frameCount = 0;
        this.canTouch = true;
        this.summonShown = false;
        this.equipPositions = new int[][]{{580, 418}, {677, 418}, {760, 339}, {760, 241}, {677, 163}, {580, 163}, {495, 242}, {495, 339}};
        this.rankPositions = new int[][]{{20, 356}, {20, 306}, {20, 256}};
        this.animSpeed = 2.0f;
        this.savedInput = null;
        instance = this;
    }

    public static RewardScreen getInstance() {
        return instance;
    }

    /**
     * Stores the caller's vector itself, so later changes to it move the hand effect too.
     */
    public final void setTouchPoint(final Vector2 touchPoint) {
        this.touchPoint = touchPoint;
    }

    public final ParticleEffectWrapper getBallAnim() {
        return this.ballAnim;
    }

    @Override
    public final void show() {
        // The build step in render polls ui.isLoaded and fonts.update before touching any of these
        // assets.
        GameResources.ui.loadAssets();
        GameResources.fonts.loadAssets();
        // Copies the board count into BulletinScreen.boardCount, and creates the summon overlay
        // now only when there is at least one board. Otherwise showSummonEffect creates it on
        // demand.
        if ((BulletinScreen.boardCount = ServerApi.boards.size) > 0) {
            final Camera camera = GameApp.instance.getCamera();
            GameApp.instance.getBatch();
            this.summonEffect = new BulletinScreen(camera);
        }
        RewardScreen.callShown = false;
        this.expAnimating = false;
        this.spAnimating = false;
        this.paperDone = false;
    }

    public final void showMessage2(final String text) {
        // dialog must already exist. The build step creates it only at tutorial steps 4 and 6.
        this.dialog.show(text);
    }

    public final void clearDialog() {
        if (this.dialog != null) {
            this.dialog.hide();
        }
    }

    private void drawDialog(final Batch batch) {
        if (this.dialog != null) {
            this.dialog.draw(batch);
        }
    }

    @Override
    public final void render(final float delta) {
        // Counts every call, whether or not the screen is built yet.
        ++this.frameCount;
        final Batch batch = GameApp.instance.getBatch();
        // Decrements toward 0 and never below it, so a countdown left at -1 is never touched.
        if (this.countdown > 0) {
            --this.countdown;
            if (this.countdown <= 0) {
                this.countdown = 0;
            }
        }
        // Built phase: everything below runs every frame and returns before the build branch.
        if (touchId == 1) {
            batch.begin();
            batch.draw(this.bgRegion, 0.0f, 0.0f);
            this.drawEntities(batch);
            batch.end();
            // At step 6 the stage is drawn further down instead, after the batch layer, so the
            // dialog can be drawn over it.
            if (SaveData.getTeachStep() != 6) {
                this.stage.draw();
                this.stage.act();
            }
            this.drawShopDialog(batch);
            // Unroll the paper background once, then keep it open
            if (!this.paperDone) {
                // Exact zero is true only on the very first unroll frame, so the sound plays once.
                if (this.paperProgress == 0.0f) {
                    GameResources.sounds.playEffect("data/sound/effect/paper.mp3");
                }
                this.paperProgress = (float) (this.paperProgress + 0.02 * this.animSpeed);
                this.paperOffset = (int) (this.paperProgress * this.paperUp.getHeight());
                if (this.paperProgress >= 1.0f) {
                    this.paperProgress = 1.0f;
                }
                // paperUp grows in height while its y drops by the same amount, which keeps its
                // top edge at 480. paperDown slides from 480 down to 0 as progress runs to 1.
                this.paperUp.resize((int) this.paperUp.getWidth(), this.paperOffset);
                this.paperUp.setY(480 - this.paperOffset);
                this.paperDown.setY(480.0f - this.paperProgress / 1.0f * 480.0f);
                // The clamp above makes progress exactly 1.0 here, which ends the unroll for good.
                if (this.paperProgress == 1.0f) {
                    this.paperDone = true;
                }
            }
            if (this.expAnimating) {
                this.expProgress += 0.02f * this.animSpeed;
                // The bar fills toward experience / getMax() of expBar.getWidth(). For example, 30 of 120
                // experience stops at a quarter.
                this.expOffset = (int) (this.expProgress * this.expBar.getWidth() * (GameState.experience * 1.0f / SaveData.getMax()));
                if (this.expProgress >= 1.0f) {
                    this.expProgress = 1.0f;
                    this.expAnimating = false;
                }
                this.expBar.resize(this.expOffset, (int) this.expBar.getHeight());
            }
            if (this.spAnimating) {
                RewardScreen.spProgress += 0.02f * this.animSpeed;
                // Same scheme with HP out of 100. HP 50 fills half of spBar.getWidth() at full progress.
                RewardScreen.spAmount = (int) (RewardScreen.spProgress * RewardScreen.spBar.getWidth() * (SaveData.getHp() * 1.0f / 100.0f));
                if (RewardScreen.spProgress >= 1.0f) {
                    RewardScreen.spProgress = 1.0f;
                    this.spAnimating = false;
                }
                RewardScreen.spBar.resize(RewardScreen.spAmount, (int) RewardScreen.spBar.getHeight());
                if (RewardScreen.spProgress == 1.0f) {
                    this.spAnimating = false;
                }
            }
            if (this.needsSetup) {
                // Counts rows whose name field is not empty, across the whole rankInfo table.
                int length = 0;
                for (int i = 0; i < GameData.rankInfo.length; ++i) {
                    if (!GameData.rankInfo[i][0].equals("")) {
                        ++length;
                    }
                }
                // Caps the list at five rows. The rows are then built from the first length
                // entries of rankInfo.
                if (length > 0) {
                    if (length > 5) {
                        length = 5;
                    }
                    this.unitActors = new RankRowWidget[length];
                    for (int j = 0; j < length; ++j) {
                        final String name = GameData.rankInfo[j][0];
                        // Fields 1 and 2 must hold decimal integers, or Integer.parseInt throws
                        // NumberFormatException and the frame fails.
                        final int faceIndex = Integer.parseInt(String.valueOf(GameData.rankInfo[j][1]));
                        final int score = Integer.parseInt(GameData.rankInfo[j][2]);
                        this.unitActors[j] = new RankRowWidget(name, faceIndex, score);
                        if (j != 5) {
                            final RankRowWidget rankRowWidget = this.unitActors[j];
                            // The row starts with alpha 0, so it stays invisible until a later
                            // action changes its colour.
                            rankRowWidget.setColor(rankRowWidget.getColor().r, rankRowWidget.getColor().g, rankRowWidget.getColor().b, 0.0f);
                        }
                        this.actorList.add(this.unitActors[j]);
                    }
                    // Each row is 56 px tall, and the bottom y rises by 56 for each missing row so
                    // the top edge stays fixed. With 3 rows, y = 2*56+57 = 169 and height = 168,
                    // giving a top of 337. Five rows also end at 57+280 = 337.
                    new ScrollPager(this.stage, this.actorList, 14.0f, ((length < 5) ? ((5 - length) * 56) : 0) + 57, 377.0f, length * 56, false);
                    // One medal per row, at most three; they use atlas regions ui3rank 1 to 3.
                    this.rankImages = new TimerBar[(length > 3) ? 3 : length];
                    for (int k = 0; k < this.rankImages.length; ++k) {
                        this.rankImages[k] = new TimerBar(GameResources.ui.getUiAtlas().findRegion("ui3rank", k + 1));
                        this.rankImages[k].setScale(1.5f);
                        this.rankImages[k].setPosition(this.rankPositions[k][0] - this.rankImages[k].getWidth() / 2.0f, this.rankPositions[k][1] - this.rankImages[k].getHeight() / 2.0f);
                        this.rankImages[k].setVisible(false);
                        this.stage.addActor(this.rankImages[k]);
                    }
                    for (int l = 0; l < this.rankImages.length; ++l) {
                        // Medals are revealed one after another: at animSpeed 2 the delays are
                        // 0.45, 0.65 and 0.85 seconds.
                        this.rankImages[l].addAction(Actions.delay((0.9f + l * 0.4f) / this.animSpeed, Actions.run(new ShowIndexedSlot(this, l))));
                    }
                }
                if (!this.rewardsShown) {
                    this.rewardsShown = true;
                    if (SaveData.getTeachStep() == 6) {
                        // At step 6 the build step left the slots off the stage, so they are added
                        // here from 7 down to 0. Actors added later draw on top, so markBg lies
                        // above slots 7..1 and below slot 0.
                        for (int slot = this.equipSlots.length - 1; slot >= 0; --slot) {
                            if (slot == 0) {
                                this.stage.addActor(this.markBg);
                            }
                            this.stage.addActor(this.equipSlots[slot]);
                        }
                    }
                }
                // Each entrance is a delay divided by animSpeed, followed by a runnable. At 2.0
                // the timeline runs from 0.1 s (buy buttons, sp bar, coin background) to 2.3 s
                // (taskBtn). These actions advance only while stage.act is called, which happens
                // every frame in both draw orders.
                this.stage.addAction(Actions.delay(3.7f / this.animSpeed, Actions.run(new ShakeEffect(this))));
                this.ballVague.addAction(Actions.delay(3.5f / this.animSpeed, Actions.run(new FlyInEffect(this))));
                this.taskBtn.addAction(Actions.delay(4.6f / this.animSpeed, Actions.run(new GiftDialogTask(this))));
                this.closeBtn.addAction(Actions.delay(2.1f / this.animSpeed, Actions.run(new BadgeSlideIn(this))));
                this.stage.addAction(Actions.delay(1.5f / this.animSpeed, Actions.run(new StaggeredAnimation(this))));
                this.buyBtn2.addAction(Actions.delay(0.2f / this.animSpeed, Actions.run(new ItemSlideIn(this))));
                this.coinBg.addAction(Actions.delay(0.2f / this.animSpeed, Actions.run(new SideSlideIn(this))));
                this.buyBtn.addAction(Actions.delay(0.2f / this.animSpeed, Actions.run(new AnimateBuyButtonIn(this))));
                this.spBg.addAction(Actions.delay(0.2f / this.animSpeed, Actions.run(new AnimateSpBgIn(this))));
                RewardScreen.spBar.addAction(Actions.delay(0.2f / this.animSpeed, Actions.run(new AnimateSpBarIn(this))));
                this.expBg.addAction(Actions.delay(0.5f / this.animSpeed, Actions.run(new AnimateExpBgIn(this))));
                this.expBar.addAction(Actions.delay(0.5f / this.animSpeed, Actions.run(new AnimateExpBarIn(this))));
                this.goldLabel.addAction(Actions.delay(1.5f / this.animSpeed, Actions.run(new PulseGoldLabel(this))));
                this.hudActor.addAction(Actions.delay(1.5f / this.animSpeed, Actions.run(new AnimateHudActor(this))));
                // With no named rows, length is 0: this loop and the medals are skipped, while the
                // other actions still run.
                for (int row = 0; row < length; ++row) {
                    this.unitActors[row].addAction(Actions.delay((0.5f + row * 0.2f) / this.animSpeed, Actions.run(new ScaleIndexedButton(this, row))));
                }
                this.levelBg.addAction(Actions.delay(0.3f / this.animSpeed, Actions.run(new MoveLevelBg(this))));
                this.titleImage.addAction(Actions.delay(0.4f / this.animSpeed, Actions.run(new ShowOverlayPanel(this))));
                this.levelLabel.addAction(Actions.delay(0.3f / this.animSpeed, Actions.run(new AnimateTitle(this))));
                this.settingBg.addAction(Actions.delay(0.25f / this.animSpeed, Actions.run(new ShowSettingButtons(this))));
                // Cleared last, so one request leads to one setup pass.
                this.needsSetup = false;
            }
            batch.begin();
            batch.end();
            // Refreshed every frame, so gold changes show at once.
            this.coinLabel.setNumber(SaveData.getGold());
            batch.begin();
            // At step 5 a half-transparent black layer dims the scene beneath the dialog.
            if (SaveData.getTeachStep() == 5) {
                this.blackOverlay.draw(batch, 0.5f);
            }
            if (this.bgAnim != null && this.bgReady) {
                // Drawn at the centre of ballBtn (628, 287).
                this.bgAnim.drawAt(batch, delta, 628.0f, 287.0f);
            }
            if (RewardScreen.callShown) {
                this.callImage.draw(batch, 1.0f);
            }
            if (SaveData.getTeachStep() == 5 || SaveData.getTeachStep() == 8) {
                this.drawDialog(batch);
            }
            batch.end();
            if (SaveData.getTeachStep() == 6) {
                this.stage.draw();
                this.stage.act();
                batch.begin();
                if (SaveData.getTeachStep() == 6) {
                    this.drawDialog(batch);
                }
                batch.end();
            }
            // markImage is drawn as a backdrop before the overlay draws and acts on its own. The
            // same applies to the summon overlay below.
            if (this.cardEffect != null && this.cardShown) {
                batch.begin();
                this.markImage.draw(batch, 1.0f);
                batch.end();
                this.cardEffect.draw();
                this.cardEffect.act();
            }
            if (this.summonEffect != null && this.summonShown) {
                batch.begin();
                this.markImage.draw(batch, 1.0f);
                batch.end();
                this.summonEffect.draw();
                this.summonEffect.act();
            }
            this.draw(batch, delta);
            batch.begin();
            // The hand is never drawn at step 7. At step 8 it appears only after the nickname
            // stage is closed and countdown has reached 0. At any other step it needs only
            // callShown and a loaded effect.
            if (this.ballAnim != null && RewardScreen.callShown && ((SaveData.getTeachStep() != 7 && SaveData.getTeachStep() != 8) || (SaveData.getTeachStep() == 8 && !this.isNicknameStageShown() && this.countdown == 0))) {
                this.ballAnim.drawAt(batch, delta, this.touchPoint.x, this.touchPoint.y);
            }
            batch.end();
            return;
        }
        // Build the screen once the atlas and fonts have finished loading
        if (touchId == 0 && GameResources.ui.isLoaded() && GameResources.fonts.update()) {
            // Switching touchId first means the build runs once and later frames take the drawing
            // branch.
            touchId = 1;
            this.bgReady = false;
            // The stage gets its own SpriteBatch but shares the app camera through a
            // ScreenViewport.
            this.stage = new Stage(new ScreenViewport(GameApp.instance.getCamera()), new SpriteBatch());
            this.ballAnim = new ParticleEffectWrapper(new HandHpEffect(GameResources.ui.getUiAtlas()).getEmitters(), false);
            this.bgAnim = new ParticleEffectWrapper(new ParticleEffects(GameResources.ui.getUiAtlas()).getEmitters(), false);
            // Kept if an earlier build already made it.
            if (this.markImage == null) {
                this.markImage = new Image(new TextureRegion(GameResources.ui.getMarkTexture()));
            }
            this.bgRegion = new TextureRegion(GameResources.ui.getUi3bgTexture());
            (this.blackOverlay = new Image(GameResources.ui.getRegion("black"))).setWidth(854.0f);
            this.blackOverlay.setHeight(480.0f);
            this.markBg = new TimerBar(new TextureRegion(GameResources.ui.getMarkTexture()));
            (this.callImage = new Image(GameResources.ui.getRegion("call"))).setPosition(633.0f, 230.0f, Align.center);
            this.callImage.setVisible(false);
            (this.paperUp = new TimerBar(GameResources.ui.getRegion("ui3bgpaperup"))).setPosition(0.0f, 50.0f);
            (this.paperDown = new TimerBar(GameResources.ui.getRegion("ui3bgpaperdown"))).setPosition(0.0f, 480.0f + this.paperDown.getHeight());
            // paperUp starts with zero height and is grown by render; paperDown starts above the
            // top edge. The order of addActor calls sets the stacking order, with paperDown above
            // the settings actors.
            this.paperUp.resize((int) this.paperUp.getWidth(), 0);
            this.stage.addActor(this.paperUp);
            (this.settingBg = new TimerBar(GameResources.ui.getRegion("ui3bgset"))).setPosition(405.0f - this.settingBg.getWidth() / 2.0f, 439.0f - this.settingBg.getHeight() / 2.0f);
            this.settingBg.addListener(new StartButtonListener(this));
            this.settingBg.setVisible(false);
            this.stage.addActor(this.settingBg);
            (this.settingBtn = new TimerBar(GameResources.ui.getRegion("ui3btnset"))).setPosition(405.0f - this.settingBtn.getWidth() / 2.0f, 439.0f - this.settingBtn.getHeight() / 2.0f);
            this.settingBtn.setVisible(false);
            this.settingBtn.setTouchable(null);
            this.stage.addActor(this.settingBtn);
            this.stage.addActor(this.paperDown);
            (this.spBg = new TimerBar(GameResources.ui.getRegion("ui3spbg"))).setPosition(291.0f - this.spBg.getWidth() / 2.0f, 456.0f - this.spBg.getHeight() / 2.0f + 50.0f);
            this.spBg.setAlpha(0.0f);
            this.stage.addActor(this.spBg);
            (RewardScreen.spBar = new TimerBar(GameResources.ui.getRegion("ui3sp"))).setPosition(288.0f - RewardScreen.spBar.getWidth() / 2.0f, 457.0f - RewardScreen.spBar.getHeight() / 2.0f + 50.0f);
            // Starts at width 0; render widens it while spAnimating is true.
            RewardScreen.spBar.resize(0, (int) RewardScreen.spBar.getHeight());
            RewardScreen.spBar.setAlpha(0.0f);
            this.stage.addActor(RewardScreen.spBar);
            (this.expBg = new TimerBar(GameResources.ui.getRegion("ui3expbg"))).setPosition(-4.0f - this.expBg.getWidth(), 414.0f - this.expBg.getHeight() / 2.0f);
            this.stage.addActor(this.expBg);
            (this.expBar = new TimerBar(GameResources.ui.getRegion("ui3exp"))).resize(0, (int) this.expBar.getHeight());
            this.expBar.setPosition(0.0f - this.expBar.getWidth(), 414.0f - this.expBar.getHeight() / 2.0f);
            this.stage.addActor(this.expBar);
            (this.levelBg = new TimerBar(GameResources.ui.getRegion("ui3bglv"))).setPosition(0.0f, 480.0f);
            this.stage.addActor(this.levelBg);
            this.levelLabel = new BitmapLabel(GameResources.fonts.getLvFont(), "" + GameState.level, 0.0f);
            // Two-digit levels shift left by 13 px: level 9 sits at x 19 and level 12 at x 6.
            this.levelLabel.setPosition(((GameState.level >= 10) ? -13 : 0) + 19, 452.0f + this.levelBg.getHeight());
            this.stage.addActor(this.levelLabel);
            (this.coinBg = new TimerBar(GameResources.ui.getRegion("ui3bgcoin"))).setPosition(290.0f - this.coinBg.getWidth() / 2.0f, 415.0f - this.coinBg.getHeight() / 2.0f - 50.0f);
            this.coinBg.setAlpha(0.0f);
            this.stage.addActor(this.coinBg);
            (this.coinLabel = new BitmapLabel(GameResources.fonts.getStatusFont(), "" + SaveData.getGold(), 0.0f)).setScale(0.5f, 0.5f);
            this.coinLabel.setPosition(252.0f, 420.0f);
            this.coinLabel.fadeOut();
            this.stage.addActor(this.coinLabel);
            (this.titleImage = new TimerBar(GameResources.ui.getRegion("ui3title"))).setPosition(208.0f - this.titleImage.getWidth() / 2.0f, 354.0f - this.titleImage.getHeight() / 2.0f);
            this.titleImage.setVisible(false);
            this.stage.addActor(this.titleImage);
            // A missing or empty nickname falls back to a fixed default. The same test chooses
            // both the text given to the font builder and the label text.
            this.nameLabel = new BitmapLabel(GameResources.fonts.buildFont((SaveData.getNike() == null || SaveData.getNike().equals("")) ? "\u9f99\u9a91\u58eb" : SaveData.getNike(), 20, Color.BLACK), (SaveData.getNike() == null || SaveData.getNike().equals("")) ? "\u9f99\u9a91\u58eb" : SaveData.getNike(), 0.0f);
            this.nameLabel.setPosition(89.0f, 469.0f);
            this.nameLabel.fadeOut();
            this.stage.addActor(this.nameLabel);
            this.goldLabel = new BitmapLabel(GameResources.fonts.buildFont("" + GameState.getRank(), 30, Color.BLACK), "" + GameState.getRank(), 0.0f);
            this.goldLabel.fadeOut();
            this.goldLabel.setScale(3.0f, 3.0f);
            // Right-aligns the rank by its digit count: x is 66 below 10, 41 below 100, and 16
            // otherwise.
            this.goldLabel.setPosition(16.0f + ((GameState.getRank() < 10) ? 50.0f : ((GameState.getRank() < 100) ? 25.0f : 0.0f)), 40.0f);
            this.stage.addActor(this.goldLabel);
            this.actorList = new Array();
            this.hudActor = new HeaderWidget();
            final HeaderWidget headerWidget = this.hudActor;
            headerWidget.setColor(headerWidget.getColor().r, headerWidget.getColor().g, headerWidget.getColor().b, 0.0f);
            this.stage.addActor(this.hudActor);
            // The array has eight entries, matching equipPositions. The loop is bounded by
            // itemCounts.length, so that table must not have more than eight rows.
            this.equipSlots = new TimerBar[8];
            for (int slot = 0; slot < GameData.itemCounts.length; ++slot) {
                // Item -1 uses atlas frame 0; any other item id k uses frame k+1. Both start with
                // x scale 0, and at step 6 both wait to be added during setup.
                switch (GameData.itemCounts[slot][0]) {
                    case -1: {
                        (this.equipSlots[slot] = new TimerBar(GameResources.ui.getUiAtlas().findRegion("ui3euqip", 0))).setPosition(this.equipPositions[slot][0] - 42 - 4, this.equipPositions[slot][1] - 42 + 50 - 4);
                        this.equipSlots[slot].setScale(0.0f, 1.0f);
                        if (SaveData.getTeachStep() != 6) {
                            this.stage.addActor(this.equipSlots[slot]);
                            break;
                        }
                        break;
                    }
                    default: {
                        (this.equipSlots[slot] = new TimerBar(GameResources.ui.getUiAtlas().findRegion("ui3euqip", GameData.itemCounts[slot][0] + 1))).setPosition(this.equipPositions[slot][0] - 42 - 4, this.equipPositions[slot][1] - 42 + 50 - 4);
                        this.equipSlots[slot].setScale(0.0f, 1.0f);
                        if (SaveData.getTeachStep() != 6) {
                            this.stage.addActor(this.equipSlots[slot]);
                            break;
                        }
                        break;
                    }
                }
                // The listener is given the slot index, so a click knows which slot was pressed.
                this.equipSlots[slot].addListener(new SlotClickListener(this, slot));
            }
            (this.ballBtn = new TimerBar(GameResources.ui.getRegion("btnball"))).setPosition(628.0f - this.ballBtn.getWidth() / 2.0f, 287.0f - this.ballBtn.getHeight() / 2.0f);
            this.ballBtn.setVisible(false);
            this.ballBtn.addListener(new OpenLotteryListener(this));
            this.stage.addActor(this.ballBtn);
            (this.ballVague = new TimerBar(GameResources.ui.getRegion("ballActorvague"))).setPosition(626.0f - this.ballBtn.getWidth() / 2.0f + 90.0f, 287.0f - this.ballBtn.getHeight() / 2.0f + 130.0f);
            this.ballVague.setScale(1.8f);
            this.ballVague.setVisible(false);
            this.stage.addActor(this.ballVague);
            (this.taskBtn = new TimerBar(GameResources.ui.getRegion("ui3task"))).setPosition(813.0f - this.taskBtn.getWidth() / 2.0f, 433.0f - this.taskBtn.getHeight() / 2.0f);
            this.taskBtn.setVisible(false);
            this.taskBtn.addListener(new TaskButtonListener(this));
            this.stage.addActor(this.taskBtn);
            (this.autoBtn = new TimerBar(GameResources.ui.getRegion("autoset"))).setPosition(495.0f, 426.0f, Align.center);
            this.autoBtn.setVisible(false);
            this.autoBtn.addListener(new AutoButtonListener(this));
            this.stage.addActor(this.autoBtn);
            (this.closeBtn = new TimerBar(GameResources.ui.getRegion("ui3btn"))).setPosition(633.0f - this.closeBtn.getWidth() / 2.0f, 53.0f - this.closeBtn.getHeight() / 2.0f - this.closeBtn.getHeight());
            this.closeBtn.addListener(new StartGameListener(this));
            this.stage.addActor(this.closeBtn);
            (this.buyBtn = new TimerBar(GameResources.ui.getRegion("ui3btnbuy"))).setPosition(348.0f - this.buyBtn.getWidth() / 2.0f, 458.0f - this.buyBtn.getHeight() / 2.0f + 50.0f);
            this.buyBtn.setAlpha(0.0f);
            this.buyBtn.addListener(new BuyButtonListener(this));
            this.stage.addActor(this.buyBtn);
            (this.buyBtn2 = new TimerBar(GameResources.ui.getRegion("ui3btnbuy"))).setPosition(348.0f - this.buyBtn2.getWidth() / 2.0f, 416.0f - this.buyBtn2.getHeight() / 2.0f - 50.0f);
            this.buyBtn2.setAlpha(0.0f);
            this.buyBtn2.addListener(new SealPressListener(this));
            this.stage.addActor(this.buyBtn2);
            this.stage.addActor(this.callImage);
            // Reset before the request, so only a failure during a first launch can disable touch.
            this.canTouch = true;
            // If sendProfileRequest throws at once, setup is flagged so the next frame builds ranks from
            // local data. On a first launch, touch is also disabled.
            try {
                ServerApi.sendProfileRequest(new PullRankingCallback(this));
            } catch (Exception e) {
                this.needsSetup = true;
                if (GameState.firstLaunch) {
                    this.canTouch = false;
                }
                e.printStackTrace();
            }
            // At step 4 the dialog is created but stays silent; hideSummonEffect shows its text
            // later.
            if (SaveData.getTeachStep() == 4) {
                this.dialog = new CenterMessage(Color.BLUE);
            }
            if (SaveData.getTeachStep() == 6) {
                this.dialog = new CenterMessage(Color.BLUE);
                this.showMessage2("\u73b0\u5728\u4f60\u5df2\u7ecf\u6709\u4e86\u5f3a\u529b\u7684\u5b88\u536b\n\u628a\u4ed6\u653e\u5165\u9635\u4e2d\u5427");
                this.ballAnim.start();
                // Points the hand particle at the step-6 target.
                this.touchPoint = new Vector2(607.0f, 400.0f);
            }
            // This local variable hides the field of the same name, so the field is not set here.
            // The multiplexer offers each event to this screen first and to the stage only if the
            // screen does not handle it.
            final InputMultiplexer savedInput = new InputMultiplexer();
            savedInput.addProcessor(this);
            savedInput.addProcessor(this.stage);
            Gdx.input.setInputProcessor(savedInput);
        }
    }

    @Override
    public final boolean handleKeyDown(final int keycode) {
        // Only keycode 99 changes screen, but true is returned for every keycode.
        switch (keycode) {
            case 99: {
                this.setScreen(new GameScreen());
                break;
            }
        }
        return true;
    }

    public final void showCardEffect() {
        // A fresh MissionScreen is built on every call; the previous one is dropped.
        this.cardEffect = null;
        final Camera camera = GameApp.instance.getCamera();
        GameApp.instance.getBatch();
        this.cardEffect = new MissionScreen(camera);
        this.cardEffect.enterScreen();
        // When input is a multiplexer, it is saved and replaced by one that holds only the
        // overlay, so the hub gets no input while the overlay is open. Otherwise input is left
        // alone and savedInput keeps its earlier value.
        if (Gdx.input.getInputProcessor() instanceof InputMultiplexer) {
            this.savedInput = (InputMultiplexer) Gdx.input.getInputProcessor();
            final InputMultiplexer inputProcessor = new InputMultiplexer();
            inputProcessor.addProcessor(this.cardEffect);
            Gdx.input.setInputProcessor(inputProcessor);
        }
        this.cardShown = true;
    }

    public final void hideCardEffect() {
        if (this.cardEffect != null) {
            // The overlay is taken out of the current multiplexer, then the saved hub multiplexer
            // is reinstalled. cardShown is cleared even when no overlay exists.
            if (Gdx.input.getInputProcessor() != null && Gdx.input.getInputProcessor() instanceof InputMultiplexer) {
                ((InputMultiplexer) Gdx.input.getInputProcessor()).removeProcessor(this.cardEffect);
            }
            if (this.savedInput != null) {
                Gdx.input.setInputProcessor(this.savedInput);
            }
        }
        this.cardShown = false;
    }

    public final void showSummonEffect() {
        if (this.summonEffect == null) {
            final Camera camera = GameApp.instance.getCamera();
            GameApp.instance.getBatch();
            this.summonEffect = new BulletinScreen(camera);
        }
        // Reuses the summon overlay if show() already made it.
        this.summonEffect.transitioning = false;
        // Drop-in around origin (100,100): it snaps to 20 degrees and y 300, moves to y 80 in 0.12
        // s, then reaches y 0 and 0 degrees together in another 0.12 s, 0.24 s in all.
        this.summonEffect.getRoot().setOrigin(100.0f, 100.0f);
        this.summonEffect.addAction(Actions.rotateTo(20.0f, 0.0f));
        this.summonEffect.addAction(Actions.moveTo(0.0f, 300.0f, 0.0f));
        this.summonEffect.addAction(Actions.sequence(Actions.moveTo(0.0f, 80.0f, 0.12f), Actions.parallel(Actions.moveTo(0.0f, 0.0f, 0.12f), Actions.rotateTo(0.0f, 0.12f))));
        // Same input hand-off as showCardEffect.
        if (Gdx.input.getInputProcessor() instanceof InputMultiplexer) {
            this.savedInput = (InputMultiplexer) Gdx.input.getInputProcessor();
            final InputMultiplexer inputProcessor = new InputMultiplexer();
            inputProcessor.addProcessor(this.summonEffect);
            Gdx.input.setInputProcessor(inputProcessor);
        }
        this.summonShown = true;
    }

    public final void hideSummonEffect() {
        if (this.summonEffect != null) {
            if (Gdx.input.getInputProcessor() != null && Gdx.input.getInputProcessor() instanceof InputMultiplexer) {
                ((InputMultiplexer) Gdx.input.getInputProcessor()).removeProcessor(this.summonEffect);
            }
            if (this.savedInput != null) {
                Gdx.input.setInputProcessor(this.savedInput);
            }
            // Closing the summon overlay is what first makes callImage and the hand effect
            // visible.
            RewardScreen.callShown = true;
            // Step 4 shows the message, advances to step 5 and aims the hand at (647,240). Because
            // the step is now 5, the step-7 check below cannot also fire in the same call.
            if (SaveData.getTeachStep() == 4) {
                this.showMessage2("\u521d\u6b21\u767b\u9646\u8d60\u9001\u4e00\u6b21\u53ec\u5524\u673a\u4f1a\u3002\n\u53ec\u5524\u53ef\u4ee5\u5e26\u6765\u66f4\u5f3a\u529b\u7684\u5175\u79cd\u3002");
                SaveData.setTeachStep(SaveData.getTeachStep() + 1);
                this.ballAnim.start();
                this.touchPoint = new Vector2(647.0f, 240.0f);
            }
            if (SaveData.getTeachStep() == 7) {
                this.resumeTeach();
            }
        }
        this.summonShown = false;
    }

    // Tutorial step 7 on the hub: the nickname dialog, whose registration moves on to step 8.
    public final void resumeTeach() {
        this.showNicknameStage();
    }

    // Stamina purchase dialog (buyBtn), closed again by its yes and no buttons.
    public final void startAd() {
        this.showStaminaDialog();
    }

    public final void stopAd() {
        this.hideStaminaDialog();
    }

    // Empty formation slots before a battle. Both answers close it through updateAd.
    public final void showEmptySlotTip() {
        this.showFormationConfirm();
    }

    public final void updateAd() {
        this.hideFormationConfirm();
    }

    // buyBtn2 opens the gold shop.
    public final void onBuyBtn2Click() {
        this.showShopDialog();
    }

    @Override
    protected final void onBackPressed() {
        // The summon overlay takes priority. paused blocks the other two cases, and the card
        // overlay is closed before the default back action runs.
        if (this.summonShown) {
            this.summonEffect.transitionOut();
        } else if (!this.paused) {
            if (this.cardShown) {
                this.cardEffect.exitScreen();
            } else {
                LoadingScreen.sharedState.onShow();
            }
        }
    }

    @Override
    public final void onText(final String text) {
        // The step is set to 8 whatever the text is. The greeting is built from the stored
        // nickname and shown on whichever screen is current, if that screen is a BaseScreen.
        SaveData.setTeachStep(8);
        GameApp.instance.onScreenEnter();
        GameApp.instance.sendScreenEvent(8);
        final String greeting = "\u82f1\u96c4  " + SaveData.getNike() + "\uff0c\u5192\u9669\u5f00\u59cb\u4e86\uff01";
        final Screen screen = GameApp.instance.getScreen();
        if (screen instanceof BaseScreen) {
            ((BaseScreen) screen).showText(greeting);
        }
    }

    // Takes one card from the slot group picked by parity, permanent cards first
    public static int[] rollCards(int n) {
        // Even n scans slots 0-3 and odd n scans slots 4-7, from index 3 downward, so the highest
        // slot is tried first. Permanent cards are preferred only within a slot: a temporary card
        // in slot 7 is taken before a permanent one in slot 4. The result is {slot, 100} for a
        // permanent card or {slot, temporaryCards[slot][1]} for a temporary one, and one card is
        // consumed. With no cards left it stays {-1, -1}. For n=5, with slot 7 empty and only a
        // temporary card in 6, it returns {6, temporaryCards[6][1]}.
        int i = 3;
        final int[] result = {-1, -1};
        final int[] slotOrder = {0, 4, 1, 5, 2, 6, 3, 7};
        final int[] group = (n % 2 == 0) ? new int[]{0, 1, 2, 3} : new int[]{4, 5, 6, 7};
        while (i >= 0) {
            if (SaveData.getForeverCard(group[i]) > 0) {
                result[0] = group[i];
                result[1] = 100;
                SaveData.addForeverCard(group[i], -1);
                break;
            }
            if (SaveData.getTemporaryCard(group[i]) <= 0) {
                i--;
                continue;
            }
            result[0] = group[i];
            result[1] = GameData.temporaryCards[group[i]][1];
            SaveData.addTemporaryCard(group[i], -1, GameData.itemCounts[group[i]][1]);
            break;
        }
        return result;
    }

    public static void resetBattle() {
        // Adds exactly the gap to 100, so HP becomes 100: HP 37 adds 63.
        SaveData.addHp(100 - SaveData.getHp());
        GameData.countdown = 0.0;
        SaveData.setAdStartTime("");
        // The width uses the current spProgress, so the bar is full only once progress has reached
        // 1. At progress 0.5 with a 200 px bar, full HP gives 100 px.
        RewardScreen.spAmount = (int) (RewardScreen.spProgress * RewardScreen.spBar.getWidth() * (SaveData.getHp() * 1.0f / 100.0f));
        RewardScreen.spBar.resize(RewardScreen.spAmount, (int) RewardScreen.spBar.getHeight());
    }

    static {
        // Initial values at class load; show() clears callShown again for each showing.
        RewardScreen.callShown = false;
        RewardScreen.loaded = false;
    }
}
