/*
 * Robolectric test that drives the hub from launch, through the summon confirmation, into the
 * settings layer, then pauses the activity and checks the background alarm and the notice it leads
 * to. The fire helper imitates an alarm by handing the alarm's started-service intent to a
 * Robolectric-built PollingService and joining its worker thread, so notifications can be checked
 * right after. ExitTrap captures the System.exit that the second firing makes.
 */
package com.evbera.game.ui;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.prisarel.qswy.android.PollingService;
import com.prisarel.qswy.android.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AwayFromHubTest {
    /** Fires the alarm as AlarmManager does: its intent starts PollingService, whose thread is waited for. */
    private static void fire(ShadowAlarmManager alarms) throws InterruptedException {
        // Firing only sends the alarm's pending intent; the service it names still has to be built
        // and started by hand below.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm());
        Application app = RuntimeEnvironment.getApplication();
        Intent start = shadowOf(app).getNextStartedService();
        Robolectric.buildService(PollingService.class, start).create().startCommand(0, 1);
        // Joins every thread whose class is named PollingThread, so the service's work, notice
        // included, is done before the caller asserts; if none is running, the loop does nothing.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getClass().getSimpleName().equals("PollingThread")) {
                thread.join();
            }
        }
    }

    /**
     * J24 from the hub: its setting button opens the same settings layer.
     * J27: at half HP the game going to the background sets a repeating alarm over the time HP needs; the alarm's
     * first firing, at once, only counts; the next posts the stamina notice and ends the process.
     */
    @Test
    public void settingsAndTheNoticeWhenAway() throws Exception {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        RewardScreen hub = Launch.hub("hp", 50, "adlfstartTime", now);
        // Waits up to 1200 frames for the summon effect to show and its entrance actions to
        // finish, so the confirm tap lands on a settled layer.
        assertTrue(Launch.host.until(() -> hub.summonShown && !hub.summonEffect.getRoot().hasActions(), 1200));
        Launch.tap(hub.summonEffect.confirmButton);
        assertTrue(Launch.host.until(() -> RewardScreen.callShown, 600));
        Launch.tap(hub.settingBg);
        // The settings layer counts as open once it is first among the multiplexer's processors,
        // ahead of the hub.
        assertTrue(Launch.host.until(() -> ((InputMultiplexer) Gdx.input.getInputProcessor()).getProcessors().first() instanceof SettingsScreen, 600));

        // The activity's onPause: libGDX hands the pause to GLSurfaceView's own GL thread (idle here, with no
        // surface), which calls the game's pause() and so BaseScreen.pause().
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(Launch.host.activity);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) Launch.host.activity.getSystemService(Context.ALARM_SERVICE));
        assertTrue(Launch.host.until(() -> !alarms.getScheduledAlarms().isEmpty(), 600));
        // At 50 HP only a lower bound is checked: an interval of at least 49 minutes.
        assertTrue(alarms.peekNextScheduledAlarm().interval >= 49 * 60 * 1000L);
        ShadowNotificationManager notices = shadowOf((NotificationManager) Launch.host.activity.getSystemService(Context.NOTIFICATION_SERVICE));
        fire(alarms);
        // Notices must be empty here, so the one found after the second firing can only come from
        // it.
        assertTrue(notices.getAllNotifications().isEmpty());
        // ExitTrap returns the status passed to System.exit during the second firing; 0 is the
        // expected normal exit.
        assertEquals(Integer.valueOf(0), ExitTrap.exitOf(() -> fire(alarms)));
        Notification notice = notices.getAllNotifications().get(0);
        assertEquals(R.drawable.noticeicon, notice.getSmallIcon().getResId());
        assertEquals("体力充沛，女神在城堡里等你回来", notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
