/*
 * Launches the title, plays frames until the bulletin list holds two entries and the saved rank is
 * 1, then taps start and waits for the battle screen.
 */
package com.evbera.game.ui;

import com.evbera.game.bwns.core.ServerApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TitleTest {
    /**
     * J1, J2: the launcher loads the title, with the bulletin list and the player's rank from the server; on the
     * first launch its start button opens the tutorial battle.
     */
    @Test
    public void firstLaunchStartsTheTutorialBattle() throws Exception {
        LoadingScreen title = Launch.title();
        // Both values are polled, so they may arrive on any frame within 600.
        assertTrue(Launch.host.until(() -> ServerApi.boards.size == 2 && SaveData.getPlayRank() == 1, 600));
        Launch.tap(title.startButton);
        assertTrue(Launch.host.until(() -> GameApp.instance.getScreen() instanceof GameScreen, 600));
    }
}
