/*
 * Follows a returning player on the third day of a sign-in streak through the calendar to the hub,
 * with the ranking falling back to the saved row when the server cannot be reached. The streak and
 * reward rules are then checked directly. signInAfter sets the streak day, the last sign-in day
 * and the flags, then builds a SignInScreen, whose constructor recomputes the day. giveReward is
 * called on its own for each streak day.
 */
package com.evbera.game.ui;

import java.util.Date;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @SuppressWarnings("deprecation")
    static final long TODAY = new Date().getDate();

    /**
     * J2, J3: a returning player who claimed day 2 yesterday starts from the title, gets the
     * sign-in calendar on day 3, claims its 2000 gold and lands in the hub. J10's fallback: with
     * the server out of reach, the hub's ranking is the one saved last time. Then the streak and
     * reward rules on the calendar's own code.
     */
    @Test
    public void claimsTodaysRewardThenOpensTheHub() throws Exception {
        LoadingScreen title = Launch.title("first", false, "gold", 100, "signinDay", 2,
                "lastsignDate", TODAY - 1, "isSignin[0]", 2, "isSignin[1]", 2,
                "rankInfo[0][0]", "老骑士", "rankInfo[0][1]", "2", "rankInfo[0][2]", "900");
        Launch.tap(title.startButton);
        assertTrue(Launch.host.until(() -> GameApp.instance.getScreen() instanceof SignInScreen, 600));
        SignInScreen signIn = (SignInScreen) GameApp.instance.getScreen();
        // Yesterday was day 2 and claimed, so today goes on at 3.
        assertEquals(3, SaveData.getSigninDay());
        assertTrue(Launch.host.until(() -> signIn.backButton != null, 600));

        // Port 1 on the loopback address, set before leaving the calendar so that the hub's
        // ranking request gets no answer.
        System.setProperty("game.server", "http://127.0.0.1:1");
        Launch.tap(signIn.backButton);
        // The claim happens on the tap itself: 100 + 2000 = 2100, and day 3's flag becomes 2.
        assertEquals(2100, SaveData.getGold());
        assertEquals(2, SaveData.prefs.getInteger("isSignin[2]"));
        assertTrue(Launch.host.until(() -> GameApp.instance.getScreen() instanceof RewardScreen, 600));

        RewardScreen hub = (RewardScreen) GameApp.instance.getScreen();
        assertTrue(Launch.host.until(() -> hub.unitActors != null, 600));
        assertEquals(1, hub.unitActors.length);
        assertEquals("老骑士", hub.unitActors[0].name);
        assertEquals("900", hub.unitActors[0].scoreText);

        // Sign-in streak: the day after a claim moves on; an unclaimed day or a gap of two days
        // starts over; after day 7 a fresh week starts; a second visit the same day changes nothing.
        assertEquals(4, signInAfter(3, TODAY - 1, 2, 2, 2, 0, 0, 0, 0));
        // Flags: 2 claimed, 1 open today, 0 still ahead; day 4 opens after three claimed days.
        assertArrayEquals(new int[]{2, 2, 2, 1, 0, 0, 0}, GameData.signinFlags);
        // Day 3 was never claimed (flag 1), so the streak starts over at day 1.
        assertEquals(1, signInAfter(3, TODAY - 1, 2, 2, 1, 0, 0, 0, 0));
        assertArrayEquals(new int[]{1, 0, 0, 0, 0, 0, 0}, GameData.signinFlags);
        assertEquals(1, signInAfter(5, TODAY - 2, 2, 2, 2, 2, 2, 0, 0));
        assertEquals(1, signInAfter(7, TODAY - 1, 2, 2, 2, 2, 2, 2, 2));
        assertArrayEquals(new int[]{1, 0, 0, 0, 0, 0, 0}, GameData.signinFlags);
        // lastsignDate is today, so day 4 stays as it was.
        assertEquals(4, signInAfter(4, TODAY, 2, 2, 2, 2, 0, 0, 0));

        // Sign-in reward by streak day: gold on days 1-3, 5, 6; one card on day 4; one top card on
        // day 7. The day's flag is saved as claimed.
        int[] gold = {500, 1000, 2000, 0, 3000, 5000, 0};
        for (int day = 1; day <= 7; day++) {
            SaveData.setSigninDay(day);
            int before = SaveData.getGold();
            int[] forever = new int[8];
            int[] temporary = new int[8];
            for (int i = 0; i < 8; i++) {
                // Stored negated so that adding the counts after the claim leaves just the
                // difference.
                forever[i] = -SaveData.getForeverCard(i);
                temporary[i] = -SaveData.getTemporaryCard(i);
            }
            SignInScreen.giveReward();
            assertEquals(gold[day - 1], SaveData.getGold() - before);
            int cards = 0;
            for (int i = 0; i < 8; i++) {
                forever[i] += SaveData.getForeverCard(i);
                temporary[i] += SaveData.getTemporaryCard(i);
                cards += forever[i] + temporary[i];
                // Day 4 may give a permanent card 1, 2, 5 or 6 or a temporary card 3 or 7; day 7
                // only a permanent card 2, 3, 6 or 7.
                boolean allowed = day == 4 ? (i == 1 || i == 2 || i == 5 || i == 6) : day == 7 && (i == 2 || i == 3 || i == 6 || i == 7);
                assertTrue(forever[i] == 0 || allowed);
                assertTrue(temporary[i] == 0 || (day == 4 && (i == 3 || i == 7)));
            }
            // Exactly one card on days 4 and 7, none on the gold days.
            assertEquals(day == 4 || day == 7 ? 1 : 0, cards);
            assertEquals(2, SaveData.prefs.getInteger("isSignin[" + (day - 1) + "]"));
        }
        // Day 7's top card comes with every roll: 40 claims, 40 more permanent cards.
        SaveData.setSigninDay(7);
        int owned = IntStream.range(0, 8).map(SaveData::getForeverCard).sum();
        for (int n = 0; n < 40; n++) {
            SignInScreen.giveReward();
        }
        assertEquals(owned + 40, IntStream.range(0, 8).map(SaveData::getForeverCard).sum());
    }

    /** Opens the sign-in calendar on a streak day, last sign-in day and flags; answers the day it shows. */
    private static int signInAfter(int day, long lastSignDate, int... flags) {
        SaveData.setSigninDay(day);
        SaveData.prefs.putLong("lastsignDate", lastSignDate);
        SaveData.prefs.flush();
        GameData.signinFlags = flags;
        new SignInScreen();
        return SaveData.getSigninDay();
    }
}
