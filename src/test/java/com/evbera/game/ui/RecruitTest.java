/*
 * Plays the recruit flow from the hub: one card, ten cards, refusals for lack of gold, and the
 * free tutorial draw. Because rolls are random, assertGrants works out the expected cards, gold
 * and experience from the rolls each screen exposes. cards totals both kinds over all eight card
 * ids, so any card counts. overlay reaches the private texture behind a screen's dimming layer so
 * that two screens can be compared.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.evbera.game.TimerBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RecruitTest {
    static int cards() {
        int sum = 0;
        for (int i = 0; i < 8; i++) {
            sum += SaveData.getForeverCard(i) + SaveData.getTemporaryCard(i);
        }
        return sum;
    }

    static Texture overlay(CardDrawScreen screen) {
        return ((TextureRegion) Peek.field(screen.markBackground, TimerBar.class, "iconRegion")).getTexture();
    }

    /** What one roll grants: a card below 59, 500 gold below 79, 1000 exp above. */
    static void assertGrants(float[] rolls, int cardsBefore, int goldBefore, int expBefore) {
        int cards = 0, gold = 0, exp = 0;
        for (float roll : rolls) {
            // Bands: below 59 a card, 59 up to below 79 gold, 79 and up experience, so a roll of
            // exactly 79 gives 1000 exp.
            if (roll < 59) cards++;
            else if (roll < 79) gold += 500;
            else exp += 1000;
        }
        assertEquals(cardsBefore + cards, cards());
        assertEquals(goldBefore + gold, SaveData.getGold());
        assertEquals(expBefore + exp, SaveData.getExpNum());
    }

    /**
     * J13, J14 and their rules: the hub's ball opens the recruit screen; one card costs 5000 and
     * its tap grants what the roll says; ten cost 45000 and each flip grants; too little gold
     * shows a toast and the shop, for one card as for ten; the tutorial's draw is free and fixed.
     */
    @Test
    public void recruitOneAndTen() throws Exception {
        RewardScreen hub = Hub.ready("gold", 52000, "teachStep", 9);
        Launch.tap(hub.ballBtn);
        Hub.waitFor(() -> GameApp.instance.getScreen() instanceof LotteryScreen
                && ((LotteryScreen) GameApp.instance.getScreen()).call1Button != null);
        LotteryScreen lottery = (LotteryScreen) GameApp.instance.getScreen();

        Launch.tap(lottery.call1Button);
        Hub.waitFor(() -> GameApp.instance.getScreen() instanceof CardDrawScreen
                && ((CardDrawScreen) GameApp.instance.getScreen()).cardButton != null);
        CardDrawScreen one = (CardDrawScreen) GameApp.instance.getScreen();
        // 52000 − 5000 = 47000 is charged as the screen opens, before the card is tapped, and the
        // recruit mission's flag is set.
        assertEquals(47000, SaveData.getGold());
        assertTrue(SaveData.prefs.getBoolean("hasrecruit", false));
        int cards = cards(), exp = SaveData.getExpNum();
        Launch.tap(one.cardButton);
        // The card button leaves its parent once the card is turned.
        Hub.waitFor(() -> one.cardButton.getParent() == null);
        assertGrants(new float[]{one.luckRoll}, cards, 47000, exp);

        Launch.tap(one.backButton);
        Hub.waitFor(() -> GameApp.instance.getScreen() instanceof LotteryScreen
                && ((LotteryScreen) GameApp.instance.getScreen()).call10Button != null);
        lottery = (LotteryScreen) GameApp.instance.getScreen();
        // Gold after ten is the current gold less 45000, plus what the rolls add.
        int gold = SaveData.getGold() - 45000;
        cards = cards();
        exp = SaveData.getExpNum();
        Launch.tap(lottery.call10Button);
        Hub.waitFor(() -> GameApp.instance.getScreen() instanceof CardDrawScreen2
                && ((CardDrawScreen2) GameApp.instance.getScreen()).cardBacks != null);
        CardDrawScreen2 ten = (CardDrawScreen2) GameApp.instance.getScreen();
        // The tenth back showing is waited on before the sums of all ten rolls are checked.
        Hub.waitFor(() -> ten.cardBacks[9].isVisible());
        assertGrants(ten.rolls, cards, gold, exp);

        Launch.tap(ten.backButton);
        Hub.waitFor(() -> GameApp.instance.getScreen() instanceof LotteryScreen
                && ((LotteryScreen) GameApp.instance.getScreen()).call10Button != null);
        LotteryScreen poor = (LotteryScreen) GameApp.instance.getScreen();
        gold = SaveData.getGold();
        // At most 47000 + 500 − 45000 + 10 × 500 = 7500 is left, so the next ten is refused.
        assertTrue(gold < 45000);
        Launch.tap(poor.call10Button);
        ShopDialog shop = Hub.layer(ShopDialog.class);
        assertEquals("您的金币不足", Peek.toast(poor));
        // A refusal opens the shop and shows the toast on the lottery screen without taking any
        // gold.
        assertEquals(gold, SaveData.getGold());
        Hub.waitFor(() -> shop.backButton.getParent() != null);
        Launch.tap(shop.backButton);
        Hub.waitFor(() -> Peek.input() == poor);

        // Below 5000 one card is refused the same way; in the tutorial's step 5 it is free.
        SaveData.addGold(1000 - gold);
        Launch.tap(poor.call1Button);
        Hub.layer(ShopDialog.class);
        assertEquals(1000, SaveData.getGold());
        Hub.waitFor(() -> shop.backButton.getParent() != null);
        Launch.tap(shop.backButton);
        Hub.waitFor(() -> Peek.input() == poor && !poor.call1Button.isSelected());
        // Step 5 makes the next single card the tutorial's: free, a permanent card 2, and the step
        // then moves to 6.
        SaveData.setTeachStep(5);
        int tutorialCards = SaveData.getForeverCard(2);
        Launch.tap(poor.call1Button);
        Hub.waitFor(() -> GameApp.instance.getScreen() instanceof CardDrawScreen
                && ((CardDrawScreen) GameApp.instance.getScreen()).cardButton != null);
        CardDrawScreen free = (CardDrawScreen) GameApp.instance.getScreen();
        // Each opening dims with the one overlay texture the screens share; it loads none of its own.
        assertSame(overlay(one), overlay(free));
        Launch.tap(free.cardButton);
        Hub.waitFor(() -> free.cardButton.getParent() == null);
        assertEquals(1000, SaveData.getGold());
        assertEquals(tutorialCards + 1, SaveData.getForeverCard(2));
        assertEquals(6, SaveData.getTeachStep());
    }
}
