/*
 * Handles taps on ballBtn. On release, the call panel must be shown, the button unselected and the
 * teach step not 6 or 7. It then selects the button, bounces it and opens the lottery 0.3 s later
 * through OpenLotteryAction.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class OpenLotteryListener extends InputListener {
    final RewardScreen screen;

    OpenLotteryListener(RewardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        // Teach step 5 is allowed here, unlike for the buy and start buttons.
        if (RewardScreen.callShown && !screen.ballBtn.isSelected() && SaveData.getTeachStep() != 7 && SaveData.getTeachStep() != 6) {
            screen.ballBtn.setSelected(true);
            screen.ballBtn.addAction(Actions.sequence(Actions.scaleTo(1.15f, 1.15f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f)));
            screen.ballBtn.addAction(Actions.delay(0.3f, Actions.run(new OpenLotteryAction(this))));
        }
    }
}
