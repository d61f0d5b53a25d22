/*
 * Robolectric test that opens the gift pack from the recruit screen three times, unpaid, paid and
 * just to go back, then returns to the hub, where the free pack appears. open taps a button, waits
 * until a GiftPackStage has input and its entrance actions have ended, then returns it. cards adds
 * stock and temporary cards for one index. The granted card is checked as one more across a pair
 * of indices: 2 and 6 for the paid pack, 1 and 5 for the free one.
 */
package com.evbera.game.ui;

import cn.cmgame.billing.api.GameInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GiftPackTest {
    /**
     * J22: the recruit screen's gift button opens the paid pack: unpaid billing 006 grants nothing
     * and the pack closes, paid billing grants 5000 gold and a card, back closes it. Back on the
     * hub after the tutorial, the first pack is the free one: 1000 gold and a card, no billing.
     */
    @Test
    public void giftPackPaysOnlyWhenBilled() throws Exception {
        RewardScreen hub = Launch.hub("teachStep", 9, "gold", 100);
        assertTrue(Launch.host.until(() -> hub.summonShown && hub.summonEffect.getRoot().getActions().size == 0, 600));
        Launch.tap(hub.summonEffect.confirmButton);
        assertTrue(Launch.host.until(() -> !hub.summonShown && hub.ballBtn.isVisible(), 600));
        Launch.tap(hub.ballBtn);
        assertTrue(Launch.host.until(() -> GameApp.instance.getScreen() instanceof LotteryScreen, 600));
        LotteryScreen lottery = (LotteryScreen) GameApp.instance.getScreen();
        assertTrue(Launch.host.until(() -> lottery.giftButton != null && lottery.giftButton.getStage() != null, 600));

        GiftPackStage pack = open(lottery.giftButton);
        assertEquals(1, pack.mode);
        Launch.tap(pack.buyButton);
        // Unpaid, the buy tap closes the pack and gold stays at 100.
        assertTrue(Launch.host.until(() -> Peek.input() != pack, 600));
        assertEquals(100, SaveData.getGold());

        int cards = cards(2) + cards(6);
        // Opening again must give a stage equal to the first one, compared with equals.
        assertEquals(pack, open(lottery.giftButton));
        GameInterface.setPaid(true);
        Launch.tap(pack.buyButton);
        // Paid: 100 + 5000 = 5100 gold, and the pack closes.
        assertTrue(Launch.host.until(() -> SaveData.getGold() == 5100 && Peek.input() != pack, 600));
        assertEquals(cards + 1, cards(2) + cards(6));
        GameInterface.setPaid(false);

        open(lottery.giftButton);
        assertTrue(Launch.host.until(() -> pack.backButton.getStage() != null, 600));
        Launch.tap(pack.backButton);
        assertTrue(Launch.host.until(() -> Peek.input() != pack, 600));
        assertEquals(5100, SaveData.getGold());

        // The hub's own offer after the tutorial: the free pack, mode 0.
        cards = cards(1) + cards(5);
        // Leaving the recruit screen for the hub makes the free pack take input by itself, in mode
        // 0.
        Launch.tap(lottery.backButton);
        assertTrue(Launch.host.until(() -> Peek.input() instanceof GiftPackStage, 900));
        GiftPackStage free = (GiftPackStage) Peek.input();
        assertTrue(Launch.host.until(() -> free.getRoot().getActions().size == 0, 600));
        assertEquals(0, free.mode);
        Launch.tap(free.buyButton);
        assertTrue(Launch.host.until(() -> Peek.input() != free, 600));
        // 5100 + 1000 = 6100 with no billing, and isNewLibao is true afterwards.
        assertEquals(6100, SaveData.getGold());
        assertEquals(cards + 1, cards(1) + cards(5));
        assertTrue(SaveData.isNewLibao());
    }

    private static GiftPackStage open(com.evbera.game.TimerBar giftButton) throws Exception {
        Launch.tap(giftButton);
        assertTrue(Launch.host.until(() -> Peek.input() instanceof GiftPackStage, 600));
        GiftPackStage pack = (GiftPackStage) Peek.input();
        assertTrue(Launch.host.until(() -> pack.getRoot().getActions().size == 0, 600));
        return pack;
    }

    private static int cards(int index) {
        return SaveData.getForeverCard(index) + SaveData.getTemporaryCard(index);
    }
}
