package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.a.a;

final class ScoreBackClickListener extends com.badlogic.gdx.scenes.scene2d.f{
    final ScoreStage screen;

    ScoreBackClickListener(ScoreStage screen) {
        this.screen = screen;
    }

    @Override
    public final boolean a(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public final void b(InputEvent event, float x, float y, int pointer, int button) {
        super.b(event, x, y, pointer, button);
        // Ignores repeated releases. BackToHomeTask never clears this flag, so later taps on this
        // stage are ignored.
        if (!screen.backButton.isSelected()) {
            screen.backButton.setSelected(true);
            screen.backButton.a(a.a(a.b(1.15f, 1.15f, 0.1f), a.b(1, 1, 0.1f)));
            screen.backButton.a(a.a(0.3f, a.a(new BackToHomeTask(this))));
        }
    }
}
