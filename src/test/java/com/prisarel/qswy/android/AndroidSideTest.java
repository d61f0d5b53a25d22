/*
 * Exercises the Android-facing code with Robolectric alone: each test starts from a freshly set-up
 * AndroidLauncher, posts a broadcast, handler message, billing event or dispose, then drains the
 * main looper before checking what Robolectric's shadows recorded. The game reaches the tests
 * through statics rather than through the activity: AndroidLauncher.dialogHandler,
 * GameApp.settings, LoadingScreen.sharedState and SaveData. Billing goes through the GameInterface
 * class, whose paid flag is static, so the test that turns it on turns it off again.
 */
package com.prisarel.qswy.android;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import cn.cmgame.billing.api.GameInterface;

import com.evbera.game.GameMode;
import com.evbera.game.ui.GameApp;
import com.evbera.game.ui.LoadingScreen;
import com.evbera.game.ui.SaveData;
import com.example.bootstart.autoBoot;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import server.GameServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Android side without the GPU: the activity is created, the game's own screens are not. */
@RunWith(RobolectricTestRunner.class)
public class AndroidSideTest {
    private Application app;

    @Before
    public void createActivity() {
        app = RuntimeEnvironment.getApplication();
        // Only setup's side effects matter; the activity itself is not kept.
        Robolectric.buildActivity(AndroidLauncher.class).setup();
    }

    private static void idle() {
        // Runs what is queued on the main thread; every post in these tests needs it before its
        // result can be checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** J28: the boot broadcast starts the notification service by its action, and the service keeps its instance. */
    @Test
    public void bootStartsTheNotificationService() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        idle();
        Intent started = shadowOf(app).getNextStartedService();
        // Resolving the started intent through the package manager proves the manifest maps it to
        // autoBoot.
        ResolveInfo service = app.getPackageManager().resolveService(started, 0);
        assertEquals(autoBoot.class.getName(), service.serviceInfo.name);
        // create runs only onCreate, so instance must be set there.
        autoBoot created = Robolectric.buildService(autoBoot.class, started).create().get();
        assertSame(created, autoBoot.instance);
    }

    /** J29: nothing in the game sends codes 0-3, but the handler still shows each dialog, and its button closes it. */
    @Test
    public void dialogCodesShowTheirDialogs() {
        String[] messages = {"此关卡尚未开通！", "有新道具解锁，快去道场看?", "获得美味畅享+2 无尽黑洞+5 生命果实+3 ", "服务器维护中"};
        for (int code = 0; code < 4; code++) {
            // Every message carries messages[3], yet each dialog shows messages[code]: the text
            // comes from the code, not from the object sent.
            AndroidLauncher.dialogHandler.obtainMessage(code, messages[3]).sendToTarget();
            idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals(messages[code], shadowOf(dialog).getMessage().toString());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle();
            assertFalse(dialog.isShowing());
        }
    }

    /** Billing: index i asks for code "00"+(i+1) up to "010"; only a paid answer reaches GameMode (code 003 = 2500 gold). */
    @Test
    public void billingCodesAndPayResults() throws Exception {
        System.setProperty("game.server", new GameServer().start());
        SaveData.loadAll();
        int gold = SaveData.getGold();
        // Indices 0, 9 and 2 ask for 001, 010 and 003, as the log check below shows; all three
        // answer unpaid here.
        GameApp.settings.onEvent(0);
        GameApp.settings.onEvent(9);
        GameApp.settings.onEvent(2);
        idle();
        assertEquals(gold, SaveData.getGold());
        GameInterface.setPaid(true);
        GameApp.settings.onEvent(2);
        idle();
        // Put back at once, since the static flag outlives this test.
        GameInterface.setPaid(false);
        List<String> asked = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("GameInterface")) {
            asked.add(item.msg);
        }
        // Robolectric clears the log between tests, so only this test's calls appear,
        // initializeApp first.
        assertEquals(List.of("initializeApp", "doBilling 001 unpaid", "doBilling 010 unpaid", "doBilling 003 unpaid",
                "doBilling 003 paid"), asked);
        assertEquals(3, GameMode.mode);
        assertEquals(gold + 2500, SaveData.getGold());
    }

    /**
     * The alarm rules under J27: going to the background schedules nothing at full HP; below it, it schedules a
     * repeating alarm for PollingService over the time left; a later load that finds HP full cancels it.
     */
    @Test
    public void alarmFollowsTheHpLeft() {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager shadowAlarms = shadowOf(alarms);
        SaveData.loadAll();
        // Disposing the shared state stands for going to the background; with HP loaded full,
        // nothing is scheduled.
        LoadingScreen.sharedState.onDispose();
        idle();
        assertTrue(shadowAlarms.getScheduledAlarms().isEmpty());

        seed(50, 0);
        LoadingScreen.sharedState.onDispose();
        idle();
        ShadowAlarmManager.ScheduledAlarm alarm = shadowAlarms.peekNextScheduledAlarm();
        // The interval carries the HP time left: its bounds below are 14,700,000 and 15,000,000
        // ms, 245 to 250 minutes.
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.type);
        // 49 HP to go at 300 s each, plus up to 300 s for the point under way.
        assertTrue(alarm.interval > 49 * 300 * 1000L && alarm.interval <= (49 * 300 + 300) * 1000L);
        assertTrue(shadowOf(alarm.operation).isService());
        assertTrue(shadowOf(alarm.operation).isImmutable());
        assertEquals(PollingService.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Away 9 h 10 min: 110 HP regained, clamped to 100, at the next load.
        seed(50, (9 * 60 + 10) * 60 * 1000L);
        assertEquals(100, SaveData.getHp());
        idle();
        // The alarm set above is gone once the full-HP load has run.
        assertTrue(shadowAlarms.getScheduledAlarms().isEmpty());
    }

    /** Stores HP and the HP clock's start ago ms before now, then loads the save as a launch does. */
    private void seed(int hp, long ago) {
        // Local time to the second; with ago 0 the clock starts now, and up to 999 ms is dropped.
        String start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - ago));
        SharedPreferences.Editor editor = app.getSharedPreferences("com.evbera.bwns", 0).edit();
        // commit writes at once, so loadAll below sees the new values.
        editor.putInt("hp", hp).putString("adlfstartTime", start).commit();
        SaveData.loadAll();
    }
}
