/*
 * Handles taps on settingBg, which acts as a button. If the call panel is shown and it isn't
 * already selected, it selects it, plays a 0.1 s grow and shrink, and runs StartButtonAction 0.3 s
 * later to refresh the screen.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class StartButtonListener extends InputListener {
    final RewardScreen screen;

    StartButtonListener(RewardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // True claims the touch, so touchUp follows for this listener.
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Teach steps 5, 6 and 7 block this button. setSelected(true) below pairs with
        // setSelected(false) in StartButtonAction.
        if (RewardScreen.callShown && !screen.settingBg.isSelected() && SaveData.getTeachStep() != 6 && SaveData.getTeachStep() != 5 && SaveData.getTeachStep() != 7) {
            // From here on, repeat taps are ignored until the action clears the selection.
            screen.settingBg.setSelected(true);
            screen.settingBg.addAction(Actions.sequence(Actions.scaleTo(1.15f, 1.15f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f)));
            screen.settingBg.addAction(Actions.delay(0.3f, Actions.run(new StartButtonAction(this))));
        }
    }
}
