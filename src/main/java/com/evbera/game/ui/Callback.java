package com.evbera.game.ui;

/**
 * Lifecycle hooks; subclasses must implement all of them, even as no-ops.
 */
public abstract class Callback {
    public abstract void onShow();

    public abstract void onHide();

    public abstract void onDispose();

    public abstract void cancelAlarm();
}
