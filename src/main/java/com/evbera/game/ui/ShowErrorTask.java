/*
 * Runnable that CreateUserCallback posts from its failure branch; it shows the given error message
 * as a toast when it runs.
 */
package com.evbera.game.ui;

final class ShowErrorTask implements Runnable {
    final CreateUserCallback callback;
    private final String message;

    ShowErrorTask(CreateUserCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void run() {
        GameApp.instance.showToast(message);
    }
}
