/*
 * Walks the title menu as a player would, tapping actors and pressing BACK, then plays frames
 * through until, up to a frame limit, till the expected state shows. The helpers read that state
 * from libGDX and Robolectric: the processor first in Gdx's input, and the GameInterface log, one
 * line per SDK call in order. All steps share one title, one button array and one log, so their
 * order matters: the last check counts every SDK call since launch.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TitleMenuTest {
    /** The settings layer when it holds the input, else null. */
    private static SettingsScreen settingsLayer() {
        // Only the first processor of a multiplexer is checked, so the layer counts as open only
        // while it gets events ahead of the others; a plain processor gives null.
        InputProcessor input = Gdx.input.getInputProcessor();
        if (input instanceof InputMultiplexer && ((InputMultiplexer) input).getProcessors().first() instanceof SettingsScreen) {
            return (SettingsScreen) ((InputMultiplexer) input).getProcessors().first();
        }
        return null;
    }

    /** The layer takes taps once it is active and has stopped moving. */
    private static boolean still(SettingsScreen layer) {
        // A null layer is never still, so waits built on this keep playing frames until the layer
        // exists; actions left on the root mean it is still animating.
        return layer != null && layer.active && !layer.getRoot().hasActions();
    }

    private static List<String> sdkCalls() {
        List<String> calls = new ArrayList<>();
        // Read afresh on each call, so the list holds every call since launch.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameInterface")) {
            calls.add(item.msg);
        }
        return calls;
    }

    /**
     * J24: the title's setting button opens the settings layer; its check boxes save music and sound off, about
     * shows the company panel, the back key returns from it and the back button closes the layer.
     * J25: more-game asks the SDK for its more-games page.
     * J26: the back key on the title, its Signout button and the back key on the hub each end in the SDK's exit,
     * which finishes the activity and ends the process.
     */
    @SuppressWarnings("deprecation")
    @Test
    public void settingsMoreGamesAndExit() throws Exception {
        // getDate is today's day of the month, 1 to 31, and is deprecated, hence the warning
        // suppressed on the test.
        LoadingScreen title = Launch.title("first", false, "lastsignDate", (long) new Date().getDate());
        Array<Actor> buttons = title.buttonStage.getActors(); // start, setting, more-game, Signout
        Launch.tap(buttons.get(1));
        assertTrue(Launch.host.until(() -> still(settingsLayer()), 600));
        SettingsScreen settings = settingsLayer();
        Launch.tap(settings.musicCheckBox);
        Launch.tap(settings.soundCheckBox);
        // Each key defaults to true, so false proves the tap stored it rather than left it unset;
        // the sound box saves under effect.
        assertFalse(SaveData.prefs.getBoolean("music", true));
        assertFalse(SaveData.prefs.getBoolean("effect", true));
        Launch.tap(settings.aboutButton);
        assertTrue(Launch.host.until(() -> settings.isAboutShown() && still(settings), 600));
        // This BACK only closes the about panel; the layer stays open, as the wait below checks.
        Launch.host.back();
        assertTrue(Launch.host.until(() -> !settings.isAboutShown() && still(settings), 600));
        Launch.tap(settings.backButton);
        assertTrue(Launch.host.until(() -> settingsLayer() == null, 600));

        Launch.tap(buttons.get(2));
        // More-game changes nothing on screen, so its log line is the one thing to wait for.
        assertTrue(Launch.host.until(() -> sdkCalls().contains("viewMoreGames"), 600));

        assertEquals(Integer.valueOf(0), ExitTrap.exitOf(() -> Launch.host.back()));
        // Only the first exit checks the activity; the Signout and hub exits are counted through
        // the log at the end.
        assertTrue(Launch.host.activity.isFinishing());
        assertEquals(Integer.valueOf(0), ExitTrap.exitOf(() -> Launch.tap(buttons.get(3))));
        Launch.tap(title.startButton);
        assertTrue(Launch.host.until(() -> GameApp.instance.getScreen() instanceof RewardScreen, 600));
        RewardScreen hub = (RewardScreen) GameApp.instance.getScreen();
        // The back key first closes the hub's bulletin, then asks to exit.
        assertTrue(Launch.host.until(() -> hub.summonShown && !hub.summonEffect.getRoot().hasActions(), 1200));
        Launch.host.back();
        assertTrue(Launch.host.until(() -> !hub.summonShown, 600));
        assertEquals(Integer.valueOf(0), ExitTrap.exitOf(() -> Launch.host.back()));
        // One exit per path: title BACK, Signout and the second hub BACK; the first hub BACK made
        // no SDK call.
        assertEquals(List.of("initializeApp", "viewMoreGames", "exit", "exit", "exit"), sdkCalls());
    }
}
