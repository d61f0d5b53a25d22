/*
 * Results screen shown after a round, which writes to save data before it draws anything. The
 * constructor adds experience from the finishing rank, recomputes the level, and works out the
 * shown score and the gold earned from level and unit bonuses plus rank coins. render waits for
 * assets, builds the widgets once, saves and sends a new best score, uploads the round's stats,
 * and from then on only draws. handleKeyDown maps codes 1 and 2, the ids given to the two action
 * buttons, to the reward and lottery screens.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.evbera.game.ActionButton;
import com.evbera.game.BaseScreen;
import com.evbera.game.IntCondition;
import com.evbera.game.ParticleEffectWrapper;
import com.evbera.game.bwns.core.GameValueCache;
import com.evbera.game.bwns.core.GameValues;
import com.evbera.game.bwns.core.ServerApi;
import com.evbera.game.bwns.core.UnitRoster;
import com.evbera.game.bwns.core.UnitSlot;
import com.evbera.game.bwns.effects.BurstParticleEffect;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class ScoreScreen extends BaseScreen implements IntCondition {
    /**
     * Checked by ScorePushListener before each of its debug logs.
     */
    static boolean DEBUG = false;
    static final String TAG = ScoreScreen.class.getName();
    private Image aboutFlag;
    private Image dialogBg;
    private Image flagImage;
    private Image levelIcon;
    private Image coinIcon;
    private Image expIcon;
    private Image scoreIcon;
    private Label goldLabel;
    private Label expLabel;
    private Label levelLabel;
    private Label scoreLabel;
    /**
     * Written by ScorePushListener when a rank reply arrives, and built in render's setup frame.
     */
    Label rankLabel;
    private BitmapFont scoreFont;
    private BitmapFont coinFont;
    private BitmapFont expFont;
    Image rankBg;
    /**
     * Rank as text, "0" until ScorePushListener stores the server's value; render parses it with
     * Integer.valueOf to place rankLabel.
     */
    String rank = "0";
    private ParticleEffectWrapper effect;
    private TextureAtlas.AtlasRegion bgRegion;
    private int score;
    private int time;
    private int playRank;
    private int previousLevel;
    private int expGained;
    /**
     * Working values of the constructor's rank-coin sum for ranks 16 and up.
     */
    int cumulative = 0;
    int level = 15;
    int baseScore = 0;
    /**
     * Score after the level's score bonus; it is shown, compared with the stored best and sent
     * with a new record.
     */
    private int roundScore;
    /**
     * Gold from play time plus rank coins, each scaled by the combined gold bonus.
     */
    private int goldEarned;

    @Override
    public void onText(String text) {
    }

    @Override
    protected void onBackPressed() {
    }

    @Override
    public void dispose() {
        GameResources.ui.loadAssets();
    }

    public ScoreScreen(int score, int time, int playRank) {
        super(GameApp.instance);
        this.score = score;
        this.time = time;
        this.playRank = playRank;
        this.previousLevel = GameState.level;
        // Experience grows with rank: rank 0 gives 10, rank 3 gives 40.
        this.expGained = (playRank + 1) * 10;
        SaveData.addExpNum(this.expGained);
        GameState.experience = this.expGained + GameState.experience;
        // getLevelRange turns the new experience total into a level, the experience left over and
        // a value stored with setMax; the remainder becomes the stored experience.
        int[] levelInfo = GameValueCache.getLevelRange(GameState.experience);
        int calculatedLevel = levelInfo[0];
        GameState.experience = levelInfo[1];
        SaveData.setMax(levelInfo[2]);
        SaveData.saveExperience();
        GameState.setLevel(calculatedLevel);

        float scoreBonus;
        float goldBonus;
        // Bonuses come from the level just computed, so a level-up earned this round already
        // raises this round's score and gold.
        GameValues.LevelValue levelValue = GameValueCache.getLevelValue(calculatedLevel);
        scoreBonus = levelValue.scoreBonus;
        goldBonus = levelValue.goldBonus;

        UnitRoster.load();
        float unitGoldBonus = 0.0F;

        // Each roster unit adds its type's gold bonus; a type with no value entry adds nothing.
        for (UnitSlot slot : (Iterable<UnitSlot>) UnitRoster.units) {
            GameValues.UnitValue unit = GameValueCache.getUnitValue(slot.typeId);
            if (unit != null) {
                unitGoldBonus += unit.goldBonus;
            }
        }

        goldBonus += unitGoldBonus;

        // Example: score 200 with scoreBonus 0.1 gives round(220.0) = 220, the score the screen
        // shows, saves and sends.
        this.roundScore = Math.round(score * (1.0F + scoreBonus));
        // The fraction is dropped: time 100 with goldBonus 0.5 gives (int) 150.0 = 150.
        this.goldEarned = (int) (time * (1.0F + goldBonus));
        // A playRank of 0 or below adds no rank coins and calls no addGold. The gold total at the
        // end is still updated.
        if (playRank > 0) {
            if (playRank >= 16) {
                // Ranks above 15 add rank * 8 on top of the rank-15 value
                GameValues.ScoreValue scoreValue = GameValueCache.getScoreValue(15);
                this.cumulative = 0;
                int initialScore = this.goldEarned;
                this.baseScore = scoreValue.coin;
                this.cumulative = this.baseScore;
                this.level = 15;

                int rankScore;
                // Example: rank 17 adds 15 * 8 = 120 stepping to 16 and 16 * 8 = 128 stepping to
                // 17, so cumulative is the rank-15 coin plus 248. The loop ends because playRank
                // is at least 16.
                while (this.level != playRank) {
                    rankScore = (this.level + 1 - 1) * 8;
                    this.cumulative += rankScore;
                    ++this.level;
                }

                // Only the rank coins are scaled here; the time gold was scaled above and is added
                // back unchanged.
                int bonusScore = Math.round(this.cumulative * (1.0F + goldBonus));
                this.goldEarned = bonusScore + initialScore;
            } else {
                GameValues.ScoreValue rankValue = GameValueCache.getScoreValue(playRank);
                int rankScore = 0;
                // Rank 1 earns no rank coins; rank 2 earns its table coin plus 8 and rank 15 its
                // coin plus 112, before the gold bonus.
                if (playRank != 1) {
                    rankScore = rankValue.coin + (playRank - 1) * 8;
                }

                int bonusScore = Math.round(rankScore * (1.0F + goldBonus));
                this.goldEarned += bonusScore;
            }

            SaveData.addGold(this.goldEarned);
            if (playRank > 4) {
                SaveData.prefs.putBoolean("hasPassRank5", true);
                SaveData.prefs.flush();
            }
        }

        // The stored total is read before the write, so it grows by exactly this round's
        // goldEarned.
        int goldNum = this.goldEarned + SaveData.getGoldNum();
        SaveData.prefs.putInteger("getGoldNum", goldNum);
        SaveData.prefs.flush();
    }

    @Override
    public void render(float delta) {
        int labelOffset = 0;
        Batch batch = this.game.getBatch();
        // State 0 waits for both the UI assets and the particle loader. The first frame with both
        // loaded builds everything and switches to state 1, and state 1 only draws.
        if (this.touchId == 1) {
            batch.begin();
            batch.draw(this.bgRegion, 0.0F, 0.0F);
            this.dialogBg.draw(batch, 1.0F);
            this.flagImage.draw(batch, 1.0F);
            this.aboutFlag.draw(batch, 1.0F);
            this.coinIcon.draw(batch, 1.0F);
            this.expIcon.draw(batch, 1.0F);
            this.scoreIcon.draw(batch, 1.0F);
            this.rankBg.draw(batch, 1.0F);
            this.goldLabel.draw(batch, 1.0F);
            this.expLabel.draw(batch, 1.0F);
            this.scoreLabel.draw(batch, 1.0F);
            // -100 is the centre x given to rankLabel when it is built, so this catches a label
            // ScorePushListener has not yet moved. It is then placed by digit count, as the
            // listener does but at y 228: under 10 at 608, 10 to 99 at 583, 100 and up at 558.
            if (this.rankLabel.getX(Align.center) == -100.0F) {
                int rankNumber = Integer.valueOf(this.rank);
                if (rankNumber >= 10) {
                    if (Integer.valueOf(this.rank) < 100) {
                        labelOffset = -25;
                    } else {
                        labelOffset = -50;
                    }
                }

                this.rankLabel.setPosition(608 + labelOffset, 228.0F, Align.center);
            }

            this.rankLabel.draw(batch, 1.0F);
            this.drawEntities(batch);
            // Captions sit to the right of the icons at x 227, one per row in score, coin,
            // experience order from the top.
            this.scoreFont.draw(batch, "得分", 285.0F, 285.0F);
            this.coinFont.draw(batch, "金币", 285.0F, 225.0F);
            this.expFont.draw(batch, "经验", 285.0F, 160.0F);
            this.effect.drawAt(batch, delta, 598.0F, 228.0F);
            batch.end();
        } else if (this.touchId == 0 && GameResources.ui.isLoaded() && GameResources.particles.loader.update()) {
            this.touchId = 1;
            this.effect = new ParticleEffectWrapper(new BurstParticleEffect(GameResources.particles.getParticleAtlas()).getEmitters(), false);
            // playTimes counts up to 3 and is left alone after that.
            if (SaveData.getPlayTimes() < 3) {
                int playTimes = SaveData.getPlayTimes();
                playTimes++;
                SaveData.prefs.putInteger("playTimes", playTimes);
                SaveData.prefs.flush();
            }

            // Ids 1 and 2 are the codes handleKeyDown handles.
            this.addEntity(new ActionButton(1, GameResources.ui.getRegion("btn_confirm"), 665.0F, this));
            this.addEntity(new ActionButton(2, GameResources.ui.getRegion("btn_call"), 189.0F, this));
            this.bgRegion = GameResources.ui.getUiAtlas().findRegion("ui5bg", 1);
            this.rankBg = new Image(GameResources.ui.getRegion("ui7bgrank"));
            this.rankBg.setPosition(608.0F, 281.0F, Align.center);
            this.dialogBg = new Image(GameResources.ui.getRegion("bg_dialog"));
            this.dialogBg.setPosition(427.0F, 240.0F, Align.center);
            this.flagImage = new Image(GameResources.ui.getRegion("flag2"));
            this.flagImage.setPosition(427.0F, 385.0F, Align.center);
            this.aboutFlag = new Image(GameResources.ui.getRegion("flag_about"));
            this.aboutFlag.setPosition(427.0F, 385.0F, Align.center);
            this.scoreIcon = new Image(GameResources.ui.getRegion("icon_score"));
            this.scoreIcon.setPosition(227.0F, 270.0F, Align.center);
            this.levelIcon = new Image(GameResources.ui.getRegion("icon_level"));
            this.levelIcon.setPosition(227.0F, 210.0F, Align.center);
            this.coinIcon = new Image(GameResources.ui.getRegion("icon_coin"));
            this.coinIcon.setPosition(227.0F, 210.0F, Align.center);
            this.expIcon = new Image(GameResources.ui.getRegion("icon_exp"));
            this.expIcon.setPosition(227.0F, 150.0F, Align.center);
            // scoreLabel shows roundScore whether or not it beats the best.
            int totalScore = this.roundScore;
            this.scoreLabel = new Label(String.valueOf(totalScore), new Label.LabelStyle(GameResources.fonts.getScoreFont(), Color.BLACK));
            // Only a strictly higher score counts as a best; a tie neither saves nor sends a
            // record.
            if (this.roundScore > GameState.getScore()) {
                totalScore = this.roundScore;
                SaveData.prefs.putInteger("score", totalScore);
                SaveData.prefs.flush();
                SaveData.prefs.putBoolean("getBestScore", true);
                SaveData.prefs.flush();
                int equippedItemId = 0;

                try {
                    // Takes the largest first-column value in itemCounts, starting from 0, so an
                    // empty table sends 0 with the record.
                    for (int i = 0; i < GameData.itemCounts.length; ++i) {
                        if (GameData.itemCounts[i][0] > equippedItemId) {
                            equippedItemId = GameData.itemCounts[i][0];
                        }
                    }

                    ScorePushListener pushListener = new ScorePushListener(this);
                    int finalScore = this.roundScore;
                    ServerApi.sendCreateRecord(SaveData.getUid(), finalScore, equippedItemId, pushListener);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            this.scoreLabel.setPosition(0.0F, 270.0F, Align.center);
            this.scoreLabel.setX(377.0F);
            // Starts from the saved rank and is parked at centre x -100 until the draw branch
            // places it.
            this.rankLabel = new Label("" + SaveData.getPlayRank(), new Label.LabelStyle(GameResources.fonts.getScoreFont(), Color.BLACK));
            this.rankLabel.setPosition(-100.0F, -248.0F, Align.center);
            this.levelLabel = new Label(String.valueOf(GameState.level), new Label.LabelStyle(GameResources.fonts.getScoreFont(), Color.BLACK));
            this.levelLabel.setPosition(427.0F, 220.0F);
            // This call replaces the position set just above, and setX then puts the left edge at
            // 377 like the other value labels.
            this.levelLabel.setPosition(0.0F, 210.0F, Align.center);
            this.levelLabel.setX(377.0F);
            this.goldLabel = new Label(String.valueOf(this.goldEarned), new Label.LabelStyle(GameResources.fonts.getScoreFont(), Color.BLACK));
            // setScale acts on the BitmapFont's own data, not just on this label.
            this.goldLabel.getStyle().font.getData().setScale(0.8F);
            this.goldLabel.setPosition(0.0F, 210.0F, Align.center);
            this.goldLabel.setX(377.0F);
            this.expLabel = new Label(String.valueOf(this.expGained), new Label.LabelStyle(GameResources.fonts.getScoreFont(), Color.BLACK));
            this.expLabel.getStyle().font.getData().setScale(0.8F);

            try {
                String uid = SaveData.getUid();
                int goldVal = this.goldEarned;
                int levelVal = GameState.level;
                int expVal = this.expGained;
                ScoreUploadListener uploadListener = new ScoreUploadListener(this);
                // Stats go up on every build of the screen, unlike the best-score record, and
                // ScoreUploadListener ignores the reply.
                ServerApi.sendRecordStats(uid, goldVal, levelVal, expVal, uploadListener);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            this.expLabel.setPosition(0.0F, 150.0F, Align.center);
            this.expLabel.setX(377.0F);
            this.scoreFont = GameResources.fonts.buildFont("得分", 30, Color.BLACK);
            this.coinFont = GameResources.fonts.buildFont("金币", 30, Color.BLACK);
            this.expFont = GameResources.fonts.buildFont("经验", 30, Color.BLACK);
            this.effect.start();
            // From here this screen is the only input processor.
            InputMultiplexer inputMultiplexer = new InputMultiplexer();
            inputMultiplexer.addProcessor(this);
            Gdx.input.setInputProcessor(inputMultiplexer);
            SaveData.decrementItemTimers();
        }

    }

    @Override
    public boolean handleKeyDown(int keycode) {
        // Every code returns true, handled or not.
        boolean processed = true;
        switch (keycode) {
            // Both cases stop the play music, start the UI music and set relife to 0 before
            // switching; they differ only in the next screen.
            case 1:
                GameResources.sounds.stopMusic("data/sound/music/playmusic.mp3");
                GameResources.sounds.playMusic("data/sound/music/uimusic.mp3");
                SaveData.setRelife(0);
                this.setScreen(new RewardScreen());
                break;
            case 2:
                GameResources.sounds.stopMusic("data/sound/music/playmusic.mp3");
                GameResources.sounds.playMusic("data/sound/music/uimusic.mp3");
                SaveData.setRelife(0);
                this.setScreen(new LotteryScreen(this.game));
                break;
            default:
                break;
        }

        return processed;
    }
}
