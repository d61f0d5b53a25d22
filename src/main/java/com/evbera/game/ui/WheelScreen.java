/*
 * Runs a carousel of eight equipment cards laid on an ellipse, with a staged render loop. State 0
 * waits for assets and then builds the stage actors, state 3 plays the opening spin, and state 1
 * draws the full scene and animates moves started by the arrows or a horizontal drag. Arrow
 * actions and touchDragged set spinsLeft or spinsRight and call resetDelays. Render then steps
 * every card 2.25 degrees per frame for 20 frames, one 45-degree slot per pass, and clears the
 * arrows' selected flags when the count reaches zero. The card at 270 degrees is the front card,
 * drawn largest and on top.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.Align;
import com.evbera.game.BaseScreen;
import com.evbera.game.ParticleEffectWrapper;
import com.evbera.game.TimerBar;
import com.evbera.game.bwns.effects.HandHpEffect;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class WheelScreen
extends BaseScreen {
    private static final String className = WheelScreen.class.getName();
    public int selectedSlot;
    public int selectedItem;
    /**
     * Last constructed screen, set by the constructor and returned by getInstance.
     */
    static WheelScreen instance;
    /**
     * Latest drag point, rewritten on every touchDragged call.
     */
    Vector2 lastTouchPosition;
    /**
     * Like the other buttons and arrows, this is created only once the assets finish loading in
     * render, so it is null before then.
     */
    TimerBar spinButton;
    /**
     * Eight cards; card i starts at angle i*45 degrees.
     */
    EquipCardActor[] cards;
    /**
     * Current angle of each card in degrees. Values stay whole multiples of 2.25, which floats
     * hold exactly, so the int casts and == 270 comparisons land on exact slot values.
     */
    float[] angles;
    /**
     * Slot each card is heading to during a pass; used only to pick its z-index halfway through.
     */
    float[] targetAngles;
    /**
     * Per-card frame counter: 20 at the start of a pass, counting down one per frame to 0.
     */
    int[] delays;
    BitmapFont[] fonts;
    // Card scale for each of the 20 animation steps
    float[] scaleTable;
    private static boolean loaded;
    /**
     * Ellipse centre in stage units, set to (427, 260) when the cards are built.
     */
    float centerX;
    float centerY;
    TimerBar leftArrow;
    TimerBar rightArrow;
    Stage stage;
    /**
     * Forward passes still to run; each pass adds 45 degrees to every card.
     */
    int spinsLeft;
    /**
     * Backward passes still to run; they animate only once spinsLeft is zero.
     */
    int spinsRight;
    /**
     * Where the current touch went down. touchDragged compares the drag x with it to choose a
     * direction.
     */
    Vector2 touchDownPosition;
    TimerBar backButton;
    TimerBar markBackground;
    /**
     * Z-index for each slot angle from 0 to 315 in 45-degree steps, looked up through weightAt.
     */
    float[] segmentWeights;
    private ParticleEffectWrapper effect;
    private TextureAtlas.AtlasRegion background;
    /**
     * Set when the opening spin ends. The next state-1 frame clears it and schedules RestartTask
     * after 0.1 s.
     */
    boolean pendingStart;
    private Vector2 effectPosition;
    /**
     * Horizontal and vertical radii of the card ellipse, 260 and 100.
     */
    int radiusX;
    int radiusY;

    static {
        loaded = false;
    }

    public WheelScreen(GameApp game) {
        super(game);
        this.effectPosition = new Vector2();
        this.radiusX = 260;
        this.radiusY = 100;
        // show() overwrites this with 4 or 0, depending on the teach step.
        this.spinsLeft = 4;
        this.spinsRight = 0;
        this.lastTouchPosition = new Vector2();
        // Twenty scales rising by 0.025 from 0.525 to 1.0, one per animation step. Index 19 is the
        // full-size front card.
        this.scaleTable = new float[]{0.525f, 0.55f, 0.575f, 0.6f, 0.625f, 0.65f, 0.675f, 0.7f, 0.725f, 0.75f, 0.775f, 0.8f, 0.825f, 0.85f, 0.875f, 0.9f, 0.925f, 0.95f, 0.975f, 1.0f};
        WheelScreen.instance = this;
    }

    public static WheelScreen getInstance() {
        return instance;
    }

    @Override
    public final void show() {
        // Default touch-down point, used until the first real touch.
        this.touchDownPosition = new Vector2(427.0f, 240.0f);

        GameResources.ui.loadAssets();
        GameResources.fonts.loadAssets();
        // The stage has its own SpriteBatch, separate from the game batch that render begins and
        // ends.
        this.stage = new Stage(new ScreenViewport(GameApp.instance.getCamera()), new SpriteBatch());
        InputMultiplexer multiplexer = new InputMultiplexer();
        // The screen gets input first. Its touch handlers return false, so InputMultiplexer passes
        // each event on to the stage's buttons.
        multiplexer.addProcessor(this);
        multiplexer.addProcessor(this.stage);
        Gdx.input.setInputProcessor(multiplexer);
        GameApp.instance.onScreenStart();
        // Teach step 6 plays four opening passes, 4 × 45 = 180 degrees, in state 3; otherwise
        // state 3 ends at once.
        if (SaveData.getTeachStep() == 6) {
            this.spinsLeft = 4;
        } else {
            this.spinsLeft = 0;
        }
    }

    // Value given to a card that comes to rest at the given slot angle
    private float weightAt(int angle) {
        // Only exact slot angles match; any other value, such as a mid-move angle, yields 0. 360
        // shares index 0 with 0, because a forward move from 315 stops at 360.
        float weight = 0.0f;
        switch (angle) {
            case 0: 
            case 360: {
                weight = this.segmentWeights[0];
                break;
            }
            case 45: {
                weight = this.segmentWeights[1];
                break;
            }
            case 90: {
                weight = this.segmentWeights[2];
                break;
            }
            case 135: {
                weight = this.segmentWeights[3];
                break;
            }
            case 180: {
                weight = this.segmentWeights[4];
                break;
            }
            case 225: {
                weight = this.segmentWeights[5];
                break;
            }
            case 270: {
                weight = this.segmentWeights[6];
                break;
            }
            case 315: {
                weight = this.segmentWeights[7];
                break;
            }
        }
        return weight;
    }

    @Override
    public final void render(float deltaTime) {
        // Draws the frame first and then advances the state machine in touchId: 0 loads assets and
        // builds actors, 3 plays the opening spin, 1 animates moves the player starts.
        Batch batch = this.game.getBatch();
        // Only state 1 draws the background, cards and stage. Other states draw just through
        // draw(batch, deltaTime), and their stage actions do not advance.
        if (this.touchId == 1) {
            batch.begin();
            batch.draw(this.background, 0.0f, 0.0f);
            this.drawEntities(batch);
            // The game batch ends before stage.draw, which uses the stage's own batch. The effect
            // and draw() begun after it appear above the stage actors.
            batch.end();
            this.stage.draw();
            // Actions advance after drawing, so each frame shows the actors as the previous act
            // left them.
            this.stage.act();
            batch.begin();
            if (this.effect != null) {
                this.effect.drawAt(batch, deltaTime, this.effectPosition.x, this.effectPosition.y);
            }
            this.draw(batch, deltaTime);
            batch.end();
            if (this.pendingStart) {
                this.pendingStart = false;
                this.stage.addAction(Actions.delay(0.1f, Actions.run(new RestartTask(this))));
            }
        } else {
            batch.begin();
            this.draw(batch, deltaTime);
            batch.end();
        }
        if (this.touchId == 0) {
            // Stays in state 0 until both the UI assets and the fonts report ready.
            if (GameResources.ui.isLoaded() && GameResources.fonts.update()) {
                // Switching to state 3 at once means this setup block runs a single time.
                this.touchId = 3;
                TextureRegion backSprite = new TextureRegion(GameResources.ui.getRegion("btn_back"));
                this.backButton = new TimerBar(backSprite);
                this.backButton.addListener(new BackButtonListener5(this));
                this.stage.addActor(this.backButton);
                // Created in every case but added to the stage only in teach steps 5 and 6.
                this.markBackground = new TimerBar(new TextureRegion(GameResources.ui.getMarkTexture()));
                if (SaveData.getTeachStep() == 6 || SaveData.getTeachStep() == 5) {
                    this.stage.addActor(this.markBackground);
                }
                TextureRegion spinSprite = GameResources.ui.getRegion("ui4btn");
                if (SaveData.getTeachStep() == 6) {
                    // Teach step 6 also starts a particle effect at (734, 25), drawn each state-1
                    // frame at effectPosition.
                    this.effect = new ParticleEffectWrapper(new HandHpEffect(GameResources.ui.getUiAtlas()).getEmitters(), false);
                    this.effect.start();
                    this.effectPosition = new Vector2(734.0f, 25.0f);
                }
                this.leftArrow = new TimerBar(GameResources.ui.getRegion("2arrowl"));
                this.leftArrow.setPosition(51.0f, 290.0f, Align.center);
                this.leftArrow.addListener(new ArrowLeftListener(this));
                this.stage.addActor(this.leftArrow);
                // Flips a copy, so the region handed to the left arrow is not mirrored too.
                TextureRegion arrowSprite = new TextureRegion(GameResources.ui.getRegion("2arrowl"));
                arrowSprite.flip(true, false);
                this.rightArrow = new TimerBar(arrowSprite);
                this.rightArrow.setPosition(799.0f, 290.0f, Align.center);
                this.rightArrow.addListener(new ArrowRightListener(this));
                this.stage.addActor(this.rightArrow);
                this.spinButton = new TimerBar(GameResources.ui.getRegion("ui4btn"));
                // Centres the spin button on (704, 49), using the size of the same region fetched
                // above.
                this.spinButton.setPosition(704.0f - spinSprite.getRegionWidth() * 0.5f, 49.0f - spinSprite.getRegionHeight() * 0.5f);
                this.spinButton.addListener(new SpinButtonListener(this));
                this.stage.addActor(this.spinButton);
                this.cards = new EquipCardActor[8];
                this.segmentWeights = new float[8];
                this.fonts = new BitmapFont[8];

                this.centerX = 427.0f;
                this.centerY = 260.0f;
                this.angles = new float[8];
                this.targetAngles = new float[8];
                this.delays = new int[8];
                // Counters start at 20, so the first pass opens with a target-angle step.
                this.resetDelays();
                // Runs before the loop reads GameData.cardTotals[i] for each card.
                SaveData.recomputeCardTotals();
                int i = 0;
                while (i < 8) {
                    this.fonts[i] = GameResources.fonts.getScoreFont();
                    this.fonts[i].setColor(Color.BLACK);
                    this.cards[i] = new EquipCardActor(this, GameResources.ui.getUiAtlas().findRegion("ui5bigcards", i + 1), this.fonts[i], GameData.cardTotals[i], i);
                    this.cards[i].setScale(0.5f);
                    // Card i starts at slot i*45, so card 6 sits at 270, the front slot.
                    this.angles[i] = i * 45;
                    // Of the eight start angles only 270 lies in this range, so card 6 alone
                    // starts at full size; the rest stay at 0.5.
                    if (this.angles[i] >= 235.0f && this.angles[i] <= 270.0f) {
                        this.cards[i].setScale(1.0f);
                    }
                    // Cards are laid out on an ellipse around the center
                    this.cards[i].setX((float)(this.centerX + this.radiusX * Math.cos(MathUtils.degreesToRadians * this.angles[i])) - this.cards[i].getWidth() / 2.0f);
                    // MathUtils.degreesToRadians is pi/180. Card centres: 270 degrees gives (427, 190),
                    // and 0 degrees gives (687, 290).
                    this.cards[i].setY((float)(this.centerY + this.radiusY * Math.sin(MathUtils.degreesToRadians * this.angles[i])) - this.cards[i].getHeight() / 2.0f + 30.0f);
                    this.cards[i].setTouchable(null);
                    this.stage.addActor(this.cards[i]);
                    ++i;
                }
                this.cards[0].setZIndex(8);
                // Slot z-indices: 270 gets 9, 315 gets 8 and 225 gets 7, so cards near the front
                // draw over the ones behind.
                this.segmentWeights = new float[]{6.0f, 2.0f, 3.0f, 4.0f, 5.0f, 7.0f, 9.0f, 8.0f};
                i = 0;
                while (i < this.cards.length) {
                    // Card i is at slot i*45, so segmentWeights[i] equals weightAt(i*45) here.
                    this.cards[i].setZIndex((int)this.segmentWeights[i]);
                    ++i;
                }
                this.background = GameResources.ui.getUiAtlas().findRegion("ui5bg", 1);
            }
        } else if (this.touchId == 3) {
            // Opening spin: each pass moves every card forward by one 45-degree slot
            if (this.spinsLeft > 0) {
                int i = 0;
                while (i < 8) {
                    // On the first frame of a pass the target is one slot ahead. 360 + 45 = 405
                    // exceeds 360, so it wraps to 45.
                    if (this.delays[i] == 20) {
                        this.targetAngles[i] = this.angles[i] + 45.0f;
                        if (this.targetAngles[i] > 360.0f) {
                            this.targetAngles[i] = 45.0f;
                        }
                    }
                    // Halfway through, after ten frames, the card takes the z-index of the slot it
                    // is moving into.
                    if (this.delays[i] == 10) {
                        this.cards[i].setZIndex((int)this.weightAt((int)this.targetAngles[i]));
                    }
                    this.delays[i]--;
                    boolean done = false;
                    // Trace: delays runs from 20 down to 1 before each decrement, giving 20 steps
                    // of 2.25 = 45 degrees. On the 21st frame it drops below 0, is held at 0, and
                    // the card stays put.
                    if (this.delays[i] < 0) {
                        this.delays[i] = 0;
                        // Every card's counter is reset together, so card 7, last in the loop,
                        // finishing marks the end of the pass for all.
                        if (i == 7) {
                            --this.spinsLeft;
                            done = true;
                        }
                    } else {
                        this.angles[i] += 2.25f;
                        // A card reaching 360 stays there; only the next step past 360 wraps to
                        // 2.25, just after slot 0.
                        if (this.angles[i] > 360.0f) {
                            this.angles[i] = 2.25f;
                        }
                    }
                    // Entering the front slot: a card moving from 225 to 270 grows from
                    // scaleTable[0] = 0.525 at 227.25 (delays 19) to scaleTable[19] = 1.0 at 270
                    // (delays 0).
                    if (this.angles[i] > 225.0f && this.angles[i] <= 270.0f) {
                        this.cards[i].setScale(this.scaleTable[19 - this.delays[i]]);
                    }
                    // Leaving it: a card moving from 270 to 315 shrinks from 1.0 at 272.25 (delays
                    // 19) to 0.525 at 315 (delays 0).
                    if (this.angles[i] > 270.0f && this.angles[i] <= 315.0f) {
                        this.cards[i].setScale(this.scaleTable[this.delays[i]]);
                    }
                    // Position is recomputed from the angle every frame on the same ellipse as the
                    // first layout.
                    this.cards[i].setX((float)(this.centerX + this.radiusX * Math.cos(MathUtils.degreesToRadians * this.angles[i])) - this.cards[i].getWidth() / 2.0f);
                    this.cards[i].setY((float)(this.centerY + this.radiusY * Math.sin(MathUtils.degreesToRadians * this.angles[i])) - this.cards[i].getHeight() / 2.0f + 30.0f);
                    if (done) {
                        this.resetDelays();
                        // After the last opening pass the state becomes 1, and pendingStart asks
                        // the next frame to schedule RestartTask.
                        if (this.spinsLeft == 0) {
                            this.touchId = 1;
                            GameApp.instance.onScreenStop();
                            this.pendingStart = true;
                        }
                    }
                    ++i;
                }
            } else {
                // No opening passes, so go straight to state 1.
                this.touchId = 1;
                GameApp.instance.onScreenStop();
            }
        } else if (this.touchId == 1) {
            // Forward moves come from the right arrow or a rightward drag. Backward ones run only
            // while spinsLeft is 0.
            if (this.spinsLeft > 0) {
                int i = 0;
                while (i < 8) {
                    // Same stepping, counter and scaling rules as the opening spin in state 3.
                    if (this.delays[i] == 20) {
                        this.targetAngles[i] = this.angles[i] + 45.0f;
                        if (this.targetAngles[i] > 360.0f) {
                            this.targetAngles[i] = 45.0f;
                        }
                    }
                    if (this.delays[i] == 10) {
                        this.cards[i].setZIndex((int)this.weightAt((int)this.targetAngles[i]));
                    }
                    this.delays[i]--;
                    boolean done = false;
                    if (this.delays[i] < 0) {
                        this.delays[i] = 0;
                        if (i == 7) {
                            --this.spinsLeft;
                            done = true;
                        }
                    } else {
                        this.angles[i] += 2.25f;
                        if (this.angles[i] > 360.0f) {
                            this.angles[i] = 2.25f;
                        }
                    }
                    if (this.angles[i] > 225.0f && this.angles[i] <= 270.0f) {
                        this.cards[i].setScale(this.scaleTable[19 - this.delays[i]]);
                    }
                    if (this.angles[i] > 270.0f && this.angles[i] <= 315.0f) {
                        this.cards[i].setScale(this.scaleTable[this.delays[i]]);
                    }
                    this.cards[i].setX((float)(this.centerX + this.radiusX * Math.cos(MathUtils.degreesToRadians * this.angles[i])) - this.cards[i].getWidth() / 2.0f);
                    this.cards[i].setY((float)(this.centerY + this.radiusY * Math.sin(MathUtils.degreesToRadians * this.angles[i])) - this.cards[i].getHeight() / 2.0f + 30.0f);
                    if (done) {
                        this.resetDelays();
                        // setSelected(false) undoes the setSelected(true) that the arrow
                        // listeners set when they started a move.
                        if (this.spinsLeft == 0) {
                            this.leftArrow.setSelected(false);
                            this.rightArrow.setSelected(false);
                        }
                    }
                    ++i;
                }
            } else if (this.spinsRight > 0) {
                // Same animation in the opposite direction
                int i = 0;
                while (i < 8) {
                    if (this.delays[i] == 20) {
                        // Target is one slot back; 0 - 45 = -45 wraps to 315.
                        this.targetAngles[i] = this.angles[i] - 45.0f;
                        if (this.targetAngles[i] < 0.0f) {
                            this.targetAngles[i] = 315.0f;
                        }
                    }
                    if (this.delays[i] == 10) {
                        this.cards[i].setZIndex((int)this.weightAt((int)this.targetAngles[i]));
                    }
                    boolean done = false;
                    this.delays[i]--;
                    if (this.delays[i] < 0) {
                        this.delays[i] = 0;
                        if (i == 7) {
                            --this.spinsRight;
                            done = true;
                        }
                    } else {
                        // Stepping below 0 wraps to 357.75, so a card at 0 reaches 357.75 - 19 ×
                        // 2.25 = 315 after 20 steps.
                        this.angles[i] -= 2.25f;
                        if (this.angles[i] < 0.0f) {
                            this.angles[i] = 357.75f;
                        }
                    }
                    // Scale indices swap compared with the forward branch. Moving from 270 back to
                    // 225 goes from scaleTable[19] = 1.0 at 267.75 to scaleTable[1] = 0.55 at
                    // 227.25; at exactly 225 neither range matches and the scale is left as is.
                    if (this.angles[i] > 225.0f && this.angles[i] < 270.0f) {
                        this.cards[i].setScale(this.scaleTable[this.delays[i]]);
                    }
                    // Moving from 315 back to 270 grows from scaleTable[0] at 312.75 to
                    // scaleTable[19 - 0] = 1.0 at 270.
                    if (this.angles[i] >= 270.0f && this.angles[i] < 315.0f) {
                        this.cards[i].setScale(this.scaleTable[19 - this.delays[i]]);
                    }
                    this.cards[i].setX((float)(this.centerX + this.radiusX * Math.cos(MathUtils.degreesToRadians * this.angles[i])) - this.cards[i].getWidth() / 2.0f);
                    this.cards[i].setY((float)(this.centerY + this.radiusY * Math.sin(MathUtils.degreesToRadians * this.angles[i])) - this.cards[i].getHeight() / 2.0f + 30.0f);
                    if (done) {
                        this.resetDelays();
                        if (this.spinsRight == 0) {
                            this.leftArrow.setSelected(false);
                            this.rightArrow.setSelected(false);
                        }
                    }
                    ++i;
                }
            }
        }
    }

    public final void setEffectPosition(Vector2 position) {
        // Stores the given vector itself; the effect is drawn there on each state-1 frame.
        this.effectPosition = position;
    }

    /**
     * Restarts every card's counter at 20, the first frame of a 45-degree pass. Requires the
     * delays array, which exists only after the state-0 setup.
     */
    public final void resetDelays() {
        int i = 0;
        while (i < 8) {
            this.delays[i] = 20;
            ++i;
        }
    }

    /**
     * Returns the index of the card exactly at 270 degrees, the front slot. If several match, the
     * last one wins; if none does, as during a move, it returns 0.
     */
    public final int findFrontIndex() {
        int frontIndex = 0;
        int i = 0;
        while (i < this.angles.length) {
            if (this.angles[i] == 270.0f) {
                frontIndex = i;
            }
            ++i;
        }
        return frontIndex;
    }

    @Override
    protected final void onBackPressed() {
    }

    @Override
    public final void onText(String text) {
        // Only the exact text "regised" switches to a new GameScreen; any other text is ignored.
        if ("regised".equals(text)) {
            this.setScreen(new GameScreen());
        }
    }

    @Override
    protected final boolean handleKeyDown(int keycode) {
        // Reports every key as unhandled.
        return false;
    }

    @Override
    public final boolean touchDown(int x, int y, int pointer, int button) {
        super.touchDown(x, y, pointer, button);
        // Stores the touch point for touchDragged. Returning false lets the stage's buttons
        // receive the press too.
        this.touchDownPosition = new Vector2(x, y);
        return false;
    }

    @Override
    public final boolean touchUp(int x, int y, int pointer, int button) {
        super.touchUp(x, y, pointer, button);
        return false;
    }

    @Override
    public final boolean touchDragged(int x, int y, int pointer) {
        super.touchDragged(x, y, pointer);
        // A drag starts a one-pass move only when y > 240 and no move is running, and x must pass
        // the touch-down x by more than 10. Down at 300 and drag to 315: 300 < 305 gives a forward
        // pass. Drag to 285: 300 > 295 gives a backward pass.
        if (y > 240.0f && this.spinsLeft == 0 && this.spinsRight == 0) {
            // touchDownPosition is not updated while dragging, so a long drag can start another
            // pass as soon as the previous one ends.
            if (this.touchDownPosition.x < x - 10) {
                this.spinsLeft = 1;
                this.resetDelays();
            } else if (this.touchDownPosition.x > x + 10) {
                this.spinsRight = 1;
                this.resetDelays();
            }
        }
        this.lastTouchPosition = new Vector2(x, y);
        return false;
    }
}
