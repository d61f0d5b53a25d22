/*
 * Implements the game's GameState hooks by posting codes to AndroidLauncher.dialogHandler: enter
 * posts 5, onEvent posts 4 with the index boxed as msg.obj, and exit posts 6.
 */
package com.prisarel.qswy.android;

import com.evbera.game.GameState;

public final class LauncherBridge
        implements GameState {
    @Override
    public final void enter() {
        AndroidLauncher.dialogHandler.sendMessage(AndroidLauncher.dialogHandler.obtainMessage(5));
    }

    @Override
    public final void onEvent(int index) {
        AndroidLauncher.dialogHandler.sendMessage(AndroidLauncher.dialogHandler.obtainMessage(4, Integer.valueOf(index)));
    }

    @Override
    public final void exit() {
        AndroidLauncher.dialogHandler.sendMessage(AndroidLauncher.dialogHandler.obtainMessage(6));
    }

    @Override
    public final boolean isReady() {
        // Ensures the static instance is set; the result is the GameInterface music flag.
        AndroidLauncher.getInstance();
        return AndroidLauncher.isMusicOn();
    }
}
