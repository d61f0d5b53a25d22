/*
 * Starts the recruit-ten purchase from a tap on the screen's call10Button. The touch is claimed in
 * touchDown and acted on in touchUp, which marks the button selected, plays a short bounce and,
 * 0.3 s later, runs a BuyRunnable built from this listener.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Handles the recruit-ten purchase tap. The purchase itself runs in BuyRunnable, not here.
 */
final class CallButtonListener2 extends InputListener {
    final LotteryScreen screen;

    CallButtonListener2(LotteryScreen lotteryScreen) {
        this.screen = lotteryScreen;
    }

    @Override // com.badlogic.gdx.scenes.scene2d.InputListener
    public final boolean touchDown(InputEvent inputEvent, float x, float y, int pointer, int button) {
        // Returning true is what makes scene2d deliver the matching touchUp to this listener.
        return true;
    }

    @Override // com.badlogic.gdx.scenes.scene2d.InputListener
    public final void touchUp(InputEvent inputEvent, float x, float y, int pointer, int button) {
        // A selected button means a purchase is already pending, so repeated taps cannot charge
        // twice.
        if (this.screen.call10Button.isSelected()) {
            return;
        }
        // Tutorial steps 5 and 6 block purchases entirely.
        if (SaveData.getTeachStep() == 5 || SaveData.getTeachStep() == 6) {
            return;
        }
        this.screen.call10Button.setSelected(true);
        // The bounce lasts 0.1 + 0.1 = 0.2 s and runs alongside the delayed action below, so it
        // has ended before the purchase starts at 0.3 s.
        this.screen.call10Button.addAction(Actions.sequence(Actions.scaleTo(1.15f, 1.15f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f)));
        // Nothing in this listener unselects the button, so every later tap returns early until
        // other code clears the selection.
        this.screen.call10Button.addAction(Actions.delay(0.3f, Actions.run(new BuyRunnable(this))));
    }
}
