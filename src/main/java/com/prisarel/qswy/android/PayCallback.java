/*
 * Receives billing results from GameInterface: code 1 stores data in the launcher's payResult and
 * signals resultHandler, which applies it on its thread; code 2 and every other code pass data,
 * parsed as an integer, to GameMode.exitMode.
 */
package com.prisarel.qswy.android;

import cn.cmgame.billing.api.GameInterface;

import com.evbera.game.GameMode;

final class PayCallback implements GameInterface.IPayCallback {
    PayCallback(AndroidLauncher launcher) {
        super();
        this.launcher = launcher;
    }

    final AndroidLauncher launcher;

    @Override
    public final void onResult(int resultCode, String data, Object extra) {
        final String result = data;

        switch (resultCode) {
            case 1: {
                this.launcher.payResult = result;
                this.launcher.resultHandler.sendEmptyMessage(0);
                break;

            }
            case 2: {
                // data must be a decimal integer string, or Integer.valueOf throws
                // NumberFormatException.
                GameMode.exitMode(Integer.valueOf(result));
                break;
            }
            default:
                GameMode.exitMode(Integer.valueOf(result));
        }
    }

}
