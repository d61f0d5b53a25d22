/*
 * Daily sign-in screen with a seven-day reward streak. The constructor compares saved times and
 * day-of-month values to advance, keep or reset the streak day and its per-day flags, then stores
 * today's day of month. render waits for UI assets and builds a stage with the claim button and a
 * hidden highlight on today's tile. After that it draws the seven tiles, their reward names and a
 * particle effect on today's tile each frame. A tap on the claim button calls giveReward, which
 * pays the day's gold or card and marks the day claimed.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.evbera.game.BaseScreen;
import com.evbera.game.IntCondition;
import com.evbera.game.ParticleEffectWrapper;
import com.evbera.game.TimerBar;
import com.evbera.game.bwns.effects.CloneEffect;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class SignInScreen extends BaseScreen implements IntCondition {
    private static boolean DEBUG = false;
    private static final String TAG = SignInScreen.class.getName();
    private TextureRegion background;
    private TextureRegion maskToday;
    private TextureRegion maskActive;
    private TextureRegion maskExtra;
    private TextureRegion maskLocked;
    Stage stage;
    TimerBar backButton;
    TimerBar highlight;
    ParticleEffectWrapper rewardEffect;
    BitmapFont rewardFont;
    String[][] labels = new String[][]{{""}, {""}, {""}, {""}, {""}, {""}, {""}};
    /**
     * One name per day, indexed by streak day minus one; the gold amounts match those giveReward
     * pays.
     */
    String[] rewardNames = new String[]{"500金币", "1000金币", "2000金币", "随机卡牌奖励", "3000金币", "5000金币", "顶级卡牌奖励"};
    int[][] rewardCounts = new int[7][1];
    int[][] rewardKinds = new int[7][1];

    /**
     * Day of the month in the default time zone, 1 to 31.
     */
    public static int getDayOfMonth() {
        return Integer.parseInt(formatDate("dd"));
    }

    public static String getCurrentDateTime() {
        return formatDate("yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Formats the current instant with a new SimpleDateFormat in the default time zone.
     */
    private static String formatDate(String pattern) {
        Date now = new Date();
        Locale locale = Locale.PRC;
        return (new SimpleDateFormat(pattern)).format(now);
    }

    /**
     * Whole days between two millisecond times, truncated toward zero: 36 or 47 hours give 1, and
     * a gap of minus 10 hours gives 0.
     */
    private static int daysBetween(long later, long earlier) {
        return (int) ((later - earlier) / 86400000L);
    }

    /**
     * True only for identical values, not for two times on the same calendar day.
     */
    public static boolean isSameDay(long first, long second) {
        return first == second;
    }

    @Override
    public void onText(String text) {
    }

    @Override
    protected void onBackPressed() {
    }

    /**
     * Starts the UI asset loading that render polls with isLoaded, and builds the size-20 reward
     * font from the text of all seven reward names.
     */
    @Override
    public void show() {
        GameResources.ui.loadAssets();
        this.rewardFont = GameResources.fonts.buildFont("500金币1000金币2000金币随机卡牌奖励3000金币5000金币顶级卡牌奖励", 20, Color.BLACK);
    }

    public SignInScreen() {
        super(GameApp.instance);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss ");
        Date now = new Date(System.currentTimeMillis());
        // A one-day gap advances the sign-in streak, a longer gap resets it
        if (daysBetween(SaveData.getCursTime(), SaveData.getCursTimeValue()) == 1 || now.getDate() - SaveData.getLastSignDate() == 1L) {
            int signinDay = SaveData.getSigninDay();
            // Example: day 3 becomes 4, and day 7 becomes 1.
            if (signinDay < 7) {
                ++signinDay;
            } else {
                signinDay = 1;
            }

            SaveData.setSigninDay(signinDay);
            // Flag 1 marks a day as reached and giveReward sets 2 once it is claimed. If the
            // previous day is still 1, or the streak wrapped after day 7, it restarts at day 1.
            if (SaveData.getSigninDay() == 1 || GameData.signinFlags[SaveData.getSigninDay() - 2] == 1) {
                SaveData.setSigninDay(1);
                GameData.signinFlags = new int[]{1, 0, 0, 0, 0, 0, 0};
            } else {
                // Example: moving to day 4 with flags[2] = 2 (day 3 claimed) sets flags[3] = 1;
                // with flags[2] still 1 the branch above restarts at day 1.
                GameData.signinFlags[SaveData.getSigninDay() - 1] = 1;
            }
        }

        // Runs after the advance step, so a gap of two or more days overrides it, leaving day 1
        // with only the first flag set.
        if (daysBetween(SaveData.getCursTime(), SaveData.getCursTimeValue()) > 1L || now.getDate() - SaveData.getLastSignDate() > 1L) {
            SaveData.setSigninDay(1);
            GameData.signinFlags = new int[]{1, 0, 0, 0, 0, 0, 0};
        }

        dateFormat = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss ");
        // Stores the day of the month, not a full time, as the value the day-of-month tests
        // compare against.
        long lastSignDate = (new Date(System.currentTimeMillis())).getDate();
        SaveData.prefs.putLong("lastsignDate", lastSignDate);
    }

    @Override
    public void dispose() {
        // stage exists only after render's first ready frame. The SpriteBatch given to the Stage
        // is not owned by it, so it is disposed here first.
        if (this.stage != null) {
            this.stage.getBatch().dispose();
            this.stage.dispose();
        }
    }

    @Override
    public void render(float delta) {
        int lowerRowDrop = 176;
        byte dayIconXOffset = -91;
        Batch batch = this.game.getBatch();
        int tileX;
        int tileY;
        if (this.touchId == 1) {
            batch.begin();
            batch.draw(this.background, 0.0F, 0.0F);
            this.drawEntities(batch);

            // Days 1 to 3 form the top row and days 4 to 7 the lower row. The lower row is shifted
            // 91 left and 176 down, and tiles are 178 apart. tileY holds the column offset until it
            // is set to y.
            for (int i = 0; i < 7; ++i) {
                tileX = 244 - this.maskLocked.getRegionWidth() / 2;
                if (i >= 3) {
                    tileX += dayIconXOffset;
                }

                if (i >= 3) {
                    tileY = (i - 3) * 178;
                } else {
                    tileY = i * 178;
                }

                tileX += tileY;
                tileY = 384 - this.maskLocked.getRegionHeight() / 2 + (i / 3 > 0 ? -lowerRowDrop : 0);
                // Days before the streak day get the today mask at its own anchor (274, 415, plus
                // 39 right); the streak day itself draws no mask, and later days get both the
                // active and locked masks.
                if (SaveData.getSigninDay() > i + 1) {
                    int todayX = 274 - this.maskToday.getRegionWidth() / 2;
                    if (i >= 3) {
                        todayX += dayIconXOffset;
                    }

                    int column;
                    if (i >= 3) {
                        column = (i - 3) * 178;
                    } else {
                        column = i * 178;
                    }

                    todayX += column + 39;
                    int todayY = 415 - this.maskToday.getRegionHeight() / 2 + (i / 3 > 0 ? -lowerRowDrop : 0);
                    batch.draw(this.maskToday, todayX, todayY);
                } else if (SaveData.getSigninDay() != i + 1) {
                    batch.draw(this.maskActive, tileX, tileY);
                    batch.draw(this.maskLocked, tileX, tileY);
                }

                // Names are centred at 20 px per character, then days 1, 2, 3, 5 and 6 shift 15
                // right. Example: a 160-wide mask and a 7-character name start at tileX + 10, plus
                // 15 on those days.
                this.rewardFont.draw(batch, this.rewardNames[i], tileX + (this.maskLocked.getRegionWidth() - this.rewardNames[i].length() * 20) / 2 + (i != 0 && i != 1 && i != 2 && i != 4 && i != 5 ? 0 : 15), tileY);
            }

            // The effect anchor uses the full mask width and sits 80 below the mask: day 5 gives x
            // = 274 - w + 10 - 91 + 178 + 39 and y = 415 - h - 80 - 176.
            ParticleEffectWrapper effect = this.rewardEffect;
            tileX = 274 - this.maskToday.getRegionWidth();
            tileX += 10;
            if (SaveData.getSigninDay() - 1 >= 3) {
                tileX += dayIconXOffset;
            }

            if (SaveData.getSigninDay() - 1 >= 3) {
                tileY = (SaveData.getSigninDay() - 1 - 3) * 178;
            } else {
                tileY = (SaveData.getSigninDay() - 1) * 178;
            }

            tileX += tileY + 39;
            tileY = 415 - this.maskToday.getRegionHeight() - 80;
            if ((SaveData.getSigninDay() - 1) / 3 > 0) {
                tileY -= lowerRowDrop;
            }

            effect.drawAt(batch, delta, tileX, tileY);
            batch.end();
            this.stage.draw();
            // The stage draws after the batch ends, so the button and highlight sit above the
            // tiles; act comes after draw, so each frame shows the state from the previous act.
            this.stage.act();
        } else if (this.touchId == 0 && GameResources.ui.isLoaded()) {
            this.touchId = 1;
            // The stage gets its own SpriteBatch on a viewport over the game camera.
            this.stage = new Stage(new ScreenViewport(GameApp.instance.getCamera()), new SpriteBatch());
            this.backButton = new TimerBar(GameResources.ui.getRegion("ui2btn"));
            this.backButton.setPosition(427.0F - this.backButton.getWidth() / 2.0F, 61.0F - this.backButton.getHeight() / 2.0F);
            this.backButton.addListener(new CardTapListener(this));
            this.stage.addActor(this.backButton);
            this.background = new TextureRegion(GameResources.ui.getUi2bgTexture());
            this.maskToday = GameResources.ui.getUiAtlas().findRegion("ui2mask", 1);
            this.maskActive = GameResources.ui.getUiAtlas().findRegion("ui2mask", 2);
            this.maskExtra = GameResources.ui.getUiAtlas().findRegion("ui2mask", 3);
            this.maskLocked = GameResources.ui.getUiAtlas().findRegion("ui2mask", 4);
            GameResources.particles.loader.finishLoading();
            this.rewardEffect = new ParticleEffectWrapper(new CloneEffect(GameResources.particles.getParticleAtlas()).getEmitters(), false);
            this.rewardEffect.start();
            // Placed where render draws a past day's today mask, so the claim animation shrinks it
            // from scale 5 onto that slot.
            this.highlight = new TimerBar(GameResources.ui.getUiAtlas().findRegion("ui2mask", 1));
            int signinDay = SaveData.getSigninDay();
            tileX = 274 - this.maskToday.getRegionWidth() / 2;
            if (signinDay - 1 >= 3) {
                tileX += dayIconXOffset;
            }

            int column;
            if (signinDay - 1 >= 3) {
                column = (signinDay - 1 - 3) * 178;
            } else {
                column = (signinDay - 1) * 178;
            }

            tileX += column + 39;
            tileY = 415 - this.maskToday.getRegionHeight() / 2;
            // The pre-decrement makes this the zero-based day index: day 4 gives 3 / 3 = 1, the
            // lower row.
            if (--signinDay / 3 > 0) {
                tileY -= lowerRowDrop;
            }

            this.highlight.setPosition(tileX, tileY);
            // Zero duration sets the starting scale that CardAnimationRunnable animates down to 1.
            this.highlight.addAction(Actions.scaleTo(5.0F, 5.0F, 0.0F));
            this.highlight.setVisible(false);
            this.stage.addActor(this.highlight);
            // The screen sees input before the stage, which gets the button touches.
            InputMultiplexer inputMultiplexer = new InputMultiplexer();
            inputMultiplexer.addProcessor(this);
            inputMultiplexer.addProcessor(this.stage);
            Gdx.input.setInputProcessor(inputMultiplexer);
        }

    }

    /**
     * Pays for the saved streak day, which the switch expects to be 1 to 7; any other day matches
     * no case and pays nothing.
     */
    public static void giveReward() {
        int roll = 0;

        Random random;
        switch (SaveData.getSigninDay()) {
            case 1:
                SaveData.addGold(500);
                break;
            case 2:
                SaveData.addGold(1000);
                break;
            case 3:
                SaveData.addGold(2000);
                break;
            // Day 4 rolls 0 to 99: 20/20/15/15 for permanent cards 1, 5, 2 and 6, then 15 each for
            // cards 3 and 7 through addTemporaryCard with a third argument of 3.
            case 4:
                random = new Random();
                roll = random.nextInt(100);
                if (roll < 20) {
                    SaveData.addForeverCard(1, 1);
                } else if (roll < 40) {
                    SaveData.addForeverCard(5, 1);
                } else if (roll < 55) {
                    SaveData.addForeverCard(2, 1);
                } else if (roll < 70) {
                    SaveData.addForeverCard(6, 1);
                } else if (roll < 85) {
                    SaveData.addTemporaryCard(3, 1, 3);
                } else if (roll < 100) {
                    SaveData.addTemporaryCard(7, 1, 3);
                }
                break;
            case 5:
                SaveData.addGold(3000);
                break;
            case 6:
                SaveData.addGold(5000);
                break;
            // Day 7 rolls 0 to 99 for a top card: 20/20/15 for permanent cards 2, 6 and 3, the
            // other 45 for permanent card 7.
            case 7:
                random = new Random();
                roll = random.nextInt(100);
                if (roll < 20) {
                    SaveData.addForeverCard(2, 1);
                } else if (roll < 40) {
                    SaveData.addForeverCard(6, 1);
                } else if (roll < 55) {
                    SaveData.addForeverCard(3, 1);
                } else if (roll < 100) {
                    SaveData.addForeverCard(7, 1);
                }
        }

        // Flag 2 marks the day claimed, which lets the constructor keep the streak going next day
        // instead of restarting; saveSignin stores the whole flag array.
        GameData.signinFlags[SaveData.getSigninDay() - 1] = 2;
        SaveData.saveSignin(GameData.signinFlags);
    }

    /**
     * Only code 99 acts, opening the game screen; every code returns true.
     */
    @Override
    public boolean handleKeyDown(int keycode) {
        boolean handled = true;
        switch (keycode) {
            case 99:
                this.setScreen(new GameScreen());
                break;
            default:
                break;
        }

        return handled;
    }
}
