/*
 * Runs a battle's per-frame state on top of two scene2d stages: initStage builds the HUD labels,
 * loads UnitRoster into units, adds eight arrows and then creates the LevelController, and update,
 * called each frame, advances the shared tween manager, the controller and any camera pan. endGame
 * and resume are a pair: endGame pauses and hides units, arrows and castle, then either schedules
 * a ResultTask or shows the end screen, while resume shows them again and unpauses. Score and
 * level change through private setters so the HUD labels stay in step, and drawEffects and drawHud
 * render the one-shot animations and the text layers.
 */
package com.evbera.game.bwns.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import com.evbera.game.BaseScreen;
import com.evbera.game.ParticleEffectWrapper;
import com.evbera.game.ui.GameApp;
import com.evbera.game.ui.GameScreen;
import com.evbera.game.ui.SaveData;
import com.evbera.game.ui.GameResources;
import com.evbera.game.bwns.effects.RedParticleEffect;

/**
 * Owns one battle: the enemy slots, units, arrows, castle, HUD labels, popups, one-shot effects
 * and the camera pan state. setStage must be called before initStage, which reads the stage camera.
 */
public class BattleStage {
    /**
     * Static and non-final; while it is false the debug log in endGame is skipped.
     */
    private static boolean DEBUG = false;
    private static final String TAG = BattleStage.class.getName();
    private StatLabel scoreHud;
    private StatLabel levelHud;
    private boolean paused;
    /**
     * Raw Array that initStage points at enemySlots.slots, so both names refer to the same list.
     */
    public Array enemyActors;
    public Array<BattleUnit> units;
    public Array<ArrowActor> arrows;
    private Stage stage;
    private Stage uiStage;
    private LevelController controller;
    private EnemySlots enemySlots;
    private EffectAnimations effects;
    private PopupPool popups;
    private AnimatedSpriteActor castle;
    /**
     * Score and level change only through setScore and setLevel, which also push the value into
     * the HUD labels; coins has no label here and only accumulates.
     */
    private int score = 0;
    private int level = 0;
    private int coins = 0;
    /**
     * Starts at 33; each raiseAttackFactor adds 0.1 and nothing here clamps it.
     */
    private float attackFactor = 33.0F;

    public final float getAttackFactor() {
        return this.attackFactor;
    }

    public final void raiseAttackFactor() {
        this.attackFactor += 0.1F;
    }

    public final void setStage(Stage stage) {
        this.stage = stage;
    }

    public final void setUiStage(Stage uiStage) {
        this.uiStage = uiStage;
    }

    public final LevelController getController() {
        return this.controller;
    }

    public final EnemySlots getEnemySlots() {
        return this.enemySlots;
    }

    public final PopupPool getPopups() {
        return this.popups;
    }

    public final AnimatedSpriteActor getCastle() {
        return this.castle;
    }

    public final int getScore() {
        return this.score;
    }

    /**
     * Needs scoreHud, so it fails before initStage; initStage creates both labels before its first
     * setScore and setLevel calls.
     */
    private void setScore(int score) {
        this.score = score;
        this.scoreHud.setValue(this.score);
    }

    public final int getLevel() {
        return this.level;
    }

    private void setLevel(int level) {
        this.level = level;
        this.levelHud.setValue(this.level);
    }

    /**
     * Lives are read from the controller's rankUps, so this fails until initStage has created the
     * controller.
     */
    public final int getPlayerLives() {
        return this.controller.rankUps;
    }

    /**
     * Must run after setStage, because the castle, units and controller take the stage camera.
     * Order matters: the labels exist before the initial score 0 and level 1 are set, and the
     * controller, which receives this, is created only after the castle, units and arrows are in
     * place.
     */
    public final void initStage() {
        this.messageBox = new CenterMessage(Color.BLUE);
        this.subtitle = new TextBanner();
        this.titleBanner = new LabelState();
        this.popups = new PopupPool();
        this.enemySlots = new EnemySlots(this);
        this.enemyActors = this.enemySlots.slots;
        this.castle = null;
        this.scoreHud = new StatLabel("SCORE", GameConstants.scoreOrigin.x, GameConstants.scoreOrigin.y, GameConstants.scoreLimit, Color.BLACK);
        this.levelHud = new StatLabel("LEVEL", GameConstants.hudOrigin.x, GameConstants.hudOrigin.y, GameConstants.hudLimit, Color.BLACK);
        this.setScore(0);
        this.setLevel(1);
        this.castle = new AnimatedSpriteActor(this.stage.getCamera());
        this.stage.addActor(this.castle);
        this.units = new Array();
        UnitRoster.load();
        // Entries whose type has no cached UnitValue are skipped, so units can hold fewer entries
        // than the roster.
        for (UnitSlot unitSlot : (Iterable<UnitSlot>) UnitRoster.units) {
            int typeId = unitSlot.typeId;
            int slot = unitSlot.slot;
            GameValues.UnitValue unitValue = GameValueCache.getUnitValue(typeId);
            if (unitValue == null) continue;
            BattleUnit battleUnit = new BattleUnit(unitValue, slot, this, this.stage.getCamera());
            this.units.add(battleUnit);
            this.stage.addActor(battleUnit);
        }
        // Effects are applied in a second pass, only once every unit has been created and added to
        // the stage.
        for (BattleUnit battleUnit : this.units) {
            battleUnit.applyEffect(battleUnit.getTypeId());
        }
        this.arrows = new Array();
        // Exactly eight arrows, each constructed with its index 0 to 7.
        for (int i = 0; i < 8; ++i) {
            ArrowActor arrowActor = new ArrowActor(i);
            this.arrows.add(arrowActor);
            this.stage.addActor(arrowActor);
        }
        this.controller = new LevelController(this, this.stage.getCamera());
        this.effects = new EffectAnimations();
    }

    /**
     * Pan state: start and target camera positions plus seconds elapsed; cameraX and cameraY keep
     * the last position written while panning.
     */
    float startX = 0.0F;
    float startY = 0.0F;
    float targetX;
    float targetY;
    float moveTimer;
    float cameraX;
    float cameraY;

    /**
     * Targets an absolute position mirrored about (427, 240): panToScreen(100, 40) aims at (327,
     * 200), and panToScreen(0, 0) aims at (427, 240). Calling it during a pan restarts from the
     * current camera position.
     */
    public final void panToScreen(float x, float y) {
        this.startX = this.stage.getCamera().position.x;
        this.startY = this.stage.getCamera().position.y;
        this.targetX = 427.0F - x;
        this.targetY = 240.0F - y;
        this.moveTimer = 0.0F;
        this.moving = true;
    }

    /**
     * Set by both pan methods and cleared by update once the pan completes.
     */
    boolean moving = false;

    /**
     * Offsets from the current camera position instead: with the camera at (427, 240),
     * panRelative(50, -20) aims at (377, 260).
     */
    public final void panRelative(float x, float y) {
        this.startX = this.stage.getCamera().position.x;
        this.startY = this.stage.getCamera().position.y;
        this.targetX = this.stage.getCamera().position.x - x;
        this.targetY = this.stage.getCamera().position.y - y;
        this.moveTimer = 0.0F;
        this.moving = true;
    }

    public final void addActor(Actor actor) {
        this.stage.addActor(actor);
    }

    /**
     * Returns at once while an overlay is active, the castle's remaining count is zero or below,
     * or the game screen is finished, so nothing, pan included, advances then. While paused, the
     * static tween manager and the camera pan still run; only the controller stops.
     */
    public final void update() {
        if (GameScreen.overlayActive || this.castle.getRemaining() <= 0 || GameScreen.getInstance().isFinished()) {
            return;
        }
        LevelController.tweenManager.update(Gdx.graphics.getDeltaTime());
        if (!this.paused) {
            this.controller.update();
        }
        if (this.moving) {
            this.moveTimer += Gdx.graphics.getDeltaTime();
            // The pan is linear over 0.3 s. After 0.15 s progress is 0.5, so the camera sits
            // halfway. Clamping progress to 1 lands exactly on the target.
            boolean done = this.moveTimer >= 0.3F;
            float progress = done ? 1.0F : this.moveTimer / 0.3F;
            this.stage.getCamera().position.set(this.startX + (this.targetX - this.startX) * progress, this.startY + (this.targetY - this.startY) * progress, 0.0F);
            this.cameraX = this.stage.getCamera().position.x;
            this.cameraY = this.stage.getCamera().position.y;
            if (done) {
                this.moving = false;
                this.moveTimer = 0.0f;
            }
        }
    }

    /**
     * Stops play: starts a red particle overlay, pauses the controller, pans back to (427, 240)
     * and hides units, arrows and castle.
     */
    public final void endGame() {
        GameScreen.getInstance().setOverlay(new ParticleEffectWrapper(new RedParticleEffect(GameResources.particles.getParticleAtlas()).getEmitters(), false));
        GameScreen.getInstance().getOverlay().start();
        this.paused = true;
        if (DEBUG) {
            Gdx.app.debug(TAG, String.format("&& \u6e38\u620f\u7ed3\u675f"));
        }
        this.panToScreen(0.0F, 0.0F);
        for (BattleUnit battleUnit : this.units) {
            battleUnit.setVisible(false);
        }
        for (ArrowActor arrowActor : this.arrows) {
            arrowActor.setVisible(false);
        }
        this.castle.hide();
        // Revive branch, taken while the relife count in SaveData is below 3 and the score stage
        // is not already shown. With a count of 2 it becomes 3 and ResultTask runs after 0.5 s;
        // the next endGame, seeing 3, goes straight to the end screen.
        if (SaveData.getRelife() < 3 && !(GameApp.instance.getScreen() instanceof BaseScreen && ((BaseScreen) GameApp.instance.getScreen()).isScoreStageShown())) {
            ResultTask resultTask = new ResultTask(this);
            SaveData.setRelife(SaveData.getRelife() + 1);
            Timer.schedule(resultTask, 0.5F);
            return;
        }
        GameScreen.getInstance().showEndScreen();
    }

    /**
     * Undoes endGame: the castle's remaining count is set to one so update no longer returns
     * early, alpha goes back to 1 on the castle and every unit, units with no hp left respawn, and
     * the controller runs again.
     */
    public final void resume() {
        this.castle.setRemainingToOne();
        this.castle.setVisible(true);
        this.castle.setColor(this.castle.getColor().r, this.castle.getColor().g, this.castle.getColor().b, 1.0F);
        for (BattleUnit battleUnit : this.units) {
            battleUnit.setVisible(true);
            if (battleUnit.getHp() <= 0.0f) {
                battleUnit.respawn();
            }
            battleUnit.setColor(battleUnit.getColor().r, battleUnit.getColor().g, battleUnit.getColor().b, 1.0F);
        }
        for (ArrowActor arrowActor : this.arrows) {
            arrowActor.setVisible(true);
        }
        this.paused = false;
    }

    /**
     * Each entry is checked before drawing, so a finished animation is removed without a last
     * draw, and stateTime advances only after the frame is drawn.
     */
    public final void drawEffects(Batch batch) {
        EffectAnimations effects = this.effects;
        for (int i = 0; i < effects.holder.items.size; i++) {
            EffectEntry effect = (EffectEntry) effects.holder.items.get(i);
            effect.finished = effect.animation.isAnimationFinished(effect.stateTime);
            if (effect.finished) {
                // removeIndex shifts later entries down and i-- makes the loop revisit the same
                // index: removing entry 2 puts the old entry 3 at index 2, which is drawn next.
                effects.holder.items.removeIndex(i--);
                continue;
            }
            batch.draw(effect.animation.getKeyFrame(effect.stateTime, false), effect.x - effect.width * 0.5F, effect.y - effect.height * 0.5F);
            effect.stateTime += Gdx.graphics.getDeltaTime();
        }
    }

    /**
     * The title is centred on x 427 at y 460 and drawn only when visible and non-empty. Popups,
     * the subtitle and both counters show only once the controller's teach step is above 4.
     */
    public final void drawHud(Batch batch) {
        this.messageBox.draw(batch);
        LabelState labelState = this.titleBanner;
        if (labelState.visible && labelState.text != null && !"".equals(labelState.text)) {
            GlyphLayout bounds = new GlyphLayout(labelState.font, labelState.text);
            labelState.font.draw(batch, labelState.text, 427.0F - bounds.width * 0.5F, 460.0F);
        }
        if (this.controller.teachStep > 4) {
            this.popups.render(batch);
            this.subtitle.draw(batch);
            this.levelHud.draw(batch);
            this.scoreHud.draw(batch);
        }
    }

    /**
     * Created in initStage; drawHud and the message methods fail before it runs.
     */
    private CenterMessage messageBox;
    private TextBanner subtitle;
    private LabelState titleBanner;

    /**
     * The name must be a key in EffectAnimations.specs. Each entry shares the template's animation
     * but has its own position and stateTime, so drawEffects plays and removes it on its own.
     */
    public final void spawnEffect(float x, float y, String name) {
        EffectAnimations effects = this.effects;
        AnimationSpec template = (AnimationSpec) EffectAnimations.specs.get(name);
        EffectEntry effect = new EffectEntry(effects, x, y, template.width, template.height);
        effect.animation = template.animation;
        effects.holder.items.add(effect);
    }

    public final void showSubtitle(String text) {
        this.subtitle.showMessage(text);
    }

    public final void showMessage(String message) {
        this.messageBox.show(message);
    }

    public final void clearMessage() {
        this.messageBox.hide();
    }

    public final void setTitle(String title) {
        LabelState labelState = this.titleBanner;
        labelState.text = title;
        // A new size-20 font is built for every title string; the previous one is disposed.
        if (labelState.font != null) {
            labelState.font.dispose();
        }
        labelState.font = GameResources.fonts.buildFont(title, 20, Color.RED);
    }

    /**
     * No bounds check: a negative value lowers the score.
     */
    public final void addScore(int points) {
        this.setScore(this.score + points);
    }

    public final int getCoinsValue() {
        return this.coins;
    }

    public final void addCoins(int amount) {
        this.coins += amount;
    }

    public final void addLevel() {
        this.setLevel(this.level + 1);
    }

}
