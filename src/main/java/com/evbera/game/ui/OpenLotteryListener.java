package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.a.a;

final class OpenLotteryListener extends InputListener {
    final RewardScreen screen;

    OpenLotteryListener(RewardScreen screen) {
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
        // Teach steps 6 and 7 block this button, but step 5 does not.
        if (RewardScreen.callShown && !screen.ballBtn.t() && SaveData.getTeachStep() != 7 && SaveData.getTeachStep() != 6) {
            screen.ballBtn.b(true);
            screen.ballBtn.a(a.a(a.b(1.15f, 1.15f, 0.1f), a.b(1.0f, 1.0f, 0.1f)));
            screen.ballBtn.a(a.a(0.3f, a.a(new OpenLotteryAction(this))));
        }
    }
}
