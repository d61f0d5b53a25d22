/*
 * Handles the score stage's retry button on release. The first release selects the button, pulses
 * it to 1.15x and back, and runs RetryTask 0.3 s later. While the flag is set, later releases are
 * ignored, so the task is queued once until RetryTask clears the flag.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class RetryClickListener extends InputListener{
    final ScoreStage screen;

    RetryClickListener(ScoreStage screen) {
        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // touchDown must return true, or scene2d would not deliver touchUp to this listener.
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
        if (!screen.retryButton.isSelected()) {
            screen.retryButton.setSelected(true);
            screen.retryButton.addAction(Actions.sequence(Actions.scaleTo(1.15f, 1.15f, 0.1f), Actions.scaleTo(1, 1, 0.1f)));
            screen.retryButton.addAction(Actions.delay(0.3f, Actions.run(new RetryTask(this))));
        }
    }
}
