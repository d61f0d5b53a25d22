package com.prisarel.qswy.android;

import android.os.Message;

import com.evbera.game.ui.Callback;

/**
 * Maps loading-screen events to LauncherHandler codes: show sends 2 (exit prompt), hide sends 3
 * (exit notification), dispose sends 5 (polling alarm), cancelAlarm sends 6. These codes must match
 * that switch.
 */
public final class LauncherCallbacks
        extends Callback {
    @Override
    public final void onShow() {
        Message message = new Message();
        message.what = 2;
        AndroidLauncher.getInstance().launcherHandler.sendMessage(message);
    }

    @Override
    public final void onHide() {
        Message message = new Message();
        message.what = 3;
        AndroidLauncher.getInstance().launcherHandler.sendMessage(message);
    }

    @Override
    public final void onDispose() {
        Message message = new Message();
        message.what = 5;
        AndroidLauncher.getInstance().launcherHandler.sendMessage(message);
    }

    @Override
    public final void cancelAlarm() {
        Message message = new Message();
        message.what = 6;
        AndroidLauncher.getInstance().launcherHandler.sendMessage(message);
    }
}
