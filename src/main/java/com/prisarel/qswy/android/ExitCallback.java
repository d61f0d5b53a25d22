/*
 * Handles the answer to GameInterface.exit: confirming finishes the static launcher activity and
 * ends the process, cancelling leaves the game running.
 */
package com.prisarel.qswy.android;

import cn.cmgame.billing.api.GameInterface;

final class ExitCallback implements GameInterface.GameExitCallback {
    ExitCallback(AndroidLauncher launcher) {
        super();
        this.launcher = launcher;
    }

    final AndroidLauncher launcher;

    @Override
    public final void onConfirmExit() {
        AndroidLauncher.instance.finish();
        System.exit(0);
    }

    @Override
    public final void onCancelExit() {
        // do nothing
    }
}
