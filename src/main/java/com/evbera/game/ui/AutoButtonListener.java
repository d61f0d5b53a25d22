package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.a.a;
import com.badlogic.gdx.scenes.scene2d.utils.g;

final class AutoButtonListener extends g {
    final RewardScreen screen;

    AutoButtonListener(RewardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean a(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public final void b(InputEvent event, float x, float y, int pointer, int button) {
        // Teach steps 5 and 6 block this. Step 7 passes, and AutoFormationAction then moves it to
        // 8.
        if (RewardScreen.callShown && !screen.autoBtn.t() && SaveData.getTeachStep() != 6 && SaveData.getTeachStep() != 5) {
            screen.autoBtn.b(true);
            screen.autoBtn.a(a.a(a.b(1.15f, 1.15f, 0.1f), a.b(1.0f, 1.0f, 0.1f)));
            screen.autoBtn.a(a.a(0.3f, a.a(new AutoFormationAction(this))));
        }
    }
}
