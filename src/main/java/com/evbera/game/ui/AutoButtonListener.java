/*
 * Handles taps on the auto button. On release, the call panel must be shown, the button unselected
 * and the teach step not 5 or 6. It then selects the button, plays a short bounce and runs
 * AutoFormationAction 0.3 s later. Step 7 may pass here.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class AutoButtonListener extends ClickListener {
    final RewardScreen screen;

    AutoButtonListener(RewardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        // Returning true claims the touch, so touchUp is delivered to this listener.
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        if (RewardScreen.callShown && !screen.autoBtn.isSelected() && SaveData.getTeachStep() != 6 && SaveData.getTeachStep() != 5) {
            screen.autoBtn.setSelected(true);
            screen.autoBtn.addAction(Actions.sequence(Actions.scaleTo(1.15f, 1.15f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f)));
            screen.autoBtn.addAction(Actions.delay(0.3f, Actions.run(new AutoFormationAction(this))));
        }
    }
}
