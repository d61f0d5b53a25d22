/*
 * Handles taps on closeBtn. On release, the call panel must be shown, the button unselected and
 * the teach step not 5 or 6. It then selects the button, bounces it and runs StartGameAction 0.3 s
 * later to try to start a game.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class StartGameListener extends InputListener {
    final RewardScreen screen;

    StartGameListener(RewardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Teach step 7 may pass here, and StartGameAction advances it to 8.
        if (RewardScreen.callShown && !screen.closeBtn.isSelected() && SaveData.getTeachStep() != 6 && SaveData.getTeachStep() != 5) {
            screen.closeBtn.setSelected(true);
            screen.closeBtn.addAction(Actions.sequence(Actions.scaleTo(1.15f, 1.15f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f)));
            screen.closeBtn.addAction(Actions.delay(0.3f, Actions.run(new StartGameAction(this))));
        }
    }
}
