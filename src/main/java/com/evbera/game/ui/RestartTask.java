/*
 * When run, calls the app's onScreenEnter and then sends screen event 7.
 */
package com.evbera.game.ui;

final class RestartTask implements Runnable {
    final WheelScreen screen;

    RestartTask(WheelScreen wheelScreen) {
        screen = wheelScreen;
    }

    public final void run() {
        GameApp.instance.onScreenEnter();
        GameApp.instance.sendScreenEvent(7);
    }
}
