/*
 * Android service that stores itself in a static field when created, so other code can call
 * showExitNotification on it. That method acts only while BaseScreen.overlayActive is true. It
 * registers a notification channel, posts a notification whose tap opens AndroidLauncher, then
 * ends the process with System.exit(0). onBind returns null, so the service can't be bound.
 */
package com.example.bootstart;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.evbera.game.BaseScreen;
import com.prisarel.qswy.android.AndroidLauncher;
import com.prisarel.qswy.android.R;

import java.util.Random;

public class autoBoot extends Service
{
    public static autoBoot instance;
    
     public void onCreate() 
    { 
        super.onCreate();
        instance=this;
       
    } 
     public IBinder onBind(Intent intent) 
     {
          return null;
     }
     
     public final void showExitNotification()
    {
    	if(!BaseScreen.overlayActive) return;
        String title = "为女神战斗吧。";
        
        String[] txt={
        		title,
        		               		
        };
        Random rand=new Random();
        String ns = Context.NOTIFICATION_SERVICE;
        NotificationManager mgr = (NotificationManager) getSystemService(ns);
        // The channel must exist before a notification that names it is posted. Creating it again
        // with the same id adds no duplicate channel.
        mgr.createNotificationChannel(new NotificationChannel("qswy", "骑士物语", NotificationManager.IMPORTANCE_DEFAULT));
        // txt holds one entry and nextInt(1) always returns 0, so the ticker and the content text
        // both use the title.
        Notification.Builder notification = new Notification.Builder(this, "qswy").setSmallIcon(R.drawable.noticeicon).setTicker(txt[rand.nextInt(1)]).setWhen(System.currentTimeMillis());
        CharSequence contentTitle = "骑士物语";
        CharSequence contentText = txt[rand.nextInt(1)];
        Intent notificationIntent =new Intent(autoBoot.this, AndroidLauncher.class);
        // Android 12 and later require a mutability flag on a PendingIntent, which FLAG_IMMUTABLE
        // supplies.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        notification.setContentTitle(contentTitle).setContentText(contentText).setContentIntent(contentIntent);
        notification.setAutoCancel(true);
        notification.setDefaults(Notification.DEFAULT_SOUND);
        // Notification id 0 replaces any earlier notification this app posted with the same id.
        mgr.notify(0, notification.build());
        System.exit(0);
    }

         
}
