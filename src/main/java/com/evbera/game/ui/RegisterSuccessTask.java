/*
 * Runs 0.3 s after a successful registration. It clears the confirm button's selected flag, starts
 * the stage's exit animation, and schedules SaveUserTask with the uid 0.9 s later, after the
 * roughly 0.56 s exit has ended.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class RegisterSuccessTask implements Runnable {
    final CreateUserCallback callback;
    private final String uid;

    RegisterSuccessTask(CreateUserCallback callback, String uid) {
        this.callback = callback;
        this.uid = uid;
    }

    @Override
    public final void run() {
        this.callback.confirmListener.screen.confirmButton.setSelected(false);
        this.callback.confirmListener.screen.playExitAnimation();
        this.callback.confirmListener.screen.addAction(Actions.delay(0.9f,
                Actions.run(new SaveUserTask(this, uid))));
    }
}
