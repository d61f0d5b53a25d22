/*
 * Runnable that CreateUserCallback posts when the server answers with uid "0"; it shows the
 * server's msg text as a toast when it runs.
 */
package com.evbera.game.ui;

final class ShowMessageTask implements Runnable {
    final CreateUserCallback callback;
    private final String message;

    ShowMessageTask(CreateUserCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void run() {
        GameApp.instance.showToast(message);
    }
}
