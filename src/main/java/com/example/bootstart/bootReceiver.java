/*
 * Receives a broadcast and starts the autoBoot service by its action string, limited to this app's
 * own package.
 */
package com.example.bootstart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class bootReceiver extends BroadcastReceiver 
{ 
 @Override
 public void onReceive(Context context, Intent intent) 
 { 
   context.startService(new Intent("com.example.bootstart.autoBoot").setPackage(context.getPackageName())); 
 } 
}
