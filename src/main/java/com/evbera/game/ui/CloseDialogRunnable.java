/*
 * Runs 0.5 s after NoConfirmRunnable and only calls GameApp.instance.onAdScreenUpdate.
 */
package com.evbera.game.ui;

final class CloseDialogRunnable implements Runnable {
    final NoConfirmRunnable owner;

    CloseDialogRunnable(NoConfirmRunnable noConfirm) {
        owner = noConfirm;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GameApp.instance.onAdScreenUpdate();
    }
}
