/*
 * Checks the recruit, slot-fill and stamina rules by calling the game's static methods directly
 * inside a Robolectric app, with no screen drawn. reload is the shared step: it writes HP and the
 * stamina timer's start to the prefs and has SaveData.loadAll recompute both, which is where
 * offline regeneration happens.
 */
package com.evbera.game.ui;

import com.prisarel.qswy.android.AndroidLauncher;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules under the hub's jobs, run on the game's code with the app but without GL. */
@RunWith(RobolectricTestRunner.class)
public class HubRulesTest {
    static String minutesAgo(int minutes) {
        // The L suffix keeps the product a long; as an int it would overflow past about 35791
        // minutes.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - minutes * 60000L));
    }

    static void reload(int hp, String staminaStart) {
        SaveData.prefs.putInteger("hp", hp);
        SaveData.prefs.putString("adlfstartTime", staminaStart);
        SaveData.prefs.flush();
        // Cleared so that a positive countdown after loadAll can only come from the reload itself.
        GameData.countdown = 0;
        SaveData.loadAll();
    }

    @Test
    public void recruitFormationAndStamina() {
        // Starting the launcher activity creates the app and the prefs that SaveData reads.
        Robolectric.buildActivity(AndroidLauncher.class).setup();
        SaveData.loadAll();

        // A roll grants by its band: a card below 59 (temporary in the narrow bands), 500 gold
        // below 79, 1000 experience above.
        CardDrawScreen2.awardForRoll(10f);
        CardDrawScreen2.awardForRoll(26f);
        CardDrawScreen2.awardForRoll(60f);
        CardDrawScreen2.awardForRoll(90f);
        assertEquals(1, SaveData.getForeverCard(0));
        assertEquals(1, SaveData.getTemporaryCard(2));
        assertEquals(500, SaveData.getGold());
        assertEquals(1000, SaveData.getExpNum());

        // A fill takes from its slot group (even: cards 0-3, odd: 4-7), the highest card first,
        // a permanent one before a temporary one of the same card, and -1 when none is left.
        SaveData.addForeverCard(1, 1);
        SaveData.addForeverCard(2, 1);
        // Owned now: permanent cards 0, 1 and 2 and a temporary card 2. The even slot takes card 2
        // first, the permanent one before the temporary one; the second value is 100 for a
        // permanent card and 3 for a temporary one, and each fill uses up the card it returns.
        assertArrayEquals(new int[]{2, 100}, RewardScreen.rollCards(0));
        assertArrayEquals(new int[]{2, 3}, RewardScreen.rollCards(2));
        assertArrayEquals(new int[]{1, 100}, RewardScreen.rollCards(0));
        assertArrayEquals(new int[]{0, 100}, RewardScreen.rollCards(0));
        assertArrayEquals(new int[]{-1, -1}, RewardScreen.rollCards(0));
        assertArrayEquals(new int[]{-1, -1}, RewardScreen.rollCards(1));

        // Stamina: a battle costs 15 and starts the timer under the key the next launch reads.
        reload(100, "");
        assertTrue(TimerUtil.trySpendStamina());
        assertEquals(85, SaveData.getHp());
        assertEquals(300.0, GameData.countdown, 0.0);
        String start = SaveData.prefs.getString("adlfstartTime", "");
        assertFalse(start.isEmpty());
        SaveData.loadAll();
        assertEquals(start, GameData.adStartTime);

        // One HP per 300 s of play, the timer starting over below 100.
        GameData.countdown = 1;
        // Two seconds from a countdown of 1 cross zero once: 85 becomes 86 and, still below 100,
        // the timer restarts at 300.
        TimerUtil.tickTimer(2);
        assertEquals(86, SaveData.getHp());
        assertEquals(300.0, GameData.countdown, 0.0);

        // Offline, one HP per 5 minutes since the timer's start.
        reload(50, minutesAgo(12));
        assertEquals(52, SaveData.getHp());
        assertTrue(GameData.countdown > 0);
        // Hours and days count too, and the timer goes on with what is left of the 5 minutes under way.
        reload(50, minutesAgo(123));
        // 123 minutes are 24 full periods of 5, so 50 + 24 = 74, and the 3 minutes into the next
        // period leave 2 minutes, about 120 s.
        assertEquals(74, SaveData.getHp());
        assertEquals(120.0, GameData.countdown, 1.0);
        reload(50, minutesAgo(24 * 60));
        // 1440 minutes would give 288 HP; the total stops at 100.
        assertEquals(100, SaveData.getHp());
    }
}
