/*
 * Application subclass that loads the native library megjb when the process starts.
 */
package com.prisarel.qswy.android;

import android.app.Application;

public class CmgameApplication extends Application {

	@Override
	public void onCreate() {
		System.loadLibrary("megjb");
	}

}
