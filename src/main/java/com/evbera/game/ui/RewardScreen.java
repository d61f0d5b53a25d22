package com.evbera.game.ui;

import com.evbera.game.ui.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ad;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.g2d.v;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.p;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.evbera.game.ui.BackButtonListener5;
import com.evbera.game.BaseScreen;
import com.evbera.game.BitmapLabel;
import com.evbera.game.IntCondition;
import com.evbera.game.ParticleEffectWrapper;
import com.evbera.game.TimerBar;
import com.evbera.game.bwns.core.CenterMessage;
import com.evbera.game.bwns.core.ServerApi;
import com.evbera.game.bwns.effects.HandHpEffect;
import com.evbera.game.bwns.effects.ParticleEffects;

public class RewardScreen extends BaseScreen implements IntCondition {

    static final String tag = RewardScreen.class.getName();
    static RewardScreen instance;
    boolean needsSetup = false;
    Stage stage;
    com.badlogic.gdx.utils.a_2 actorList;
    int countdown;
    private ParticleEffectWrapper ballAnim;
    private ParticleEffectWrapper bgAnim;
    private ad bgRegion;
    Image markImage;
    Image blackOverlay;
    private CenterMessage dialog;
    private Vector2 touchPoint;
    boolean bgReady;
    MissionScreen cardEffect;
    int frameCount;
    boolean canTouch;
    static boolean loaded;
    int paperOffset;
    float paperProgress;
    float expProgress;
    int expOffset;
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
    int[][] equipPositions;
    int[][] rankPositions;
    BulletinScreen summonEffect;
    HeaderWidget hudActor;
    RankRowWidget[] unitActors;
    boolean rewardsShown;
    boolean cardShown;
    public static boolean callShown;
    boolean summonShown;
    BitmapLabel nameLabel;
    BitmapLabel goldLabel;
    private InputMultiplexer savedInput;
    float animSpeed;
    boolean paused;

    public RewardScreen() {
        super(GameApp.instance);
        this.needsSetup = false;
        this.touchPoint = new Vector2();
        this.countdown = -1;
        this.frameCount = 0;
        this.canTouch = true;
        this.summonShown = false;
        // Index i here is the position of equipSlots[i]. Rank positions sit 50 apart down the left
        // edge.
        this.equipPositions = new int[][]{{580, 418}, {677, 418}, {760, 339}, {760, 241}, {677, 163}, {580, 163}, {495, 242}, {495, 339}};
        this.rankPositions = new int[][]{{20, 356}, {20, 306}, {20, 256}};
        // Doubles every per-frame step and halves every scheduled delay.
        this.animSpeed = 2.0f;
        this.savedInput = null;
        // The static instance points at the most recently constructed screen.
        instance = this;
    }

    public static RewardScreen getInstance() {
        return instance;
    }

    public final void setTouchPoint(final Vector2 touchPoint) {
        this.touchPoint = touchPoint;
    }

    public final ParticleEffectWrapper getBallAnim() {
        return this.ballAnim;
    }

    @Override
    public final void show() {
        GameResources.sounds.a();
        GameResources.fonts.a();
        // Stores the board count for BulletinScreen as a side effect. The summon effect is
        // prebuilt only when it is positive.
        if ((BulletinScreen.boardCount = ServerApi.boards.b) > 0) {
            final com.badlogic.gdx.graphics.a_2 camera = RenderContext.getCamera();
            RenderContext.getBatch();
            this.summonEffect = new BulletinScreen(camera);
        }
        // Reset on each show so the call image and bar fills start hidden.
        RewardScreen.callShown = false;
        this.expAnimating = false;
        this.spAnimating = false;
        this.paperDone = false;
    }

    public final void showMessage2(final String s) {
        this.dialog.show(s);
    }

    public final void clearDialog() {
        if (this.dialog != null) {
            this.dialog.hide();
        }
    }

    private void drawDialog(final b b) {
        if (this.dialog != null) {
            this.dialog.draw(b);
        }
    }

    @Override
    public final void render(final float n) {
        ++this.frameCount;
        final b g = RenderContext.getBatch();
        // countdown counts frames down to 0 and stops there. The initial -1 is never touched here,
        // and tutorial step 8 draws the hand hint only once this reaches exactly 0.
        if (this.countdown > 0) {
            --this.countdown;
            if (this.countdown <= 0) {
                this.countdown = 0;
            }
        }
        // touchId 1 means the screen has been built. Until then every frame falls through to the
        // loading check below.
        if (touchId == 1) {
            g.a();
            g.a(this.bgRegion, 0.0f, 0.0f);
            this.drawEntities(g);
            g.b();
            // In tutorial step 6 the stage is drawn later, after the overlays, so it sits above
            // them with the dialog on top.
            if (SaveData.getTeachStep() != 6) {
                this.stage.a();
                this.stage.b();
            }
            this.drawOverlay(g);
            // Unroll the paper background once, then keep it open
            if (!this.paperDone) {
                if (this.paperProgress == 0.0f) {
                    // Plays only on the first frame of the unroll, while progress is still exactly
                    // 0.
                    GameResources.particles.c("data/sound/effect/paper.mp3");
                }
                // The step is per frame, not per delta time. With animSpeed 2.0 it adds 0.04, so
                // the paper opens in about 25 frames.
                this.paperProgress = (float) (this.paperProgress + 0.02 * this.animSpeed);
                this.paperOffset = (int) (this.paperProgress * this.paperUp.l());
                if (this.paperProgress >= 1.0f) {
                    this.paperProgress = 1.0f;
                }
                this.paperUp.a((int) this.paperUp.k(), this.paperOffset);
                this.paperUp.c(480 - this.paperOffset);
                this.paperDown.c(480.0f - this.paperProgress / 1.0f * 480.0f);
                // The clamp above guarantees progress reaches exactly 1.0, so this ends the unroll
                // on the frame it reaches the top.
                if (this.paperProgress == 1.0f) {
                    this.paperDone = true;
                }
            }
            if (this.expAnimating) {
                this.expProgress += 0.02f * this.animSpeed;
                // The bar fills toward experience / getMax() of expBar.k(). For example, 30 of 120
                // experience stops at a quarter.
                this.expOffset = (int) (this.expProgress * this.expBar.k() * (GameState.experience * 1.0f / SaveData.getMax()));
                if (this.expProgress >= 1.0f) {
                    this.expProgress = 1.0f;
                    this.expAnimating = false;
                }
                this.expBar.a(this.expOffset, (int) this.expBar.l());
            }
            if (this.spAnimating) {
                RewardScreen.spProgress += 0.02f * this.animSpeed;
                // Same scheme with HP out of 100. HP 50 fills half of spBar.k() at full progress.
                RewardScreen.spAmount = (int) (RewardScreen.spProgress * RewardScreen.spBar.k() * (SaveData.getHp() * 1.0f / 100.0f));
                if (RewardScreen.spProgress >= 1.0f) {
                    RewardScreen.spProgress = 1.0f;
                    this.spAnimating = false;
                }
                RewardScreen.spBar.a(RewardScreen.spAmount, (int) RewardScreen.spBar.l());
                if (RewardScreen.spProgress == 1.0f) {
                    this.spAnimating = false;
                }
            }
            if (this.needsSetup) {
                int length = 0;
                // Counts every row with a non-empty name, wherever it sits. Only the first
                // `length` rows are read below.
                for (int i = 0; i < GameData.rankInfo.length; ++i) {
                    if (!GameData.rankInfo[i][0].equals("")) {
                        ++length;
                    }
                }
                if (length > 0) {
                    // At most five rank rows are shown.
                    if (length > 5) {
                        length = 5;
                    }
                    this.unitActors = new RankRowWidget[length];
                    for (int j = 0; j < length; ++j) {
                        final String s = GameData.rankInfo[j][0];
                        // Fields 1 and 2 must be decimal integers. Otherwise NumberFormatException
                        // escapes render.
                        final int int1 = Integer.parseInt(String.valueOf(GameData.rankInfo[j][1]));
                        final int int2 = Integer.parseInt(GameData.rankInfo[j][2]);
                        this.unitActors[j] = new RankRowWidget(s, int1, int2);
                        if (j != 5) {
                            final RankRowWidget rankRowWidget = this.unitActors[j];
                            rankRowWidget.b(rankRowWidget.s().u, rankRowWidget.s().v, rankRowWidget.s().w, 0.0f);
                        }
                        this.actorList.a(this.unitActors[j]);
                    }
                    // The last two numbers bottom-align the list. With 3 rows they are 169 and
                    // 168, and with 5 rows they are 57 and 280.
                    new BackButtonListener5(this.stage, this.actorList, 14.0f, ((length < 5) ? ((5 - length) * 56) : 0) + 57, 377.0f, length * 56, false);
                    // Only three rank icons exist, matching the three rankPositions entries.
                    this.rankImages = new TimerBar[(length > 3) ? 3 : length];
                    for (int k = 0; k < this.rankImages.length; ++k) {
                        // Icon frames are numbered from 1.
                        this.rankImages[k] = new TimerBar(GameResources.sounds.i().a("ui3rank", k + 1));
                        this.rankImages[k].h(1.5f);
                        this.rankImages[k].a(this.rankPositions[k][0] - this.rankImages[k].k() / 2.0f, this.rankPositions[k][1] - this.rankImages[k].l() / 2.0f);
                        this.rankImages[k].a(false);
                        this.stage.a(this.rankImages[k]);
                    }
                    for (int l = 0; l < this.rankImages.length; ++l) {
                        // Delays are 0.9, 1.3 and 1.7 s. With animSpeed 2.0 the icons appear at
                        // 0.45, 0.65 and 0.85 s.
                        this.rankImages[l].a(Actions.a((0.9f + l * 0.4f) / this.animSpeed, Actions.a(new ShowIndexedSlot(this, l))));
                    }
                }
                if (!this.rewardsShown) {
                    this.rewardsShown = true;
                    if (SaveData.getTeachStep() == 6) {
                        // In step 6 the build kept the slots off the stage. They are passed in
                        // here from slot 7 down to 0, with markBg just before slot 0.
                        for (int n2 = this.equipSlots.length - 1; n2 >= 0; --n2) {
                            if (n2 == 0) {
                                this.stage.a(this.markBg);
                            }
                            this.stage.a(this.equipSlots[n2]);
                        }
                    }
                }
                // Every delay is divided by animSpeed, so with 2.0 this shake fires at 1.85 s and
                // the whole intro runs at double speed. Keep the relative order of these delays
                // when changing one.
                this.stage.a(Actions.a(3.7f / this.animSpeed, Actions.a(new ShakeEffect(this))));
                this.ballVague.a(Actions.a(3.5f / this.animSpeed, Actions.a(new FlyInEffect(this))));
                this.taskBtn.a(Actions.a(4.6f / this.animSpeed, Actions.a(new GiftDialogTask(this))));
                this.closeBtn.a(Actions.a(2.1f / this.animSpeed, Actions.a(new BadgeSlideIn(this))));
                this.stage.a(Actions.a(1.5f / this.animSpeed, Actions.a(new StaggeredAnimation(this))));
                this.buyBtn2.a(Actions.a(0.2f / this.animSpeed, Actions.a(new ItemSlideIn(this))));
                this.coinBg.a(Actions.a(0.2f / this.animSpeed, Actions.a(new SideSlideIn(this))));
                this.buyBtn.a(Actions.a(0.2f / this.animSpeed, Actions.a(new AnimateYIn(this))));
                this.spBg.a(Actions.a(0.2f / this.animSpeed, Actions.a(new AnimateGIn(this))));
                RewardScreen.spBar.a(Actions.a(0.2f / this.animSpeed, Actions.a(new AnimateLIn(this))));
                this.expBg.a(Actions.a(0.5f / this.animSpeed, Actions.a(new AnimateNIn(this))));
                this.expBar.a(Actions.a(0.5f / this.animSpeed, Actions.a(new AnimatePIn(this))));
                this.goldLabel.a(Actions.a(1.5f / this.animSpeed, Actions.a(new PulseBButton(this))));
                this.hudActor.a(Actions.a(1.5f / this.animSpeed, Actions.a(new ScaleAtButton(this))));
                // length is 0 when there are no rank rows. The loop then never reads unitActors.
                for (int n3 = 0; n3 < length; ++n3) {
                    this.unitActors[n3].a(Actions.a((0.5f + n3 * 0.2f) / this.animSpeed, Actions.a(new ScaleIndexedButton(this, n3))));
                }
                this.levelBg.a(Actions.a(0.3f / this.animSpeed, Actions.a(new MoveFButton(this))));
                this.titleImage.a(Actions.a(0.4f / this.animSpeed, Actions.a(new ShowRPanel(this))));
                this.levelLabel.a(Actions.a(0.3f / this.animSpeed, Actions.a(new AnimateTitle(this))));
                this.settingBg.a(Actions.a(0.25f / this.animSpeed, Actions.a(new ShowSAndHButtons(this))));
                // Cleared so this setup and the scheduled actions run once per request, not every
                // frame.
                this.needsSetup = false;
            }
            g.a();
            g.b();
            this.coinLabel.setNumber(SaveData.getGold());
            g.a();
            if (SaveData.getTeachStep() == 5) {
                this.blackOverlay.a(g, 0.5f);
            }
            if (this.bgAnim != null && this.bgReady) {
                this.bgAnim.drawAt(g, n, 628.0f, 287.0f);
            }
            if (RewardScreen.callShown) {
                this.callImage.a(g, 1.0f);
            }
            if (SaveData.getTeachStep() == 5 || SaveData.getTeachStep() == 8) {
                this.drawDialog(g);
            }
            g.b();
            // Step 6 draws the stage here instead of earlier, then the dialog over it.
            if (SaveData.getTeachStep() == 6) {
                this.stage.a();
                this.stage.b();
                g.a();
                if (SaveData.getTeachStep() == 6) {
                    this.drawDialog(g);
                }
                g.b();
            }
            if (this.cardEffect != null && this.cardShown) {
                g.a();
                this.markImage.a(g, 1.0f);
                g.b();
                this.cardEffect.a();
                this.cardEffect.b();
            }
            if (this.summonEffect != null && this.summonShown) {
                g.a();
                this.markImage.a(g, 1.0f);
                g.b();
                this.summonEffect.a();
                this.summonEffect.b();
            }
            this.draw(g, n);
            g.a();
            // The hand hint needs the call image shown. In steps 7 and 8 it is hidden, except in
            // step 8 once unpaused and the countdown has run out.
            if (this.ballAnim != null && RewardScreen.callShown && ((SaveData.getTeachStep() != 7 && SaveData.getTeachStep() != 8) || (SaveData.getTeachStep() == 8 && !this.isPaused() && this.countdown == 0))) {
                this.ballAnim.drawAt(g, n, this.touchPoint.x, this.touchPoint.y);
            }
            g.b();
            return;
        }
        // Build the screen once the atlas and fonts have finished loading
        if (touchId == 0 && GameResources.sounds.g() && GameResources.fonts.b()) {
            // Set first so the build below runs once, even though the atlas checks stay true.
            touchId = 1;
            this.bgReady = false;
            this.stage = new Stage(new com.badlogic.gdx.utils.b.a(RenderContext.getCamera()), new v());
            this.ballAnim = new ParticleEffectWrapper(new HandHpEffect(GameResources.sounds.i()).a(), false);
            this.bgAnim = new ParticleEffectWrapper(new ParticleEffects(GameResources.sounds.i()).a(), false);
            if (this.markImage == null) {
                this.markImage = new Image(new ad(new Texture(Gdx.files.internal("data/texture_atlas/mark_bg.png"))));
            }
            this.bgRegion = new ad(GameResources.sounds.f());
            (this.blackOverlay = new Image(GameResources.sounds.a("black"))).d(854.0f);
            this.blackOverlay.e(480.0f);
            this.markBg = new TimerBar(new ad(new Texture(Gdx.files.internal("data/texture_atlas/mark_bg.png"))));
            (this.callImage = new Image(GameResources.sounds.a("call"))).b(633.0f, 230.0f);
            this.callImage.a(false);
            (this.paperUp = new TimerBar(GameResources.sounds.a("ui3bgpaperup"))).a(0.0f, 50.0f);
            (this.paperDown = new TimerBar(GameResources.sounds.a("ui3bgpaperdown"))).a(0.0f, 480.0f + this.paperDown.l());
            this.paperUp.a((int) this.paperUp.k(), 0);
            this.stage.a(this.paperUp);
            (this.settingBg = new TimerBar(GameResources.sounds.a("ui3bgset"))).a(405.0f - this.settingBg.k() / 2.0f, 439.0f - this.settingBg.l() / 2.0f);
            this.settingBg.a(new StartButtonListener(this));
            this.settingBg.a(false);
            this.stage.a(this.settingBg);
            (this.settingBtn = new TimerBar(GameResources.sounds.a("ui3btnset"))).a(405.0f - this.settingBtn.k() / 2.0f, 439.0f - this.settingBtn.l() / 2.0f);
            this.settingBtn.a(false);
            this.settingBtn.a((Touchable) null);
            this.stage.a(this.settingBtn);
            this.stage.a(this.paperDown);
            (this.spBg = new TimerBar(GameResources.sounds.a("ui3spbg"))).a(291.0f - this.spBg.k() / 2.0f, 456.0f - this.spBg.l() / 2.0f + 50.0f);
            this.spBg.j(0.0f);
            this.stage.a(this.spBg);
            (RewardScreen.spBar = new TimerBar(GameResources.sounds.a("ui3sp"))).a(288.0f - RewardScreen.spBar.k() / 2.0f, 457.0f - RewardScreen.spBar.l() / 2.0f + 50.0f);
            RewardScreen.spBar.a(0, (int) RewardScreen.spBar.l());
            RewardScreen.spBar.j(0.0f);
            this.stage.a(RewardScreen.spBar);
            (this.expBg = new TimerBar(GameResources.sounds.a("ui3expbg"))).a(-4.0f - this.expBg.k(), 414.0f - this.expBg.l() / 2.0f);
            this.stage.a(this.expBg);
            (this.expBar = new TimerBar(GameResources.sounds.a("ui3exp"))).a(0, (int) this.expBar.l());
            this.expBar.a(0.0f - this.expBar.k(), 414.0f - this.expBar.l() / 2.0f);
            this.stage.a(this.expBar);
            (this.levelBg = new TimerBar(GameResources.sounds.a("ui3bglv"))).a(0.0f, 480.0f);
            this.stage.a(this.levelBg);
            this.levelLabel = new BitmapLabel(GameResources.fonts.d(), "" + GameState.level, 0.0f);
            // A two-digit level moves the label 13 left, from x 19 to x 6.
            this.levelLabel.a(((GameState.level >= 10) ? -13 : 0) + 19, 452.0f + this.levelBg.l());
            this.stage.a(this.levelLabel);
            (this.coinBg = new TimerBar(GameResources.sounds.a("ui3bgcoin"))).a(290.0f - this.coinBg.k() / 2.0f, 415.0f - this.coinBg.l() / 2.0f - 50.0f);
            this.coinBg.j(0.0f);
            this.stage.a(this.coinBg);
            (this.coinLabel = new BitmapLabel(GameResources.fonts.h(), "" + SaveData.getGold(), 0.0f)).f(0.5f, 0.5f);
            this.coinLabel.a(252.0f, 420.0f);
            this.coinLabel.fadeOut();
            this.stage.a(this.coinLabel);
            (this.titleImage = new TimerBar(GameResources.sounds.a("ui3title"))).a(208.0f - this.titleImage.k() / 2.0f, 354.0f - this.titleImage.l() / 2.0f);
            this.titleImage.a(false);
            this.stage.a(this.titleImage);
            // A null or empty nickname falls back to one fixed default, which is used both when
            // building the font and as the label text.
            this.nameLabel = new BitmapLabel(GameResources.fonts.a((SaveData.getNike() == null || SaveData.getNike().equals("")) ? "\u9f99\u9a91\u58eb" : SaveData.getNike(), 20, com.badlogic.gdx.graphics.b.c), (SaveData.getNike() == null || SaveData.getNike().equals("")) ? "\u9f99\u9a91\u58eb" : SaveData.getNike(), 0.0f);
            this.nameLabel.a(89.0f, 469.0f);
            this.nameLabel.fadeOut();
            this.stage.a(this.nameLabel);
            this.goldLabel = new BitmapLabel(GameResources.fonts.a("" + GameState.getRank(), 30, com.badlogic.gdx.graphics.b.c), "" + GameState.getRank(), 0.0f);
            this.goldLabel.fadeOut();
            this.goldLabel.f(3.0f, 3.0f);
            // Right-aligns by digit count. Rank below 10 sits at x 66, below 100 at x 41,
            // otherwise at x 16.
            this.goldLabel.a(16.0f + ((GameState.getRank() < 10) ? 50.0f : ((GameState.getRank() < 100) ? 25.0f : 0.0f)), 40.0f);
            this.stage.a(this.goldLabel);
            this.actorList = new com.badlogic.gdx.utils.a_2();
            this.hudActor = new HeaderWidget();
            final HeaderWidget headerWidget = this.hudActor;
            headerWidget.b(headerWidget.s().u, headerWidget.s().v, headerWidget.s().w, 0.0f);
            this.stage.a(this.hudActor);
            this.equipSlots = new TimerBar[8];
            // itemCounts must have at most 8 rows, the size of equipSlots and equipPositions. Any
            // slot past its length stays null.
            for (int n5 = 0; n5 < GameData.itemCounts.length; ++n5) {
                switch (GameData.itemCounts[n5][0]) {
                    // An empty slot (-1) uses frame 0. Any other value v uses frame v + 1.
                    case -1: {
                        (this.equipSlots[n5] = new TimerBar(GameResources.sounds.i().a("ui3euqip", 0))).a((float) (this.equipPositions[n5][0] - 42 - 4), (float) (this.equipPositions[n5][1] - 42 + 50 - 4));
                        this.equipSlots[n5].f(0.0f, 1.0f);
                        // In tutorial step 6 the slots are held back and added during setup.
                        if (SaveData.getTeachStep() != 6) {
                            this.stage.a(this.equipSlots[n5]);
                            break;
                        }
                        break;
                    }
                    default: {
                        (this.equipSlots[n5] = new TimerBar(GameResources.sounds.i().a("ui3euqip", GameData.itemCounts[n5][0] + 1))).a((float) (this.equipPositions[n5][0] - 42 - 4), (float) (this.equipPositions[n5][1] - 42 + 50 - 4));
                        this.equipSlots[n5].f(0.0f, 1.0f);
                        if (SaveData.getTeachStep() != 6) {
                            this.stage.a(this.equipSlots[n5]);
                            break;
                        }
                        break;
                    }
                }
                this.equipSlots[n5].a(new SlotClickListener(this, n5));
            }
            (this.ballBtn = new TimerBar(GameResources.sounds.a("btnball"))).a(628.0f - this.ballBtn.k() / 2.0f, 287.0f - this.ballBtn.l() / 2.0f);
            this.ballBtn.a(false);
            this.ballBtn.a(new OpenEqListener(this));
            this.stage.a(this.ballBtn);
            (this.ballVague = new TimerBar(GameResources.sounds.a("ballActorvague"))).a(626.0f - this.ballBtn.k() / 2.0f + 90.0f, 287.0f - this.ballBtn.l() / 2.0f + 130.0f);
            this.ballVague.h(1.8f);
            this.ballVague.a(false);
            this.stage.a(this.ballVague);
            (this.taskBtn = new TimerBar(GameResources.sounds.a("ui3task"))).a(813.0f - this.taskBtn.k() / 2.0f, 433.0f - this.taskBtn.l() / 2.0f);
            this.taskBtn.a(false);
            this.taskBtn.a(new WButtonListener(this));
            this.stage.a(this.taskBtn);
            (this.autoBtn = new TimerBar(GameResources.sounds.a("autoset"))).b(495.0f, 426.0f);
            this.autoBtn.a(false);
            this.autoBtn.a(new JButtonListener(this));
            this.stage.a(this.autoBtn);
            (this.closeBtn = new TimerBar(GameResources.sounds.a("ui3btn"))).a(633.0f - this.closeBtn.k() / 2.0f, 53.0f - this.closeBtn.l() / 2.0f - this.closeBtn.l());
            this.closeBtn.a(new XButtonListener(this));
            this.stage.a(this.closeBtn);
            (this.buyBtn = new TimerBar(GameResources.sounds.a("ui3btnbuy"))).a(348.0f - this.buyBtn.k() / 2.0f, 458.0f - this.buyBtn.l() / 2.0f + 50.0f);
            this.buyBtn.j(0.0f);
            this.buyBtn.a(new YButtonListener(this));
            this.stage.a(this.buyBtn);
            (this.buyBtn2 = new TimerBar(GameResources.sounds.a("ui3btnbuy"))).a(348.0f - this.buyBtn2.k() / 2.0f, 416.0f - this.buyBtn2.l() / 2.0f - 50.0f);
            this.buyBtn2.j(0.0f);
            this.buyBtn2.a(new SealPressListener(this));
            this.stage.a(this.buyBtn2);
            this.stage.a(this.callImage);
            this.canTouch = true;
            // If fetchBoards throws at once, setup is flagged so the next frame builds ranks from
            // local data. On a first launch, touch is also disabled.
            try {
                ServerApi.fetchBoards(new PullRankingCallback(this));
            } catch (Exception e) {
                this.needsSetup = true;
                if (GameState.firstLaunch) {
                    this.canTouch = false;
                }
                e.printStackTrace();
            }
            if (SaveData.getTeachStep() == 4) {
                this.dialog = new CenterMessage(com.badlogic.gdx.graphics.b.f);
            }
            if (SaveData.getTeachStep() == 6) {
                this.dialog = new CenterMessage(com.badlogic.gdx.graphics.b.f);
                this.showMessage2("\u73b0\u5728\u4f60\u5df2\u7ecf\u6709\u4e86\u5f3a\u529b\u7684\u5b88\u536b\n\u628a\u4ed6\u653e\u5165\u9635\u4e2d\u5427");
                this.ballAnim.update();
                this.touchPoint = new Vector2(607.0f, 400.0f);
            }
            // This local shadows the field, so the field is not set here. The screen gets events
            // before the stage.
            final InputMultiplexer savedInput = new InputMultiplexer();
            savedInput.addProcessor(this);
            savedInput.addProcessor(this.stage);
            Gdx.input.setInputProcessor(savedInput);
        }
    }

    @Override
    public final boolean handleKeyDown(final int n) {
        switch (n) {
            case 99: {
                this.switchScreen(new GameScreen());
                break;
            }
        }
        // Every key is reported as handled, not only 99.
        return true;
    }

    public final void showCardEffect() {
        this.cardEffect = null;
        final com.badlogic.gdx.graphics.a_2 camera = RenderContext.getCamera();
        RenderContext.getBatch();
        this.cardEffect = new MissionScreen(camera);
        this.cardEffect.k();
        // The card takes over input only when the current processor is a multiplexer. Otherwise
        // savedInput is left as it was, yet cardShown still becomes true.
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
            // If savedInput is null, the card-only multiplexer stays installed, just without the
            // card in it.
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
        // Built here when show() found no boards. Otherwise the instance from show() is reused.
        if (this.summonEffect == null) {
            final com.badlogic.gdx.graphics.a_2 camera = RenderContext.getCamera();
            RenderContext.getBatch();
            this.summonEffect = new BulletinScreen(camera);
        }
        this.summonEffect.transitioning = false;
        this.summonEffect.i().e(100.0f, 100.0f);
        this.summonEffect.a(Actions.a(20.0f, 0.0f));
        this.summonEffect.a(Actions.a(0.0f, 300.0f, 0.0f));
        this.summonEffect.a(Actions.a(Actions.a(0.0f, 80.0f, 0.12f), Actions.b(Actions.a(0.0f, 0.0f, 0.12f), Actions.a(0.0f, 0.12f))));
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
            // Closing the summon turns on the call image and, with it, the hand hint.
            RewardScreen.callShown = true;
            // Step 4 moves to 5 here. The step 7 check below therefore cannot fire in the same
            // call.
            if (SaveData.getTeachStep() == 4) {
                this.showMessage2("\u521d\u6b21\u767b\u9646\u8d60\u9001\u4e00\u6b21\u53ec\u5524\u673a\u4f1a\u3002\n\u53ec\u5524\u53ef\u4ee5\u5e26\u6765\u66f4\u5f3a\u529b\u7684\u5175\u79cd\u3002");
                SaveData.setTeachStep(SaveData.getTeachStep() + 1);
                this.ballAnim.update();
                this.touchPoint = new Vector2(647.0f, 240.0f);
            }
            if (SaveData.getTeachStep() == 7) {
                this.advanceTutorial();
            }
        }
        this.summonShown = false;
    }

    @Override
    protected final void onBackPressed() {
        // Back closes the summon first. Unless paused, it closes the card next, otherwise it goes
        // to the shared state.
        if (this.summonShown) {
            this.summonEffect.transitionOut();
        } else if (!this.paused) {
            if (this.cardShown) {
                this.cardEffect.exitScreen();
            } else {
                LoadingScreen.sharedState.a();
            }
        }
    }

    @Override
    public final void onText(final String s) {
        // Jumps straight to step 8 whatever step the tutorial was on.
        SaveData.setTeachStep(8);
        GameApp.instance.u();
        GameApp.instance.sendScreenEvent(8);
        final GameApp instance = GameApp.instance;
        final String string = "\u82f1\u96c4  " + SaveData.getNike() + "\uff0c\u5192\u9669\u5f00\u59cb\u4e86\uff01";
        final p screen = instance.f();
        if (screen instanceof BaseScreen) {
            ((BaseScreen) screen).showText(string);
        }
    }

    // Takes one card from the slot group picked by parity, permanent cards first
    public static int[] rollCards(int n) {
        // Scans the chosen group from its last slot down to its first. Within one slot a permanent
        // card wins over a temporary one, but a temporary card in a higher slot is taken before a
        // permanent card in a lower slot. At most one card is consumed per call.
        int n2 = 3;
        // Holds {slot, value} and stays {-1, -1} when no slot in the group has any card left.
        final int[] array = {-1, -1};
        final int[] slotOrder = {0, 4, 1, 5, 2, 6, 3, 7};
        // Even n picks slots 0 to 3 and odd n picks 4 to 7. A negative odd n has remainder -1 in
        // Java, so it also picks 4 to 7.
        final int[] array3 = (n % 2 == 0) ? new int[]{0, 1, 2, 3} : new int[]{4, 5, 6, 7};
        while (n2 >= 0) {
            if (SaveData.getForeverCard(array3[n2]) > 0) {
                array[0] = array3[n2];
                // A permanent card always yields 100. A temporary card yields its
                // GameData.temporaryCards value instead.
                array[1] = 100;
                SaveData.addForeverCard(array3[n2], -1);
                break;
            }
            if (SaveData.getTemporaryCard(array3[n2]) <= 0) {
                n2--;
                continue;
            }
            array[0] = array3[n2];
            array[1] = GameData.temporaryCards[array3[n2]][1];
            SaveData.addTemporaryCard(array3[n2], -1, GameData.itemCounts[array3[n2]][1]);
            break;
        }
        return array;
    }

    public static void resetBattle() {
        // Adds the shortfall so HP ends at exactly 100. For example, HP 37 gets 63 added.
        SaveData.addHp(100 - SaveData.getHp());
        GameData.countdown = 0.0;
        SaveData.setAdStartTime("");
        // Redraws the static bar at the current spProgress with the refilled HP. It must only run
        // after a RewardScreen has built spBar, since spBar is null until then.
        RewardScreen.spAmount = (int) (RewardScreen.spProgress * RewardScreen.spBar.k() * (SaveData.getHp() * 1.0f / 100.0f));
        RewardScreen.spBar.a(RewardScreen.spAmount, (int) RewardScreen.spBar.l());
    }

    static {
        // Nothing is shown and nothing is loaded when the class is first used.
        RewardScreen.callShown = false;
        RewardScreen.loaded = false;
    }
}
