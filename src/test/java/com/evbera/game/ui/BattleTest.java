/*
 * Robolectric test that plays one battle started from the hub and uses Peek and Battle.set on
 * private fields to check damage, item effects, level changes and overlay input. The static
 * helpers read LevelController's speed and waiting flags and BattleUnit's invincible flag. hit
 * places one new enemy on the knight and draws it once, so its collision runs. Most steps tap a
 * button and then poll with Launch.host.until for a bounded number of frames before asserting, so
 * each check waits for the animation or timer that produces it.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.evbera.game.BaseScreen;
import com.evbera.game.bwns.core.BattleStage;
import com.evbera.game.bwns.core.BattleUnit;
import com.evbera.game.bwns.core.EnemyActor;
import com.evbera.game.bwns.core.GameConstants;
import com.evbera.game.bwns.core.GameMath;
import com.evbera.game.bwns.core.GameValueCache;
import com.evbera.game.bwns.core.LevelController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BattleTest {
    static float speed(LevelController c) {
        // A larger speed means slower enemies: the slow item is checked as exactly doubling it.
        return (Float) Peek.field(c, LevelController.class, "speed");
    }

    static boolean slowed(LevelController c) {
        // The field is named waiting; the test reads it as true while the slow item is in force.
        return (Boolean) Peek.field(c, LevelController.class, "waiting");
    }

    static boolean invincible(BattleUnit u) {
        return (Boolean) Peek.field(u, BattleUnit.class, "invincible");
    }

    /** The life an enemy of wall level wallLevel (1 red, 2 blue) takes from the knight facing lane 0. */
    static float hit(GameScreen g, BattleUnit knight, int wallLevel) {
        EnemyActor enemy = new EnemyActor(g.gameModel, 0);
        // Only wallLevel differs between calls, so any difference in damage comes from colour
        // alone.
        enemy.launch(0, "", wallLevel, 20);
        enemy.setPosition(knight.getX(), knight.getY());
        enemy.setVisible(true);
        float before = knight.getHp();
        // The single draw inside the board batch's begin and end is what applies the hit; life is
        // read before and after it.
        g.board.getBatch().begin();
        enemy.draw(g.board.getBatch(), 1);
        g.board.getBatch().end();
        return before - knight.getHp();
    }

    /**
     * J4 from the hub's start button into the battle; J6 pause and continue, then back to the hub;
     * J5 the three items (heal 200, slow 500, invincible 800: prices must be exceeded); J20 too
     * little gold opens the coin dialog (no: battle resumes, yes: shop). Rules: damage by colour,
     * wave 8 raises the level and the random waves keep to the top lane until rank 3; levels 6
     * and 11 change the map. Layers shown over one another give the input back in turn; a message
     * shown while the last one leaves stays; the auto-heal restores the unit's recover share of its
     * life.
     */
    @Test
    public void battleFromHubWithPauseItemsAndCoinDialog() throws Exception {
        // A returning player whose first knight is a shield guard (type 4, red, 800 life).
        GameScreen g = Battle.fromHub("teachStep", 8, "gold", 1600, "showLibaoTime", 3, "hasItem[0][0]", 3);
        assertEquals(85, SaveData.getHp());
        assertEquals(0, SaveData.getRelife());
        assertEquals(8, g.gameModel.units.size);
        LevelController c = g.gameModel.getController();
        BattleUnit guard = g.gameModel.units.get(0);
        assertEquals(0, guard.getDirection());
        assertEquals(800, guard.getMaxHp(), 0);

        // Damage by colour: a red enemy takes attack (0.3) x 33, a blue one attack2 (0.9) x 33.
        float same = hit(g, guard, 1);
        float other = hit(g, guard, 2);
        // 0.3 x 33 = 9.9 and 0.9 x 33 = 29.7; the bounds accept 95 % to 100 % of each, with 0.01
        // slack on both ends.
        assertTrue(same + " same colour", same >= 0.95f * 9.9f - 0.01f && same <= 9.9f + 0.01f);
        assertTrue(other + " other colour", other >= 0.95f * 29.7f - 0.01f && other <= 29.7f + 0.01f);

        InputProcessor battleInput = Gdx.input.getInputProcessor();
        g.showCoinDialog();
        g.showShopDialog();
        g.hideShopDialog();
        g.hideCoinDialog();
        // Opening the coin dialog and then the shop, and closing them in reverse order, must hand
        // input back to the very same battle processor, compared by identity.
        assertTrue(Gdx.input.getInputProcessor() == battleInput);

        g.gameModel.clearMessage();
        g.gameModel.showMessage("点击箭头调整队伍向左转动");
        // After 60 frames the message must still be visible, read through the private messageBox
        // and its own visible field.
        Launch.host.frames(60);
        Object message = Peek.field(g.gameModel, BattleStage.class, "messageBox");
        assertTrue((Boolean) Peek.field(message, message.getClass(), "visible"));
        g.gameModel.clearMessage();

        // One hit in ten arms the heal, which then has a one-in-ten chance: recover 0.1 of 800.
        assertEquals(0.1f, GameValueCache.getUnitValue(4).recover, 0.0001f);
        Battle.set(guard, "autoHeal", true);
        boolean healed = false;
        // Each round resets life to 100 and hitCounter to 10, then plays one frame; 100 + 0.1 x
        // 800 = 180, so 179 or more means the heal fired. Over 200 rounds a one-in-ten chance is
        // almost certain to hit.
        for (int round = 0; round < 200 && !healed; round++) {
            guard.setHp(100);
            Battle.set(guard, "hitCounter", 10);
            Launch.host.frames(1);
            healed = guard.getHp() >= 179;
        }
        // Turned off again so random heals cannot disturb the life checks that follow.
        Battle.set(guard, "autoHeal", false);
        assertTrue(healed);

        // J6: pause, continue.
        Launch.tap(g.pauseButton);
        assertTrue(Launch.host.until(() -> g.isTutorialShown() && GameScreen.overlayActive, 120));
        assertTrue(Launch.host.until(() -> !g.tutorialHint.getRoot().hasActions(), 120));
        Launch.tap(g.tutorialHint.confirmButton);
        assertTrue(Launch.host.until(() -> !g.isTutorialShown() && !GameScreen.overlayActive, 300));

        // J5: full heal for 200.
        guard.setHp(100);
        Launch.tap(g.itemButton2);
        // The full heal restores 800, starts the button's cooldown and leaves the battle running;
        // gold goes from 1600 - 200 = 1400.
        assertTrue(Launch.host.until(() -> guard.getHp() == 800 && g.itemButton2.getRemaining() > 0 && !g.isFinished(), 600));
        assertEquals(1400, SaveData.getGold());

        // Slow for 500: enemies take twice as long, for 10 s of battle.
        float base = speed(c);
        Launch.tap(g.itemButton3);
        assertTrue(Launch.host.until(() -> slowed(c), 900));
        assertEquals(900, SaveData.getGold());
        // Gold is 1400 - 500 = 900, and speed must be exactly twice its value before the tap.
        assertEquals(2 * base, speed(c), 0.01);
        assertTrue(Launch.host.until(() -> !g.isFinished(), 900));

        // Invincible for 800, for 5 s.
        Launch.tap(g.itemButton1);
        assertTrue(Launch.host.until(() -> invincible(guard), 600));
        // Gold is 900 - 800 = 100; the flag must then clear again within 600 frames.
        assertEquals(100, SaveData.getGold());
        assertTrue(Launch.host.until(() -> !invincible(guard), 600));

        // J20: 100 does not buy the heal. No: the battle goes on; yes: the shop.
        assertTrue(Launch.host.until(() -> g.itemButton2.getRemaining() == 0, 600));
        Launch.tap(g.itemButton2);
        assertTrue(Launch.host.until(() -> Battle.layer(g, "coinDialogActive") && GameScreen.overlayActive, 120));
        CoinDialog dialog = (CoinDialog) Peek.field(g, BaseScreen.class, "coinDialog");
        assertTrue(Launch.host.until(() -> !dialog.getRoot().hasActions(), 120));
        Launch.tap(dialog.noButton);
        assertTrue(Launch.host.until(() -> !Battle.layer(g, "coinDialogActive") && !GameScreen.overlayActive, 300));
        // Choosing no costs nothing: gold stays at 100.
        assertEquals(100, SaveData.getGold());
        Launch.tap(g.itemButton2);
        assertTrue(Launch.host.until(() -> Battle.layer(g, "coinDialogActive"), 120));
        CoinDialog again = (CoinDialog) Peek.field(g, BaseScreen.class, "coinDialog");
        assertTrue(Launch.host.until(() -> !again.getRoot().hasActions(), 120));
        Launch.tap(again.yesButton);
        assertTrue(Launch.host.until(() -> (Boolean) Peek.field(g, BaseScreen.class, "shopDialogActive"), 300));
        ShopDialog shop = (ShopDialog) Peek.field(g, BaseScreen.class, "shopDialog");
        assertTrue(Launch.host.until(() -> !shop.getRoot().hasActions() && shop.backButton.getStage() != null, 120));
        Launch.tap(shop.backButton);
        assertTrue(Launch.host.until(() -> !(Boolean) Peek.field(g, BaseScreen.class, "shopDialogActive") && !GameScreen.overlayActive, 300));

        // The slow item ends only after bonusTimer has reached 10, and speed returns to the value
        // saved before it.
        assertTrue(Launch.host.until(() -> !slowed(c), 900));
        assertTrue((Float) Peek.field(c, LevelController.class, "bonusTimer") >= 10);
        assertEquals(base, speed(c), 0.01);

        // Wave 8 raises the level to 2 and applies its settings (speed 77 - 7).
        Battle.set(c, "waveCount", 7);
        assertTrue(Launch.host.until(() -> g.gameModel.getLevel() == 2, 1200));
        assertEquals(70, speed(c), 0.01);
        boolean right = false;
        // At level 2, waves 9 and 10 must both start at arrowX 0 and arrowY minX, the top lane.
        for (int wave = 9; wave <= 10; wave++) {
            int n = wave;
            assertTrue(Launch.host.until(() -> (Integer) Peek.field(c, LevelController.class, "waveCount") == n, 1200));
            assertEquals(0, (Float) Peek.field(c, LevelController.class, "arrowX"), 0.01);
            assertEquals(GameConstants.minX, (Float) Peek.field(c, LevelController.class, "arrowY"), 0.01);
        }
        // randomSign is sampled 100 times and must return 1 at least once; this is separate from
        // the wave checks above.
        for (int i = 0; i < 100; i++) {
            right |= GameMath.randomSign() == 1;
        }
        assertTrue(right);

        // Level 6 changes the map behind one fade to black; the step then is done and stays done.
        for (int level = 2; level < 6; level++) {
            g.gameModel.addLevel();
        }
        // storySteps[1] reads 1 during the map change; one frame later it must be 2, with no fade
        // left on blackScreen.
        assertTrue(Launch.host.until(() -> GameData.storySteps[1] == 1, 600));
        Launch.host.frames(1);
        assertEquals(2, GameData.storySteps[1]);
        assertFalse(g.blackScreen.hasActions());
        assertTrue(Launch.host.until(() -> GameData.storySteps[1] == 2 && !GameScreen.overlayActive, 600));
        assertTrue(g.screenFrame2.isVisible());
        // Level 11 likewise, before the teaching dialog that follows it.
        for (int level = 6; level < 11; level++) {
            g.gameModel.addLevel();
        }
        // At level 11, storySteps[2] must reach 2 with the story dialog up, and the third frame
        // must show before readDialog reads through it.
        assertTrue(Launch.host.until(() -> GameData.storySteps[2] == 2 && Battle.layer(g, "storyDialogActive"), 600));
        assertTrue(g.screenFrame3.isVisible());
        assertFalse(g.blackScreen.hasActions());
        TutorialTest.readDialog(g);
        assertTrue(Launch.host.until(() -> !GameScreen.overlayActive, 300));

        // J6: pause, back to the hub.
        Launch.tap(g.pauseButton);
        assertTrue(Launch.host.until(() -> g.isTutorialShown() && !g.tutorialHint.getRoot().hasActions(), 120));
        // Earlier confirmButton resumed the battle; cancelButton on the same hint leaves it for
        // the hub.
        Launch.tap(g.tutorialHint.cancelButton);
        assertTrue(Launch.host.until(() -> GameApp.instance.getScreen() instanceof RewardScreen, 300));
    }
}
