/*
 * Starts the game through GameHost after seeding its Android shared prefs, then waits on the title
 * screen in two clock modes, paced while loading and steady after. hub builds on title by putting
 * a player who signed in today in front of the caller's prefs and tapping start. The static host
 * left behind is what every other helper waits and taps through.
 */
package com.evbera.game.ui;

import android.content.SharedPreferences;

import com.badlogic.gdx.scenes.scene2d.Actor;

import host.GameHost;

import java.util.Date;

import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** Starts the game from its launcher as a player does; the prefs given first stand for a returning player. */
final class Launch {
    static GameHost host;

    /** Launches and waits on the title screen until its start button and side buttons are in. */
    static LoadingScreen title(Object... prefs) throws Exception {
        SharedPreferences.Editor editor = RuntimeEnvironment.getApplication().getSharedPreferences("com.evbera.bwns", 0).edit();
        // Arguments come in key and value pairs; the value's class picks the put call, and
        // anything that is not a Boolean, Integer or Long is cast to String.
        for (int i = 0; i < prefs.length; i += 2) {
            String key = (String) prefs[i];
            Object value = prefs[i + 1];
            if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
            else if (value instanceof Integer) editor.putInt(key, (Integer) value);
            else if (value instanceof Long) editor.putLong(key, (Long) value);
            else editor.putString(key, (String) value);
        }
        // commit writes at once, before GameHost.start, so the game's first load reads these
        // values.
        editor.commit();
        host = GameHost.start();
        LoadingScreen title = (LoadingScreen) GameApp.instance.getScreen();
        // The title's timeline counts frames from the first one, loading included: load at 60 a second.
        host.paced = true;
        assertTrue(host.until(() -> title.buttonStage != null, 3000));
        host.paced = false;
        // From here on each frame is 1/60 s of game time, however long the machine takes to draw it.
        host.steady = true;
        // Four actors are the start button and the side buttons, which can still be arriving after
        // buttonStage exists.
        assertTrue(host.until(() -> title.buttonStage != null && title.buttonStage.getActors().size == 4, 3000));
        return title;
    }

    /** A returning player who signed in today: the title's start button opens the hub. */
    @SuppressWarnings("deprecation")
    static RewardScreen hub(Object... prefs) throws Exception {
        Object[] all = new Object[prefs.length + 4];
        all[0] = "first";
        all[1] = false;
        all[2] = "lastsignDate";
        // Cast to long so that title stores it with putLong. The caller's pairs come after these,
        // and the editor applies them in order, so a caller's own first or lastsignDate wins.
        all[3] = (long) new Date().getDate();
        System.arraycopy(prefs, 0, all, 4, prefs.length);
        LoadingScreen title = title(all);
        host.tap(title.startButton);
        assertTrue(host.until(() -> GameApp.instance.getScreen() instanceof RewardScreen, 600));
        return (RewardScreen) GameApp.instance.getScreen();
    }

    static void tap(Actor actor) throws InterruptedException {
        host.tap(actor);
    }
}
