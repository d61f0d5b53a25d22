package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.a.a;

final class StartGameListener extends InputListener {
    final RewardScreen screen;

    StartGameListener(RewardScreen screen) {
        this.screen = screen;
    }

    /**
     * Returning true lets InputListener deliver touchUp for this press.
     */
    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Teach steps 5 and 6 block starting. Step 7 passes, and StartGameAction moves it to 8.
        if (RewardScreen.callShown && !screen.closeBtn.t() && SaveData.getTeachStep() != 6 && SaveData.getTeachStep() != 5) {
            screen.closeBtn.b(true);
            screen.closeBtn.a(a.a(a.b(1.15f, 1.15f, 0.1f), a.b(1.0f, 1.0f, 0.1f)));
            screen.closeBtn.a(a.a(0.3f, a.a(new StartGameAction(this))));
        }
    }
}
