/*
 * Executes the launcher commands that LauncherCallbacks sends: 2 asks GameInterface to confirm
 * exit, 3 posts the exit notification, and 5 and 6 schedule or cancel the PollingService alarm;
 * other codes are ignored.
 */
package com.prisarel.qswy.android;

import android.os.Handler;
import android.os.Message;

import com.example.bootstart.autoBoot;
import com.evbera.game.ui.TimerUtil;

import cn.cmgame.billing.api.GameInterface;

final class LauncherHandler extends Handler {
    LauncherHandler(AndroidLauncher launcher) {
        super();
        this.launcher = launcher;
    }

    final AndroidLauncher launcher;

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 2: {
               //退出程序
                GameInterface.exit(launcher, new ExitCallback(launcher));
                break;
            }
            case 3: {
                //直接退到桌面
                if (autoBoot.instance != null) {
                    autoBoot.instance.showExitNotification();
                } else {
                    launcher.showExitNotification();
                }
                break;
            }
            case 5: {
                // Only a positive remaining time schedules; scheduleAlarm treats it as seconds, so
                // 30 repeats every 30000 ms.
                if (TimerUtil.getRemainingTime() > 0) {
                    PollingService.scheduleAlarm(AndroidLauncher.getInstance(), TimerUtil.getRemainingTime(), PollingService.class, "com.evbera.shot.PollingService");
                }
                break;
            }
            case 6: {
                // Uses the same class and action as case 5 so the PendingIntent matches and the
                // alarm is removed.
                PollingService.cancelAlarm(AndroidLauncher.getInstance(), PollingService.class, "com.evbera.shot.PollingService");
                break;
            }
            default:
                break;
        }
    }
}
