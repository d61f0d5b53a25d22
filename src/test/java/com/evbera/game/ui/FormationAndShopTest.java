/*
 * Robolectric test that taps through the hub's stamina, gold and start buttons, a slot's wheel and
 * the auto button, with billing paid or unpaid, and checks gold, HP, slots and card counts in
 * prefs. billed scans log entries under the GameInterface tag for a doBilling line, so billing
 * results are read from the log. allCards adds stock and placed cards over the eight slots, so
 * card moves can be checked to keep the total unchanged.
 */
package com.evbera.game.ui;

import cn.cmgame.billing.api.GameInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FormationAndShopTest {
    static boolean billed(String entry) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameInterface")) {
            // Entries hold the billing code followed by paid or unpaid, such as "005 paid".
            if (item.msg.equals("doBilling " + entry)) return true;
        }
        return false;
    }

    static Object screen() {
        return GameApp.instance.getScreen();
    }

    /** Cards in stock plus cards placed: the formation moves cards, it neither makes nor loses them. */
    static int allCards() {
        int sum = 0;
        for (int i = 0; i < 8; i++) {
            // A slot holding -1 is empty and counts 0; any other value is one placed card.
            sum += SaveData.getForeverCard(i) + SaveData.getTemporaryCard(i) + (GameData.itemCounts[i][0] == -1 ? 0 : 1);
        }
        return sum;
    }

    /**
     * J21, J19, J17, J15, J18, J16 from the hub: the stamina button and a start with HP below 15
     * open the stamina dialog (no closes it, yes bills 001 and refills HP); the gold button opens
     * the shop (unpaid billing adds nothing, paid adds the pack's gold); a start with an empty slot
     * asks to fill it (no closes, yes fills); a slot opens the wheel, whose button puts the front
     * card into that slot, or offers to recruit when that card is out of stock; auto re-rolls all.
     */
    @Test
    public void hubButtons() throws Exception {
        // Gold 500 and HP 10, under the start threshold; cards 6 and 2 have one each in stock, and
        // slot 3 starts empty.
        RewardScreen hub = Hub.ready("gold", 500, "hp", 10, "teachStep", 9, "showLibaoTime", 3,
                "forevercardArray[6][0]", 1, "forevercardArray[2][0]", 1, "hasItem[3][0]", -1);

        Launch.tap(hub.buyBtn);
        StaminaDialog stamina = Hub.layer(StaminaDialog.class);
        Launch.tap(stamina.noButton);
        Hub.waitFor(() -> Peek.input() == hub);
        assertEquals(10, SaveData.getHp());

        Launch.tap(hub.buyBtn2);
        ShopDialog shop = Hub.layer(ShopDialog.class);
        Launch.tap(shop.rmbButtons[0]);
        Hub.waitFor(() -> billed("002 unpaid"));
        Launch.host.frames(30);
        // Unpaid billing leaves gold at 500, even after 30 more frames.
        assertEquals(500, SaveData.getGold());
        GameInterface.setPaid(true);
        Launch.tap(shop.rmbButtons[3]);
        Hub.waitFor(() -> billed("005 paid"));
        // 500 + 10000 = 10500; the wait also requires countdownActive to be off.
        Hub.waitFor(() -> SaveData.getGold() == 10500 && !com.evbera.game.GameMode.countdownActive);
        assertEquals("您获得10000金币!", Peek.toast(hub));
        Hub.waitFor(() -> shop.backButton.getParent() != null);
        Launch.tap(shop.backButton);
        Hub.waitFor(() -> Peek.input() == hub);

        Launch.tap(hub.closeBtn);
        stamina = Hub.layer(StaminaDialog.class);
        // With HP still 10, the start tap opens the stamina dialog again; yes bills 001 and
        // refills HP to 100.
        assertEquals(10, SaveData.getHp());
        Launch.tap(stamina.yesButton);
        Hub.waitFor(() -> billed("001 paid"));
        Hub.waitFor(() -> Peek.input() == hub && SaveData.getHp() == 100);
        // Billing goes back to unpaid for the rest of the test.
        GameInterface.setPaid(false);

        Launch.tap(hub.closeBtn);
        FormationConfirmGroup fill = Hub.layer(FormationConfirmGroup.class);
        Launch.tap(fill.noButton);
        Hub.waitFor(() -> Peek.input() == hub);
        assertEquals(-1, GameData.itemCounts[3][0]);
        Launch.tap(hub.closeBtn);
        fill = Hub.layer(FormationConfirmGroup.class);
        Launch.tap(fill.yesButton);
        Hub.waitFor(() -> Peek.input() == hub && GameData.itemCounts[3][0] != -1);
        // Yes fills slot 3 with card 2, empties card 2's stock to 0, and saves the value under
        // hasItem[3][0].
        assertEquals(2, GameData.itemCounts[3][0]);
        assertEquals(2, SaveData.prefs.getInteger("hasItem[3][0]"));
        assertEquals(0, SaveData.getForeverCard(2));
        assertEquals("队友补充完毕！", Peek.toast(hub));
        assertTrue(screen() instanceof RewardScreen);

        // Card 6 is the wheel's front card; placing it in slot 0 returns the slot's old card to
        // stock, hence stock + 1.
        int slotCard = GameData.itemCounts[0][0], stock = SaveData.getForeverCard(slotCard);
        Launch.tap(hub.equipSlots[0]);
        Hub.waitFor(() -> screen() instanceof WheelScreen && ((WheelScreen) screen()).spinButton != null
                && !((WheelScreen) screen()).isPrincessStageShown());
        WheelScreen wheel = (WheelScreen) screen();
        assertEquals(0, wheel.selectedSlot);
        assertEquals(6, wheel.findFrontIndex());
        Launch.tap(wheel.spinButton);
        Hub.waitFor(() -> GameData.itemCounts[0][0] == 6 && !wheel.spinButton.isSelected());
        assertEquals(6, SaveData.prefs.getInteger("hasItem[0][0]"));
        assertEquals(0, SaveData.getForeverCard(6));
        assertEquals(stock + 1, SaveData.getForeverCard(slotCard));
        assertEquals("装备成功!", Peek.toast(wheel));

        // Card 6 is now out of stock, so the spin tap offers recruiting: no returns to the wheel,
        // yes opens the lottery with slot 0 unchanged.
        Launch.tap(wheel.spinButton);
        CardShortageDialog shortage = Hub.layer(CardShortageDialog.class);
        Launch.tap(shortage.noButton);
        Hub.waitFor(() -> Peek.input() == wheel);
        Launch.tap(wheel.spinButton);
        shortage = Hub.layer(CardShortageDialog.class);
        Launch.tap(shortage.yesButton);
        Hub.waitFor(() -> screen() instanceof LotteryScreen && ((LotteryScreen) screen()).backButton != null);
        assertEquals(6, GameData.itemCounts[0][0]);

        LotteryScreen lottery = (LotteryScreen) screen();
        Launch.tap(lottery.backButton);
        Hub.waitFor(() -> screen() instanceof RewardScreen && ((RewardScreen) screen()).autoBtn != null
                && ((RewardScreen) screen()).autoBtn.isVisible() && RewardScreen.callShown);
        RewardScreen hub2 = (RewardScreen) screen();
        // Auto re-rolls the formation; the card total must stay the same, and every slot must
        // match its saved pref.
        int cards = allCards();
        Launch.tap(hub2.autoBtn);
        Hub.waitFor(() -> "自动阵型设置成功！".equals(Peek.toast(hub2)) && !hub2.autoBtn.isSelected());
        assertEquals(cards, allCards());
        for (int i = 0; i < 8; i++) {
            assertEquals(GameData.itemCounts[i][0], SaveData.prefs.getInteger("hasItem[" + i + "][0]"));
        }
    }
}
