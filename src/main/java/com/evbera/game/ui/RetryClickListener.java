package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.a.a;

final class RetryClickListener extends com.badlogic.gdx.scenes.scene2d.f{
    final ScoreStage screen;

    RetryClickListener(ScoreStage screen) {
        this.screen = screen;
    }

    @Override
    public final boolean a(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public final void b(InputEvent event, float x, float y, int pointer, int button) {
        super.b(event, x, y, pointer, button);
        // The selected flag ignores further releases until RetryTask clears it, so one tap starts
        // only one retry.
        if (!screen.retryButton.isSelected()) {
            screen.retryButton.setSelected(true);
            screen.retryButton.a(a.a(a.b(1.15f, 1.15f, 0.1f), a.b(1, 1, 0.1f)));
            screen.retryButton.a(a.a(0.3f, a.a(new RetryTask(this))));
        }
    }
}
