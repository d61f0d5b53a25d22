/*
 * Drives a returning player from the title into the hub and checks what it shows: the server's
 * ranking, also saved to prefs, the stat bars and labels, the bulletin with its downloaded image
 * board, and the daily missions with a one-time gold claim. The players on the ranking are
 * registered through Peek.player before the start tap. After the UI part, the mission and ranking
 * rules are checked by building MissionScreen and PullRankingCallback directly against prefs the
 * test writes.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.evbera.game.ResponseData;

import java.util.Date;
import java.util.HashSet;

import org.json.simple.JSONObject;
import org.json.simple.JSONValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HubTest {
    /**
     * J10: the hub shows the player's stats and the server's ranking. J11: the bulletin with the
     * server's text and image boards opens and its confirm button closes it. J12: the daily
     * missions open, a finished one pays its gold once, and back closes them. Then the mission
     * rules: the day's choice, progress from the day's counters, the new day's reset.
     */
    @Test
    @SuppressWarnings("deprecation")
    public void hubShowsStatsRankingBulletinsAndMissions() throws Exception {
        // Date.getDate is the day of the month, 1 to 31, and every mission and sign-in date below
        // is written as that day number.
        long today = new Date().getDate();
        // lastsignDate set to today skips the sign-in calendar, lastDayMissonDate set to today
        // keeps the chosen missions 0, 4 and 5, and playTimes 3 already meets mission 0.
        LoadingScreen title = Launch.title("first", false, "lastsignDate", today, "teachStep", 9,
                "gold", 1234, "level", 3, "experience", 30, "max", 120, "hp", 50, "nike", "阿飞", "PlayRank", 7,
                "lastDayMissonDate", today, "ischoiceId[0]", 0, "ischoiceId[1]", 4, "ischoiceId[2]", 5, "playTimes", 3);
        Peek.player("金骑士", 900, 2);
        Peek.player("银骑士", 500, 1);
        Launch.tap(title.startButton);
        assertTrue(Launch.host.until(() -> GameApp.instance.getScreen() instanceof RewardScreen, 600));
        RewardScreen hub = (RewardScreen) GameApp.instance.getScreen();

        // J10: ranking rows from the server stand-in, saved for the next time
        assertTrue(Launch.host.until(() -> hub.unitActors != null, 600));
        assertEquals(2, hub.unitActors.length);
        assertEquals("金骑士", hub.unitActors[0].name);
        assertEquals("900", hub.unitActors[0].scoreText);
        assertEquals("银骑士", hub.unitActors[1].name);
        assertEquals("银骑士", SaveData.prefs.getString("rankInfo[1][0]"));
        // stats: HP 50 of 100, experience 30 of 120, gold, level, nickname, own rank as the server answered
        assertTrue(Launch.host.until(() -> RewardScreen.spProgress == 1f && hub.expProgress == 1f, 600));
        // HP 50 of 100 fills half the bar and experience 30 of 120 a quarter; the int cast
        // truncates the same way on both sides.
        assertEquals((int) (RewardScreen.spBar.getWidth() * 0.5f), RewardScreen.spAmount);
        assertEquals((int) (hub.expBar.getWidth() * 0.25f), hub.expOffset);
        assertEquals("1234", Peek.text(hub.coinLabel));
        assertEquals("3", Peek.text(hub.levelLabel));
        assertEquals("阿飞", Peek.text(hub.nameLabel));
        // The saved rank of 7 has been replaced by the rank the server answered, and the field
        // named goldLabel shows that rank.
        assertNotEquals(7, SaveData.getPlayRank());
        assertEquals("" + SaveData.getPlayRank(), Peek.text(hub.goldLabel));
        assertEquals(8, hub.equipSlots.length);
        for (com.evbera.game.TimerBar slot : hub.equipSlots) {
            assertSame(hub.stage, slot.getStage());
        }

        // J11: the bulletin, its image board downloaded to local storage
        assertTrue(Launch.host.until(() -> hub.summonShown && BulletinScreen.loadState == 3
                && hub.summonEffect.getRoot().getActions().size == 0, 600));
        // boardTypes gives each board's type; the image board, type 2, is stored under bwns/2 by
        // its file name.
        assertArrayEquals(new int[]{1, 2}, BulletinScreen.boardTypes);
        assertEquals("board1.png", BulletinScreen.boardIds[1]);
        assertTrue(Gdx.files.local("bwns/2/board1.png").exists());
        assertNotNull(BulletinScreen.textures[1]);
        assertEquals(2, hub.summonEffect.items.size);
        Launch.tap(hub.summonEffect.confirmButton);
        assertTrue(Launch.host.until(() -> !hub.summonShown, 600));
        assertTrue(RewardScreen.callShown);

        // J12: three games played today finish mission 0, worth 200 gold
        Launch.tap(hub.taskBtn);
        assertTrue(Launch.host.until(() -> hub.cardShown && hub.cardEffect.backButton.getStage() != null, 600));
        MissionScreen missions = hub.cardEffect;
        assertEquals(0, missions.chosenIds.get(0));
        // State 1 is a finished mission not yet claimed; the tap turns it into 3, adds 200 gold
        // (1234 + 200 = 1434) and saves isgetitem[0].
        assertEquals(1, missions.rewardStates[0]);
        Launch.tap(missions.rewardButtons[0]);
        assertTrue(Launch.host.until(() -> missions.rewardStates[0] == 3, 600));
        assertEquals(1434, SaveData.getGold());
        assertEquals(1, SaveData.prefs.getInteger("isgetitem[0]"));
        Launch.tap(missions.rewardButtons[0]);
        // 90 frames, 1.5 s, give a second tap time to act; the gold must still be 1434.
        Launch.host.frames(90);
        assertEquals(1434, SaveData.getGold());
        Launch.tap(missions.backButton);
        assertTrue(Launch.host.until(() -> !hub.cardShown, 600));
        assertSame(hub, Peek.input());

        // Mission rules. The next day's start clears the day's counters and claims (mission 0
        // above included); the panel then draws 3 different missions of the 6 and keeps them all day.
        SaveData.prefs.putLong("lastDayMissonDate", today - 1);
        SaveData.prefs.flush();
        SaveData.loadAll();
        MissionScreen newDay = new MissionScreen(GameApp.instance.getCamera());
        // rewardStates holds all six missions by id, not only the three chosen, so every claim of
        // the previous day is cleared.
        assertArrayEquals(new int[]{0, 0, 0, 0, 0, 0}, newDay.rewardStates);
        assertEquals(3, new HashSet<>(newDay.chosenIds).size());
        for (int i = 0; i < 3; i++) {
            assertTrue((Integer) newDay.chosenIds.get(i) >= 0 && (Integer) newDay.chosenIds.get(i) < 6);
            assertEquals(newDay.chosenIds.get(i), SaveData.prefs.getInteger("ischoiceId[" + i + "]"));
        }
        assertEquals(today, (long) SaveData.getLastDayMissionDate());
        // A second panel built the same day reads the saved choice back and draws nothing new.
        assertEquals(newDay.chosenIds, new MissionScreen(GameApp.instance.getCamera()).chosenIds);
        // Progress from the day's counters: 3 games, a recruit, a best score, level 5 passed,
        // 300 exp, 500 gold; a claimed mission stays claimed (3).
        SaveData.prefs.putInteger("playTimes", 2);
        SaveData.prefs.putBoolean("hasrecruit", true);
        SaveData.prefs.putBoolean("hasPassRank5", true);
        SaveData.prefs.putInteger("getExpNum", 300);
        SaveData.prefs.putInteger("getGoldNum", 499);
        SaveData.prefs.putInteger("isgetitem[3]", 1);
        SaveData.prefs.flush();
        // By id: 2 games are short of 3, the recruit is done, no best score, mission 3 stays
        // claimed (3) even though level 5 is passed, 300 exp is done, and 499 gold is short of
        // 500.
        assertArrayEquals(new int[]{0, 1, 0, 3, 1, 0}, new MissionScreen(GameApp.instance.getCamera()).rewardStates);
        SaveData.prefs.putInteger("playTimes", 3);
        SaveData.prefs.putInteger("getGoldNum", 500);
        SaveData.prefs.flush();
        // Raising the counters to 3 games and 500 gold finishes missions 0 and 5.
        assertArrayEquals(new int[]{1, 1, 0, 3, 1, 1}, new MissionScreen(GameApp.instance.getCamera()).rewardStates);

        // J10's ranking: an entry short of its three fields is passed over, the next takes its row.
        ResponseData ranking = new ResponseData();
        ranking.status = 1;
        // Entries alternate a colon-separated text and a score. The first text has only two
        // fields, so it and its score of 800 are skipped, and the second entry fills row 0 with
        // its third field, its second field and its score.
        ranking.content = (JSONObject) JSONValue.parse("{\"r\":[\"1009:3\",800,\"1010:1:铜骑士\",300]}");
        new PullRankingCallback(hub).onResponse(ranking);
        assertArrayEquals(new String[]{"铜骑士", "1", "300"}, GameData.rankInfo[0]);
    }
}
