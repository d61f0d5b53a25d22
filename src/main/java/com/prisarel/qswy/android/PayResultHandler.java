/*
 * Applies a successful payment: each message, whatever its code, parses the launcher's payResult
 * as an integer and passes it to GameMode.setMode.
 */
package com.prisarel.qswy.android;

import android.os.Handler;
import android.os.Message;

import com.evbera.game.GameMode;

final class PayResultHandler extends Handler {
    PayResultHandler(AndroidLauncher launcher) {
        super();
        this.launcher = launcher;
    }

    final AndroidLauncher launcher;

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        GameMode.setMode(Integer.valueOf(this.launcher.payResult));
    }
}
