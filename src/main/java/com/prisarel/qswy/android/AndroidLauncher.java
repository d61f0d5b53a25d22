/*
 * Hosts the libGDX GameApp in an Android activity and connects it to the platform. onCreate starts
 * the game, records the activity in the static instance, installs LauncherCallbacks and
 * LauncherBridge as the game's hooks and initializes the GameInterface billing API. Billing
 * results arrive in payCallback, which stores payResult and signals resultHandler, while the
 * static dialog helpers and showExitNotification are reached through the handlers. The dialog
 * helpers build on the static instance, so they need onCreate to have run.
 */
package com.prisarel.qswy.android;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;

import cn.cmgame.billing.api.GameInterface;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.evbera.game.BaseScreen;
import com.evbera.game.ui.GameApp;
import com.evbera.game.ui.LoadingScreen;

import java.util.Random;

public class AndroidLauncher extends AndroidApplication {
    /**
     * Read by PollingThread, which ends the process when it is true.
     */
    boolean exitRequested;
    /**
     * Written by PayCallback on result code 1 and parsed by PayResultHandler.
     */
    String payResult;
    /**
     * Assigned in onCreate; getInstance constructs a launcher directly when it is still null, and
     * such an object never goes through onCreate.
     */
    static AndroidLauncher instance;
    /**
     * Created when the class loads; dispatches UI work by message code, see DialogHandler.
     */
    public static Handler dialogHandler = new DialogHandler();
    static String payCode = null;
    static String payOrder = null;
    public Handler launcherHandler;
    final GameInterface.IPayCallback payCallback;
    public Handler resultHandler;

    @Override
    public void onBackPressed() {
        //do nothing
    }

    public static boolean isMusicOn() {
        return GameInterface.isMusicEnabled();
    }

    /**
     * The handlers call super() with no Looper, so each binds to the looper of the thread that
     * constructs the launcher.
     */
    public AndroidLauncher() {
        this.payCallback = new PayCallback(this);
        this.exitRequested = false;
        this.launcherHandler = new LauncherHandler(this);
        this.resultHandler = new PayResultHandler(this);
    }

    public static AndroidLauncher getInstance() {
        if (instance == null) {
            instance = new AndroidLauncher();
        }
        return instance;
    }

    @Override
    protected void onCreate(Bundle arg) {
        super.onCreate(arg);
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        initialize(new GameApp(), cfg);
        // Set after initialize, and before the dialog helpers or handlers can use it.
        AndroidLauncher.instance = this;
        LoadingScreen.sharedState = new LauncherCallbacks();
        PowerManager power_manager = (PowerManager)getSystemService(POWER_SERVICE);
        PowerManager.WakeLock full_wake_lock = power_manager.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "My Tag");
        GameApp.settings = new LauncherBridge();
        full_wake_lock.acquire();
        full_wake_lock.release();
        GameApp.settings = new LauncherBridge();
        GameInterface.initializeApp(this);
    }

    protected static void showMessageDialog(String t) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AndroidLauncher.instance);
        builder.setCancelable(false);
        builder.setMessage(t);
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DismissListener());
        builder.create().show();
    }

    public static void showLockedLevelDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AndroidLauncher.instance);
        builder.setCancelable(false);
        builder.setMessage("此关卡尚未开通！");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new LockedLevelDialogListener());
        builder.create().show();
    }

    public static void showNewItemDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(AndroidLauncher.instance);
        builder.setCancelable(false);
        builder.setMessage("有新道具解锁，快去道场看?");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new NewItemDialogListener());
        builder.create().show();
    }

    /**
     * Does nothing unless BaseScreen.overlayActive is true. The tips array has one entry, so
     * nextInt(1) returns 0 for both picks and ticker and text match. The notification reuses id 0,
     * replacing any earlier one, opens this activity when tapped and is posted before System.exit
     * ends the process.
     */
    public void showExitNotification() {
        if (BaseScreen.overlayActive) {
            String[] _tips = new String[]{
                    "体力充沛，女神在城堡里等你回来"

            };
            Random _rand = new Random();

            int notifyId = 0;
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.createNotificationChannel(new NotificationChannel("qswy", "骑士物语", NotificationManager.IMPORTANCE_DEFAULT));
            Notification.Builder notification = new Notification.Builder(this, "qswy").setSmallIcon(R.drawable.noticeicon)
                    .setTicker(_tips[_rand.nextInt(_tips.length)]).setWhen(System.currentTimeMillis());
            Intent notificationIntent = new Intent(this, AndroidLauncher.class);

            PendingIntent contentIntent = PendingIntent.getActivity(this,
                    0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

            String title = "骑士物语";
            notification.setContentTitle(title).setContentText(
                    _tips[_rand.nextInt(_tips.length)]).setContentIntent(contentIntent);


            notification.setAutoCancel(true);
            notification.setDefaults(Notification.DEFAULT_SOUND);//声音默认
            mNotificationManager.notify(notifyId, notification.build());
            System.exit(0);
        }
    }
}
