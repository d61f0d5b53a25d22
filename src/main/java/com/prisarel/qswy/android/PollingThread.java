/*
 * Work done on each alarm delivery, off the main thread.
 */
package com.prisarel.qswy.android;

import com.example.bootstart.autoBoot;

final class PollingThread extends Thread {
    PollingThread(PollingService service) {
        super();
        this.service = service;
    }

    final PollingService service;

    @Override
    public final void run() {
        // After scheduleAlarm resets the count, the first run only increments it to 1; the second,
        // one interval later, posts the exit notification and cancels the alarm.
        if (PollingService.pollCount != 0) {
            if (autoBoot.instance != null) {
                autoBoot.instance.showExitNotification();
            } else {
                AndroidLauncher.getInstance().showExitNotification();
            }
            PollingService.cancelAlarm(AndroidLauncher.getInstance(), PollingService.class, "com.evbera.shot.PollingService");
        }
        PollingService.pollCount++;
        // Checked on every run, whatever the count.
        if (AndroidLauncher.getInstance().exitRequested) {
            System.exit(0);
        }
    }
}
