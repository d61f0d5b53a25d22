/*
 * Base for game screens that holds a list of selectable buttons and a set of modal overlay layers
 * drawn over the screen's own content. Each layer has a show method, a hide method and an active
 * flag. Show builds or reuses the layer, pushes the current input multiplexer and routes input
 * only to the layer. Hide removes the layer and restores the pushed multiplexer. draw(Batch,
 * float) paints every flagged layer each frame, and drawEntities paints enabled buttons. Touch-ups
 * are unprojected and hit-tested against every button, and key presses pass the keyHandled guard
 * before reaching onBackPressed or handleKeyDown.
 */
package com.evbera.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Array;
import com.evbera.game.ui.AttackAnimationGroup;
import com.evbera.game.ui.CardShortageDialog;
import com.evbera.game.ui.CoinDialog;
import com.evbera.game.ui.FormationConfirmGroup;
import com.evbera.game.ui.GameApp;
import com.evbera.game.ui.GameScreen;
import com.evbera.game.ui.GiftPackStage;
import com.evbera.game.ui.HelpStage;
import com.evbera.game.ui.LoadingScreen;
import com.evbera.game.ui.LotteryScreen;
import com.evbera.game.ui.NicknameStage;
import com.evbera.game.ui.PrincessStage;
import com.evbera.game.ui.ScoreStage;
import com.evbera.game.ui.SettingsScreen;
import com.evbera.game.ui.ShopDialog;
import com.evbera.game.ui.StaminaDialog;
import com.evbera.game.ui.StoryDialog;

/**
 * One object receives both the Screen lifecycle calls and, while installed as or inside the input
 * processor, the raw input events.
 */
public abstract class BaseScreen implements InputProcessor, Screen, IntCondition, TextListener {
	
	//~ Instance fields --------------------------------------------------------
	
	public GameApp game;

	/**
	 * Created on the first showShopDialog and reused on later shows; drawShopDialog paints it only
	 * while shopDialogActive is set.
	 */
	ShopDialog shopDialog;

	/**
	 * Raw Array whose elements are treated as SelectableButton by the casts in drawEntities and
	 * touchUp; addEntity adds to it and hide() empties it.
	 */
	protected Array entities;
	
    /**
     * Guard shared by keyDown, keyUp, check and touchUp: set when a key action fires, cleared by
     * keyUp and by the hit-test loop in touchUp, so one held press triggers at most one action.
     */
    protected boolean keyHandled;
    protected int touchId;
    
    /**
     * Static, so it is shared by every screen. showStoryDialog, hideStoryDialog, pause() and resume()
     * all write it, and the last writer wins.
     */
    public static boolean overlayActive = false;
    /**
     * Built on the first showGiftPack and reused, so the offerType passed to later calls is
     * ignored once the layer exists.
     */
    GiftPackStage giftPack;
    private ScoreStage scoreStage;
    private HelpStage helpStage;
    private AttackAnimationGroup attackAnimation;
    /**
     * Static dimming image shared by all screens; whichever of draw or drawShopDialog runs first
     * loads it from the texture file, and every later call reuses it.
     */
    static Image markOverlay;
    
    protected SettingsScreen settings;
    protected boolean settingsActive = false;
    
    /**
     * Receives text from showMessage; draw advances it once per frame with the frame delta.
     */
    protected BlinkingText messageBox;
    
    protected StoryDialog storyDialog;
    protected boolean storyDialogActive;
    /**
     * Created inside draw on the first frame any dimmed layer is active, then reused for every
     * dimmed layer's overlay.
     */
    SpriteBatch spriteBatch;
    
    /**
     * One vector reused by every touch callback, so no event allocates; touchUp leaves world
     * coordinates in it, the other callbacks leave screen coordinates with z set to 1.
     */
    protected Vector3 touchPosition;

    private boolean scoreStageActive;
    
    boolean shopDialogActive;

    boolean giftPackActive;

	private boolean attackAnimationActive;

	private boolean helpStageActive;
	 
    /**
     * Each show pushes the multiplexer it replaces and each hide pops one, so layers shown over
     * one another give input back in turn.
     */
    private final Array<InputMultiplexer> previousInputProcessors = new Array<InputMultiplexer>();
    private boolean princessStageActive;
    private PrincessStage princessStage;
    private CoinDialog coinDialog;
    /**
     * Paired with coinDialog.
     */
    private boolean coinDialogActive;
    private StaminaDialog staminaDialog;
    /**
     * Paired with staminaDialog.
     */
    private boolean staminaDialogActive;
    private CardShortageDialog cardShortageDialog;
    /**
     * Paired with cardShortageDialog.
     */
    private boolean cardShortageDialogActive;
    private FormationConfirmGroup formationConfirm;
    /**
     * Paired with formationConfirm.
     */
    private boolean formationConfirmActive;
    private NicknameStage nicknameStage;
    private boolean nicknameStageActive;

    //~ Constructors -----------------------------------------------------------

    /**
     * 创建一个新的BaseScreen对象。
     *
     * @param game  游戏实例。
     */
    public BaseScreen(GameApp game) {
        // Only fields are set here; no layer exists until its show method runs, so every layer
        // reference starts null and every active flag false.
        this.game = game;
        entities  = new Array();
        touchPosition = new Vector3();
        keyHandled    = false;
        touchId       = 0;
        messageBox = new BlinkingText();
    }

    //~ Methods ----------------------------------------------------------------

    /**
     * 在此场景中添加一个按钮/精灵。
     *
     * @param entity  按钮精灵。
     */
	public final void addEntity(SelectableButton entity) {
        // Buttons are drawn and hit-tested in insertion order, so an earlier addition gets hitTest
        // first on each touch-up.
        entities.add(entity);
    }
	
	/**
	 * Reports the flag set by showNicknameStage and cleared by hideNicknameStage.
	 */
	public final boolean isNicknameStageShown() {
		return nicknameStageActive;
	}

	public final boolean isPrincessStageShown() {
		return princessStageActive;
	}

    /**
     * The settings layer is built on the first call and reused; openSettings runs before the input
     * swap and updateAboutPanel after it, on every show.
     */
    public final void showSettings() {
        if (settings == null) {
            Camera camera = game.getCamera();
            game.getBatch();
            settings = new SettingsScreen(camera);
        }
        settings.openSettings();
        // Input is redirected only when the current processor is a multiplexer: it is pushed onto
        // previousInputProcessors and a new multiplexer holding just this layer replaces it, so
        // the screen and lower layers get no input until the matching hide. For any other
        // processor nothing is pushed and the layer gets no input, yet its flag is still set.
        // Every show method repeats these steps.
        if (Gdx.input.getInputProcessor() instanceof InputMultiplexer) {
            previousInputProcessors.add((InputMultiplexer) Gdx.input.getInputProcessor());
            InputMultiplexer im = new InputMultiplexer();
            im.addProcessor(settings);
            Gdx.input.setInputProcessor(im);
        }
        settings.updateAboutPanel();
        settingsActive = true;
    }
    
    public final void hideSettings() {
        if (settings != null) {
            // The layer is removed from whatever multiplexer is current, then the most recently
            // pushed multiplexer, if any, becomes the processor again. When hides run in reverse
            // order of their shows, each pop restores exactly the input the layer covered. Every
            // hide method repeats these steps.
            if ((Gdx.input.getInputProcessor() != null)
                        && (Gdx.input.getInputProcessor() instanceof InputMultiplexer)) {
                ((InputMultiplexer) Gdx.input.getInputProcessor()).removeProcessor(settings);
            }

            // With an empty stack the current processor stays in place.
            if (previousInputProcessors.size > 0) {
                Gdx.input.setInputProcessor(previousInputProcessors.pop());
            }
        }

        // The flag is cleared even when the layer was never built, so calling hide before any show
        // only clears the flag.
        settingsActive = false;
    }
    
    public final void showPrincessStage() {
        Camera camera = game.getCamera();
        game.getBatch();
        // Each show replaces any earlier princess layer with a new one; no entrance animation is
        // started for it here.
        princessStage = new PrincessStage(camera);

        if (Gdx.input.getInputProcessor() instanceof InputMultiplexer) {
            previousInputProcessors.add((InputMultiplexer) Gdx.input.getInputProcessor());
            InputMultiplexer im = new InputMultiplexer();
            im.addProcessor(princessStage);
            Gdx.input.setInputProcessor(im);
        }
        princessStageActive = true;
    }
    
    public final void hidePrincessStage() {
        if (princessStage != null) {
            if ((Gdx.input.getInputProcessor() != null)
                        && (Gdx.input.getInputProcessor() instanceof InputMultiplexer)) {
                ((InputMultiplexer) Gdx.input.getInputProcessor()).removeProcessor(princessStage);
            }

            if (previousInputProcessors.size > 0) {
                Gdx.input.setInputProcessor(previousInputProcessors.pop());
            }
        }
        princessStageActive = false;
    }
    
    public final void showScoreStage() {
        Camera camera = game.getCamera();
        game.getBatch();
        // Recreated on every show, so the setup calls below always run on a fresh layer. The same
        // setup is repeated for helpStage, staminaDialog, coinDialog, formationConfirm and
        // cardShortageDialog.
        scoreStage = new ScoreStage(camera);
        // The origin of 100,100 is the pivot for the tilt below, so the root swings about that
        // point rather than its corner.
        scoreStage.getRoot().setOrigin(100f, 100f);
        // The three actions run together on the root in the order added. The two zero-duration
        // ones finish on the first act, leaving the root tilted 20 degrees at y 300. The sequence
        // then moves from there to y 80 over 0.12 s, and its parallel step brings y to 0 and the
        // angle to 0 over another 0.12 s, 0.24 s in all. The help, stamina, coin, formation and
        // card-shortage layers animate the same way.
        scoreStage.addAction(Actions.rotateTo(20f, 0f));
        scoreStage.addAction(Actions.moveTo(0f, 300f, 0f));
        scoreStage.addAction(Actions.sequence(Actions.moveTo(0f, 80f, 0.12f),
                                       Actions.parallel(Actions.moveTo(0f, 0f, 0.12f),
                                                  Actions.rotateTo(0f, 0.12f))));

        if (Gdx.input.getInputProcessor() instanceof InputMultiplexer) {
            previousInputProcessors.add((InputMultiplexer) Gdx.input.getInputProcessor());
            InputMultiplexer im = new InputMultiplexer();
            im.addProcessor(scoreStage);
            Gdx.input.setInputProcessor(im);
        }
        scoreStageActive = true;
    }
    
    public final boolean isScoreStageShown() {
        return scoreStageActive;
    }
    
    public final void hideScoreStage() {
        if (scoreStage != null) {
            if ((Gdx.input.getInputProcessor() != null)
                        && (Gdx.input.getInputProcessor() instanceof InputMultiplexer)) {
                ((InputMultiplexer) Gdx.input.getInputProcessor()).removeProcessor(scoreStage);
            }

            if (previousInputProcessors.size > 0) {
                Gdx.input.setInputProcessor(previousInputProcessors.pop());
            }
        }

        scoreStageActive = false;
    }
    
    /**
     * Rebuilt on each show; playEntrance starts its animation before input is redirected to it.
     */
    public final void showAttackAnimation() {
        Camera camera = game.getCamera();
        game.getBatch();
        attackAnimation = new AttackAnimationGroup(camera);
        attackAnimation.playEntrance();
        if (Gdx.input.getInputProcessor() instanceof InputMultiplexer) {
            previousInputProcessors.add((InputMultiplexer) Gdx.input.getInputProcessor());
            InputMultiplexer im = new InputMultiplexer();
            im.addProcessor(attackAnimation);
            Gdx.input.setInputProcessor(im);
        }
        attackAnimationActive = true;
    }
    
    public final void hideAttackAnimation() {
    	if (attackAnimation != null) {
            if ((Gdx.input.getInputProcessor() != null)
                        && (Gdx.input.getInputProcessor() instanceof InputMultiplexer)) {
                ((InputMultiplexer) Gdx.input.getInputProcessor()).removeProcessor(attackAnimation);
            }

            if (previousInputProcessors.size > 0) {
                Gdx.input.setInputProcessor(previousInputProcessors.pop());
            }
        }
        attackAnimationActive = false;   
    }
    
    public final void showHelpStage() {
        Camera camera = game.getCamera();
        game.getBatch();
        // Same entrance as the score layer; draw paints help after the score, coin, stamina,
        // formation and card-shortage layers, so it covers them when several are active.
        helpStage = new HelpStage(camera);
        helpStage.getRoot().setOrigin(100f, 100f);
        helpStage.addAction(Actions.rotateTo(20f, 0f));
        helpStage.addAction(Actions.moveTo(0f, 300f, 0f));
        helpStage.addAction(Actions.sequence(Actions.moveTo(0f, 80f, 0.12f),
                                       Actions.parallel(Actions.moveTo(0f, 0f, 0.12f),
                                                  Actions.rotateTo(0f, 0.12f))));

        if (Gdx.input.getInputProcessor() instanceof InputMultiplexer) {
            previousInputProcessors.add((InputMultiplexer) Gdx.input.getInputProcessor());
            InputMultiplexer im = new InputMultiplexer();
            im.addProcessor(helpStage);
            Gdx.input.setInputProcessor(im);
        }
        helpStageActive = true;
    }
    
    public final void hideHelpStage() {
        if (helpStage != null) {
            if ((Gdx.input.getInputProcessor() != null)
                        && (Gdx.input.getInputProcessor() instanceof InputMultiplexer)) {
                ((InputMultiplexer) Gdx.input.getInputProcessor()).removeProcessor(helpStage);
            }

            if (previousInputProcessors.size > 0) {
                Gdx.input.setInputProcessor(previousInputProcessors.pop());
            }
        }

        helpStageActive = false;
    }
    
    public final void showShopDialog() {
        // Built once and reused, like the settings layer.
        if (shopDialog == null) {
            Camera camera = game.getCamera();
            game.getBatch();
            shopDialog = new ShopDialog(camera);
        }
        // open is called on every show, the reused instance included.
        shopDialog.open();
        if (Gdx.input.getInputProcessor() instanceof InputMultiplexer) {
            previousInputProcessors.add((InputMultiplexer) Gdx.input.getInputProcessor());
            InputMultiplexer im = new InputMultiplexer();
            im.addProcessor(shopDialog);
            Gdx.input.setInputProcessor(im);
        }

        shopDialogActive = true;
    }
    
    public final void hideShopDialog() {
        if (shopDialog != null) {
            if ((Gdx.input.getInputProcessor() != null)
                        && (Gdx.input.getInputProcessor() instanceof InputMultiplexer)) {
                ((InputMultiplexer) Gdx.input.getInputProcessor()).removeProcessor(shopDialog);
            }

            if (previousInputProcessors.size > 0) {
                Gdx.input.setInputProcessor(previousInputProcessors.pop());
            }
        }

        shopDialogActive = false;
    }
    
    /**
     * This layer draws its overlay with the caller's batch instead of spriteBatch. It also calls
     * the layer's draw() before act(), the reverse of the other layers in draw().
     */
    public final void drawShopDialog(Batch batch) {
        // Both the reference and the flag are checked, so a hidden shop keeps its instance but is
        // neither drawn nor acted.
        if ((shopDialog != null) && shopDialogActive) {
            // Loads the same image as draw, so it works even if this method runs before draw has.
            if (markOverlay == null) {
                TextureRegion region = new TextureRegion(new Texture(
                            Gdx.files.internal("data/texture_atlas/mark_bg.png")));
                markOverlay =  new Image(region);
            }
            // The caller's batch must not be between begin and end when this is called, because it
            // is begun and ended here around the overlay.
            batch.begin();
            markOverlay.draw(batch, 1.0f);
            batch.end();
            // The shop is drawn before it acts, so each frame shows the state left by the previous
            // frame's update.
            shopDialog.draw();
            shopDialog.act();
        }
    }
    
    public final void showGiftPack(int offerType) {
        if (giftPack == null) {
            Camera camera = game.getCamera();
            game.getBatch();
            giftPack = new GiftPackStage(camera, offerType);
        }
        // playEnter runs on every show, the reused instance included.
        giftPack.playEnter();
        if (Gdx.input.getInputProcessor() instanceof InputMultiplexer) {
            previousInputProcessors.add((InputMultiplexer) Gdx.input.getInputProcessor());
            InputMultiplexer im = new InputMultiplexer();
            im.addProcessor(giftPack);
            Gdx.input.setInputProcessor(im);
        }
        giftPackActive = true;
    }
    
    public final void hideGiftPack() {
        if (giftPack != null) {
            if ((Gdx.input.getInputProcessor() != null)
                        && (Gdx.input.getInputProcessor() instanceof InputMultiplexer)) {
                ((InputMultiplexer) Gdx.input.getInputProcessor()).removeProcessor(giftPack);
            }

            if (previousInputProcessors.size > 0) {
                Gdx.input.setInputProcessor(previousInputProcessors.pop());
            }
        }
        giftPackActive = false;
    }
    
    public final void showStaminaDialog() {
        Camera camera = game.getCamera();
        game.getBatch();
        staminaDialog = new StaminaDialog(camera);
        staminaDialog.getRoot().setOrigin(100f, 100f);
        staminaDialog.addAction(Actions.rotateTo(20f, 0f));
        staminaDialog.addAction(Actions.moveTo(0f, 300f, 0f));
        staminaDialog.addAction(Actions.sequence(Actions.moveTo(0f, 80f, 0.12f),
                                       Actions.parallel(Actions.moveTo(0f, 0f, 0.12f),
                                                  Actions.rotateTo(0f, 0.12f))));

        if (Gdx.input.getInputProcessor() instanceof InputMultiplexer) {
            previousInputProcessors.add((InputMultiplexer) Gdx.input.getInputProcessor());
            InputMultiplexer im = new InputMultiplexer();
            im.addProcessor(staminaDialog);
            Gdx.input.setInputProcessor(im);
        }
        // This flag gates staminaDialog in draw().
        staminaDialogActive = true;
    }
    
    public final void hideStaminaDialog() {
    	if (staminaDialog != null) {
            if ((Gdx.input.getInputProcessor() != null)
                        && (Gdx.input.getInputProcessor() instanceof InputMultiplexer)) {
                ((InputMultiplexer) Gdx.input.getInputProcessor()).removeProcessor(staminaDialog);
            }

            if (previousInputProcessors.size > 0) {
                Gdx.input.setInputProcessor(previousInputProcessors.pop());
            }
        }
        staminaDialogActive = false;
    }
    
    public final void showCoinDialog() {
        Camera camera = game.getCamera();
        game.getBatch();
        coinDialog = new CoinDialog(camera);
        coinDialog.getRoot().setOrigin(100f, 100f);
        coinDialog.addAction(Actions.rotateTo(20f, 0f));
        coinDialog.addAction(Actions.moveTo(0f, 300f, 0f));
        coinDialog.addAction(Actions.sequence(Actions.moveTo(0f, 80f, 0.12f),
                                       Actions.parallel(Actions.moveTo(0f, 0f, 0.12f),
                                                  Actions.rotateTo(0f, 0.12f))));

        if (Gdx.input.getInputProcessor() instanceof InputMultiplexer) {
            previousInputProcessors.add((InputMultiplexer) Gdx.input.getInputProcessor());
            InputMultiplexer im = new InputMultiplexer();
            im.addProcessor(coinDialog);
            Gdx.input.setInputProcessor(im);
        }
        // This flag gates coinDialog in draw().
        coinDialogActive = true;
    }
    
    public final void hideCoinDialog() {
    	if (coinDialog != null) {
            if ((Gdx.input.getInputProcessor() != null)
                        && (Gdx.input.getInputProcessor() instanceof InputMultiplexer)) {
                ((InputMultiplexer) Gdx.input.getInputProcessor()).removeProcessor(coinDialog);
            }

            if (previousInputProcessors.size > 0) {
                Gdx.input.setInputProcessor(previousInputProcessors.pop());
            }
        }
        coinDialogActive = false;
    }
    
    public final void showFormationConfirm() {
        Camera camera = game.getCamera();
        game.getBatch();
        formationConfirm = new FormationConfirmGroup(camera);
        formationConfirm.getRoot().setOrigin(100f, 100f);
        formationConfirm.addAction(Actions.rotateTo(20f, 0f));
        formationConfirm.addAction(Actions.moveTo(0f, 300f, 0f));
        formationConfirm.addAction(Actions.sequence(Actions.moveTo(0f, 80f, 0.12f),
                                       Actions.parallel(Actions.moveTo(0f, 0f, 0.12f),
                                                  Actions.rotateTo(0f, 0.12f))));

        if (Gdx.input.getInputProcessor() instanceof InputMultiplexer) {
            previousInputProcessors.add((InputMultiplexer) Gdx.input.getInputProcessor());
            InputMultiplexer im = new InputMultiplexer();
            im.addProcessor(formationConfirm);
            Gdx.input.setInputProcessor(im);
        }
        
        formationConfirmActive = true;
    }
    
    public final void hideFormationConfirm() {
        if (formationConfirm != null) {
            if ((Gdx.input.getInputProcessor() != null)
                        && (Gdx.input.getInputProcessor() instanceof InputMultiplexer)) {
                ((InputMultiplexer) Gdx.input.getInputProcessor()).removeProcessor(formationConfirm);
            }

            if (previousInputProcessors.size > 0) {
                Gdx.input.setInputProcessor(previousInputProcessors.pop());
            }
        }
        formationConfirmActive = false;
    }
    
    /**
     * Rebuilt on each show; playEnterAnimation starts the entrance before the input swap.
     */
    public final void showNicknameStage() {
        Camera camera = game.getCamera();
        game.getBatch();
        nicknameStage = new NicknameStage(camera);
        nicknameStage.playEnterAnimation();
        if (Gdx.input.getInputProcessor() instanceof InputMultiplexer) {
            previousInputProcessors.add((InputMultiplexer) Gdx.input.getInputProcessor());
            InputMultiplexer im = new InputMultiplexer();
            im.addProcessor(nicknameStage);
            Gdx.input.setInputProcessor(im);
        }
        nicknameStageActive = true;
    }
    
    public final void hideNicknameStage() {
    	if (nicknameStage != null) {
            if ((Gdx.input.getInputProcessor() != null)
                    && (Gdx.input.getInputProcessor() instanceof InputMultiplexer)) {
                ((InputMultiplexer) Gdx.input.getInputProcessor()).removeProcessor(nicknameStage);
            }

            if (previousInputProcessors.size > 0) {
                Gdx.input.setInputProcessor(previousInputProcessors.pop());
            }
        }
    	nicknameStageActive = false;
    }
    
    public final void showCardShortageDialog() {
        Camera camera = game.getCamera();
        game.getBatch();
        cardShortageDialog = new CardShortageDialog(camera);
        cardShortageDialog.getRoot().setOrigin(100f, 100f);
        cardShortageDialog.addAction(Actions.rotateTo(20f, 0f));
        cardShortageDialog.addAction(Actions.moveTo(0f, 300f, 0f));
        cardShortageDialog.addAction(Actions.sequence(Actions.moveTo(0f, 80f, 0.12f),
                                       Actions.parallel(Actions.moveTo(0f, 0f, 0.12f),
                                                  Actions.rotateTo(0f, 0.12f))));

        if (Gdx.input.getInputProcessor() instanceof InputMultiplexer) {
            previousInputProcessors.add((InputMultiplexer) Gdx.input.getInputProcessor());
            InputMultiplexer im = new InputMultiplexer();
            im.addProcessor(cardShortageDialog);
            Gdx.input.setInputProcessor(im);
        }
        cardShortageDialogActive = true;
    }

    /**
     * Builds the new LotteryScreen from the static GameApp.instance rather than this screen's game
     * field, then hands it to game through setScreen.
     */
    public final void openMenuScreen() {
        this.setScreen(new LotteryScreen(GameApp.instance));
    }
    
    public final void hideCardShortageDialog() {
        if (cardShortageDialog != null) {
            if ((Gdx.input.getInputProcessor() != null)
                        && (Gdx.input.getInputProcessor() instanceof InputMultiplexer)) {
                ((InputMultiplexer) Gdx.input.getInputProcessor()).removeProcessor(cardShortageDialog);
            }

            if (previousInputProcessors.size > 0) {
                Gdx.input.setInputProcessor(previousInputProcessors.pop());
            }
        }
        cardShortageDialogActive = false;
    }

    /**
     * Built on the first call and kept; show runs on every call before input is redirected to the
     * layer.
     */
    public final void showStoryDialog() {
        if (storyDialog == null) {
            Camera camera = game.getCamera();
            game.getBatch();
            storyDialog = new StoryDialog(camera);
        }
        storyDialog.show();
        if (Gdx.input.getInputProcessor() instanceof InputMultiplexer) {
            previousInputProcessors.add((InputMultiplexer) Gdx.input.getInputProcessor());
            InputMultiplexer im = new InputMultiplexer();
            im.addProcessor(storyDialog);
            Gdx.input.setInputProcessor(im);
        }
        overlayActive = true;
        storyDialogActive = true;
    }
    
    public final void loadStoryDialog(int index) {
        // Does nothing until showStoryDialog has built the layer. After hiding it still reaches the
        // kept layer.
        if (storyDialog != null) {
            storyDialog.loadDialog(index);
        }
    }

    /**
     * Replaces only the story layer's text, without showing or hiding it; before the first
     * showStoryDialog it does nothing.
     */
    public final void showText(String message) {
        if (storyDialog != null) {
            storyDialog.getTextBox().setTextOnly(message);
        }
    }

    /**
     * 隐藏菜单界面
     */
    public final void hideStoryDialog() {
        if (storyDialog != null) {
            if ((Gdx.input.getInputProcessor() != null)
                        && (Gdx.input.getInputProcessor() instanceof InputMultiplexer)) {
                ((InputMultiplexer) Gdx.input.getInputProcessor()).removeProcessor(storyDialog);
            }

            if (previousInputProcessors.size > 0) {
                Gdx.input.setInputProcessor(previousInputProcessors.pop());
            }
        }
        // Runs outside the null check, so showStoryDialog must have been called at least once
        // before this.
        storyDialog.hide();
        overlayActive = false;
        storyDialogActive = false;
    }

    /**
     * The message is always white; messageBox only advances inside draw, so it updates only on
     * screens that call draw.
     */
    public final void showMessage(String msg){
        messageBox.setText(msg, Color.WHITE);
    }

    /**
     * Paints active layers in a fixed order regardless of show order: score, coin, stamina,
     * formation, card shortage, help, attack, settings, nickname, story, princess, shop, gift
     * pack. Later layers cover earlier ones. When called after the screen's own content, all
     * layers sit on top of it.
     */
    protected final void draw(Batch batch, float delta) {
        // The shared overlay texture is loaded on the first call and kept for the life of the
        // game, for every screen.
        if (markOverlay == null) {
            TextureRegion region = new TextureRegion(new Texture(
                        Gdx.files.internal("data/texture_atlas/mark_bg.png")));
            markOverlay = new Image(region);
        }
        if ((scoreStage != null) && scoreStageActive) {
        	// On the first frame any dimmed layer is active, this branch only creates spriteBatch
        	// and that layer's overlay is skipped. From the next frame, each dimmed layer draws
        	// the overlay with the camera's combined matrix just before itself. With score and
        	// coin both active, the order is overlay, score, overlay, coin, so the score layer
        	// ends up dimmed under the second overlay.
        	if (spriteBatch == null) {
        		spriteBatch = new SpriteBatch();
            } else {
                spriteBatch.setProjectionMatrix(
                    GameApp.instance.getCamera().combined);
                spriteBatch.begin();
                markOverlay.draw(spriteBatch, 1.0f);
                spriteBatch.end();
            }
        	// act runs before draw for these layers, so each draws the state after this frame's
        	// update.
        	scoreStage.act();
        	scoreStage.draw();
        }
        if ((coinDialog != null) && coinDialogActive) {
        	if (spriteBatch == null) {
                spriteBatch = new SpriteBatch();
            } else {
                spriteBatch.setProjectionMatrix(
                    GameApp.instance.getCamera().combined);
                spriteBatch.begin();
                markOverlay.draw(spriteBatch, 1.0f);
                spriteBatch.end();
            }
        	coinDialog.act();
        	coinDialog.draw();
        }
        if ((staminaDialog != null) && staminaDialogActive) {
        	if (spriteBatch == null) {
                spriteBatch = new SpriteBatch();
            } else {
                spriteBatch.setProjectionMatrix(
                    GameApp.instance.getCamera().combined);
                spriteBatch.begin();
                markOverlay.draw(spriteBatch, 1.0f);
                spriteBatch.end();
            }
        	staminaDialog.act();
        	staminaDialog.draw();
        }
        if ((formationConfirm != null) && formationConfirmActive) {
        	if (spriteBatch == null) {
                spriteBatch = new SpriteBatch();
            } else {
                spriteBatch.setProjectionMatrix(
                    GameApp.instance.getCamera().combined);
                spriteBatch.begin();
                markOverlay.draw(spriteBatch, 1.0f);
                spriteBatch.end();
            }
        	formationConfirm.act();
        	formationConfirm.draw();
        }
        if ((cardShortageDialog != null) && cardShortageDialogActive) {
        	if (spriteBatch == null) {
                spriteBatch = new SpriteBatch();
            } else {
                spriteBatch.setProjectionMatrix(
                    GameApp.instance.getCamera().combined);
                spriteBatch.begin();
                markOverlay.draw(spriteBatch, 1.0f);
                spriteBatch.end();
            }
        	cardShortageDialog.act();
        	cardShortageDialog.draw();
        }
        if ((helpStage != null) && helpStageActive) {
        	if (spriteBatch == null) {
                spriteBatch = new SpriteBatch();
            } else {
                spriteBatch.setProjectionMatrix(
                    GameApp.instance.getCamera().combined);
                spriteBatch.begin();
                markOverlay.draw(spriteBatch, 1.0f);
                spriteBatch.end();
            }
        	helpStage.act();
        	helpStage.draw();
        }
        if ((attackAnimation != null) && attackAnimationActive) {
        	if (spriteBatch == null) {
                spriteBatch = new SpriteBatch();
            } else {
                spriteBatch.setProjectionMatrix(
                    GameApp.instance.getCamera().combined);
                spriteBatch.begin();
                markOverlay.draw(spriteBatch, 1.0f);
                spriteBatch.end();
            }
        	attackAnimation.act();
        	attackAnimation.draw();
        }
        if ((settings != null) && settingsActive) {
            if (spriteBatch == null) {
                spriteBatch = new SpriteBatch();
            } else {
                spriteBatch.setProjectionMatrix(
                    GameApp.instance.getCamera().combined);
                spriteBatch.begin();
                markOverlay.draw(spriteBatch, 1.0f);
                spriteBatch.end();
            }
            settings.act();
            settings.draw();
        }
        if ((nicknameStage != null) && nicknameStageActive) {
            if (spriteBatch == null) {
                spriteBatch = new SpriteBatch();
            } else {
                spriteBatch.setProjectionMatrix(
                    GameApp.instance.getCamera().combined);
                spriteBatch.begin();
                markOverlay.draw(spriteBatch, 1.0f);
                spriteBatch.end();
            }
            nicknameStage.act();
            nicknameStage.draw();
        }
        // No dimming overlay is drawn for the story or princess layer; spriteBatch is still
        // created here if it is missing.
        if ((storyDialog != null) && storyDialogActive) {
            if (spriteBatch == null) {
                spriteBatch = new SpriteBatch();
            }
            storyDialog.act();
            storyDialog.draw();
        }
        if ((princessStage != null) && princessStageActive) {
            if (spriteBatch == null) {
                spriteBatch = new SpriteBatch();
            }
            princessStage.act();
            princessStage.draw();
        }
        // The shop and gift pack use the batch passed in and its current projection, not
        // spriteBatch, and both draw before they act.
        drawShopDialog(batch);
        // Drawn last of all layers, the gift pack covers every other active layer.
        if ((giftPack != null) && giftPackActive) {
            if (markOverlay == null) {
            	TextureRegion region = new TextureRegion(new Texture(
                        Gdx.files.internal("data/texture_atlas/mark_bg.png")));
                markOverlay = new Image(region);
            }
            batch.begin();
            markOverlay.draw(batch, 1.0f);
            batch.end();
            giftPack.draw();
            giftPack.act();
        }
        // messageBox advances every call, even with no layer active, using the delta passed in.
        messageBox.update(delta);
    }

    //~ Methods ----------------------------------------------------------------

    /**
     * 绘制所有已启用的实体。
     *
     * @param batch  用于绘制的批次。
     */
    protected final void drawEntities(Batch batch) {
        // Disabled buttons are skipped here but stay in the list, and touchUp still hit-tests
        // them.
        for (SelectableButton entity : (Iterable<SelectableButton>) entities) {
            if (entity.enabled) {
                entity.draw(batch);
            }
        }
    }

    /**
     * 停止捕获返回键并清空实体列表。
     */
    public final void hide() {
        // Being final, this cannot be extended by subclasses; leaving a screen drops all its
        // buttons, so a screen shown again has none until they are added again.
        Gdx.input.setCatchBackKey(false);
        if (entities != null) {
            entities.clear();
        }
    }
    
    /**
     * Empty hooks that subclasses may override, unlike the final pause, resume and hide.
     */
    public void show() {
    }

    public void resize(int width, int height) {
    }

    public void dispose() {
    }

    /**
     * Acts only when the loading screen's loginRequested flag is set: it raises overlayActive and
     * calls onDispose on LoadingScreen.sharedState.
     */
    public final void pause() {
        LoadingScreen currentScreen = LoadingScreen.getInstance();

        if (currentScreen.loginRequested) {
            overlayActive = true;

            // Any Exception from onDispose is swallowed, so pause returns normally in that case.
            try {
                LoadingScreen.sharedState.onDispose();
            } catch (Exception e) {
                // 忽略异常
            }
        }
    }

    /**
     * Clears overlayActive only when a GameScreen instance exists and is not showing its tutorial;
     * otherwise the flag keeps its last value.
     */
    public final void resume() {
        if ((GameScreen.getInstance() != null)
                    && !GameScreen.getInstance().isTutorialShown()) {
            overlayActive = false;
        }
    }

    /**
     * 当用户释放键盘上的键时调用。
     *
     * @param  key  被释放的键
     *
     * @return  始终为false。
     */
    public final boolean keyUp(int key) {
        // Clears the guard that keyDown(int) and check() set, so the next key-down can fire again.
        keyHandled = false;

        return false;
    }

    /**
     * 当用户在键盘上按下某个键时调用。
     *
     * @param  keycode  被按下的键
     *
     * @return  true如果处理了输入事件，则为false。
     *          否则。
     */
    public final boolean keyDown(int keycode) {
        // This tests whether the back key is held, not the keycode
        // argument. Any key-down while back is held will fire. keyHandled limits it to once per
        // key-up.
        if (!keyHandled && Gdx.input.isKeyPressed(Keys.BACK)){
            keyHandled = true;
            onBackPressed();
        }

        // Returns false even after firing, so a multiplexer still offers the key to later
        // processors.
        return false;
    }

    /**
     * 在用户在键盘上键入某个键时调用。
     *
     * @param  c  被键入的字符
     *
     * @return  true如果处理了输入事件，则为false。
     *          否则。
     */
    public final boolean keyTyped(char c) {
        return false;
    }

    /**
     * 当用户将触摸按下在屏幕上时调用。
     *
     * @param  x       触摸点 x 坐标。
     * @param  y       触摸点 y 坐标。
     * @param  touch   触摸 id。
     * @param  button  触摸指针按钮
     *
     * @return  true如果方案成功处理了事件，则为false。
     *          否则。
     */
    public boolean touchDown(int x,
                                 int y,
                                 int touch,
                                 int button) {
        // Only records the screen position; buttons react on touch-up, not here.
        touchPosition.set(x, y, 1.0f);
        return false;
    }

    /**
     * 当用户在屏幕上抬起手指时调用。
     *
     * @param  x       触摸点 x 坐标。
     * @param  y       触摸点 y 坐标。
     * @param  touch   触摸 id。
     * @param  button  触摸指针按钮
     *
     * @return  true如果方案成功处理了事件，则为false。
     *          否则。
     */
    public boolean touchUp(int x,
                                 int y,
                                 int touch,
                                 int button) {
        touchPosition.set(x, y, 1.0f);
        // Converts the screen position into world coordinates of the game camera within the game's
        // viewport rectangle, so hitTest compares against world positions. Screen y grows downward
        // and unproject flips it, so a touch at the top of the viewport maps to the top of the
        // camera's view.
        game.getCamera().unproject(touchPosition, game.viewportX, game.viewportY,
                                     game.viewportWidth, game.viewportHeight);

        Float tx = touchPosition.x;
        Float ty = touchPosition.y;

        for (SelectableButton entity : (Iterable<SelectableButton>) entities) {
            // keyHandled is cleared once per button, so after a touch-up on a screen with any
            // button the next key press can fire; with no buttons it keeps its value.
            keyHandled = false;
            entity.hitTest(tx, ty);
        }

        // A second pass runs after every button has seen the hit test, and updates only buttons
        // whose key code is not -1.
        for (SelectableButton entity : (Iterable<SelectableButton>) entities) {
            if (entity.getKeyCode() != -1) {
                entity.update();
            }
        }

        // Returning false lets a multiplexer pass the event on to later processors.
        return false;
    }

    /**
     * 当用户将触摸拖动在屏幕上时调用。
     *
     * @param  x       触摸点 x 坐标。
     * @param  y       触摸点 y 坐标。
     * @param  touch   触摸 id。
     *
     * @return  true如果方案成功处理了事件，则为false。
     *          否则。
     */
    public boolean touchDragged(int x,
                                  int y,
                                  int touch) {
        // Only tracks the pointer; drags never reach the buttons.
        touchPosition.set(x, y, 1.0f);

        return false;
    }

    public boolean mouseMoved(int x, int y) {
        return false;
    }

    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
    
    @Override
    public final boolean check(int key) {
        // Shares keyHandled with keyDown(int). Only the first call after a key-up reaches
        // handleKeyDown.
        // Later calls return false until keyUp(int) clears the flag.
        boolean ret;

    	ret = !keyHandled;

        if (ret) {
            keyHandled = true;
            // The subclass's answer becomes the result, but keyHandled stays set even when
            // handleKeyDown returns false.
            ret = handleKeyDown(key);
        }

        return ret;
    }
    
    /**
     * 切换到指定的屏幕。
     *
     * @param screen  新屏幕
     */
    public final void setScreen(Screen screen) {
        game.setScreen(screen);
    }

    /**
     * Called from keyDown at most once per key-up while the back key is held.
     */
    protected abstract void onBackPressed();


	/**
	 * Called from check(int) with its key; the value returned becomes check's result.
	 */
	protected abstract boolean handleKeyDown(int key);
	
}
