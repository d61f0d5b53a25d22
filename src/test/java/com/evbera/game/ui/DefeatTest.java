/*
 * Robolectric test that lets a battle be lost, then walks through the revive offer, the results
 * screen and the hub's refusals to start, checking saved prefs at each step. reviveDialog waits up
 * to 3600 frames for the score stage and for its entrance actions to end, then returns it from
 * BaseScreen's private field. The paid part turns billing on and presets the revive count, so the
 * limit is reached after a single revive.
 */
package com.evbera.game.ui;

import cn.cmgame.billing.api.GameInterface;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.evbera.game.BaseScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DefeatTest {
    static ScoreStage reviveDialog(GameScreen g) throws Exception {
        assertTrue(Launch.host.until(() -> g.isScoreStageShown(), 3600));
        ScoreStage stage = (ScoreStage) Peek.field(g, BaseScreen.class, "scoreStage");
        assertTrue(Launch.host.until(() -> !stage.getRoot().hasActions(), 120));
        return stage;
    }

    /**
     * J7: a lost battle offers a revive (billing 007): unpaid it ends in game over, paid the goddess
     * comes back; after three revives a loss goes straight to the results. J8: the results add
     * experience (a level-up here), put the coins into gold, send the best score (_cr) and show the
     * rank the server answered; btn_confirm returns to the hub, btn_call opens the lottery. J4 in the
     * hub: under 15 HP or with an empty slot the start button opens a dialog instead of a battle.
     */
    @Test
    public void defeatReviveAndResults() throws Exception {
        // Experience starts at 60 so that this battle's reward brings exactly one level-up.
        GameScreen g = Battle.fromHub("teachStep", 8, "showLibaoTime", 3, "experience", 60);
        ScoreStage revive = reviveDialog(g);
        assertEquals(1, SaveData.getRelife());
        int coins = g.gameModel.getCoinsValue();
        int points = g.gameModel.getScore();
        // Billing is unpaid here, so retry does not revive and leads to the results screen.
        Launch.tap(revive.retryButton);
        assertTrue(Launch.host.until(() -> GameApp.instance.getScreen() instanceof ScoreScreen, 600));
        ScoreScreen results = (ScoreScreen) GameApp.instance.getScreen();

        // 60 + (level 1 + 1) * 10 = 80 passes level 1's 72: level 2 with 8; coins x 1.01 into gold.
        assertEquals(2, GameState.level);
        assertEquals(2, SaveData.prefs.getInteger("level", 0));
        assertEquals(8, SaveData.prefs.getInteger("experience", 0));
        assertEquals((int) (coins * 1.01f), SaveData.getGold());
        assertTrue(coins > 0);
        // Once added to gold, the battle's coins are not left behind under a coin pref.
        assertFalse(SaveData.prefs.contains("coin"));
        // The rank arrives later from the server's answer, so it is polled; the answer expected
        // here is 1.
        assertTrue(Launch.host.until(() -> "1".equals(results.rank), 600));
        assertEquals(1, SaveData.getPlayRank());
        assertTrue(SaveData.prefs.getInteger("score", 0) > 0);
        // The score with level 2's 2 % bonus, counted once, is shown and saved as the best.
        assertEquals(Math.round(points * 1.02f), SaveData.prefs.getInteger("score", 0));
        assertEquals("" + Math.round(points * 1.02f), ((Label) Peek.field(results, ScoreScreen.class, "scoreLabel")).getText().toString());
        // Tapped by screen position, at btn_confirm; back on the hub, the revive count must be 0
        // again.
        Launch.host.tap(665, 416);
        assertTrue(Launch.host.until(() -> GameApp.instance.getScreen() instanceof RewardScreen, 300));
        assertEquals(0, SaveData.getRelife());

        // J4's refusals: under 15 HP the stamina dialog, with an empty slot the formation tip.
        RewardScreen hub = (RewardScreen) GameApp.instance.getScreen();
        assertTrue(Launch.host.until(() -> RewardScreen.callShown, 900));
        // HP is written straight to prefs and flushed, so the next start tap sees 10, which is
        // under the 15 needed.
        SaveData.prefs.putInteger("hp", 10);
        SaveData.prefs.flush();
        Launch.tap(hub.closeBtn);
        assertTrue(Launch.host.until(() -> Battle.layer(hub, "staminaDialogActive"), 120));
        StaminaDialog stamina = (StaminaDialog) Peek.field(hub, BaseScreen.class, "staminaDialog");
        assertTrue(Launch.host.until(() -> !stamina.getRoot().hasActions(), 120));
        Launch.tap(stamina.noButton);
        assertTrue(Launch.host.until(() -> !Battle.layer(hub, "staminaDialogActive"), 300));
        // Choosing no leaves HP unchanged at 10.
        assertEquals(10, SaveData.getHp());
        SaveData.prefs.putInteger("hp", 100);
        SaveData.prefs.flush();
        // -1 marks slot 1 as empty; it is set back to 4 below so the next battle can start.
        GameData.itemCounts[1][0] = -1;
        Launch.tap(hub.closeBtn);
        assertTrue(Launch.host.until(() -> Battle.layer(hub, "formationConfirmActive"), 120));
        FormationConfirmGroup formation = (FormationConfirmGroup) Peek.field(hub, BaseScreen.class, "formationConfirm");
        assertTrue(Launch.host.until(() -> !formation.getRoot().hasActions(), 120));
        Launch.tap(formation.noButton);
        assertTrue(Launch.host.until(() -> !Battle.layer(hub, "formationConfirmActive"), 300));
        assertTrue(GameApp.instance.getScreen() instanceof RewardScreen);
        GameData.itemCounts[1][0] = 4;

        // Paid revives: two already used this battle, a third, then the loss ends it.
        GameInterface.setPaid(true);
        GameScreen second = Battle.start(hub);
        // Starting from 2, one paid revive makes 3, so the next loss goes straight to the results
        // without the score stage.
        SaveData.setRelife(2);
        Launch.tap(reviveDialog(second).retryButton);
        assertTrue(Launch.host.until(() -> !second.isScoreStageShown() && second.gameModel.getCastle().getRemaining() == 1, 300));
        assertEquals(3, SaveData.getRelife());
        assertTrue(Launch.host.until(() -> GameApp.instance.getScreen() instanceof ScoreScreen, 3600));
        assertFalse(second.isScoreStageShown());
        // A few frames let the results screen settle before the tap at btn_call's position opens
        // the lottery.
        Launch.host.frames(10);
        Launch.host.tap(189, 416);
        assertTrue(Launch.host.until(() -> GameApp.instance.getScreen() instanceof LotteryScreen, 300));
    }
}
