/*
 * Background service driven by a repeating AlarmManager alarm: scheduleAlarm and cancelAlarm add
 * and remove the alarm, and each delivery to onStart runs a new PollingThread, which uses
 * pollCount to tell the first run after scheduling from later ones.
 */
package com.prisarel.qswy.android;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;

public class PollingService extends Service {

	/**
	 * Reset to 0 by scheduleAlarm and incremented by each PollingThread run.
	 */
	static int pollCount = 0;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
	}

	@Override
	public void onStart(Intent intent, int startId) {
		new PollingThread(this).start();
	}

	public static void scheduleAlarm(Context context, int pollInterval, Class serviceClass, String action) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, serviceClass);
		intent.setAction(action);
		PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		pollCount = 0;
		// The first trigger is the current elapsed time, so the service starts at once, then every
		// pollInterval seconds; ELAPSED_REALTIME alarms do not wake a sleeping device.
		alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(), pollInterval * 1000,
				pendingIntent);
	}

	public static void cancelAlarm(Context context, Class serviceClass, String action) {
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, serviceClass);
		intent.setAction(action);
		PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		alarmManager.cancel(pendingIntent);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
