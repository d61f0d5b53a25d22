/*
 * Handles releases on the sign-in screen's claim button, using the button's selected state as a
 * once-only guard. The first release selects it, pays the day's reward, pulses the button and
 * starts the claim animation 0.3 s later. Later releases change nothing.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class CardTapListener extends ClickListener {
    final SignInScreen signInScreen;

    CardTapListener(SignInScreen signInScreen) {
        this.signInScreen = signInScreen;
    }

    /**
     * Returning true claims the touch, so this listener also receives the matching touchUp.
     */
    @Override
    public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
        super.touchUp(event, x, y, pointer, button);
        System.err.println("up");
        if (!this.signInScreen.backButton.isSelected()) {
            this.signInScreen.backButton.setSelected(true);
            SignInScreen.giveReward();
            this.signInScreen.backButton.addAction(Actions.sequence(Actions.scaleTo(1.15F, 1.15F, 0.1F), Actions.scaleTo(1.0F, 1.0F, 0.1F)));
            this.signInScreen.backButton.addAction(Actions.delay(0.3F, Actions.run(new CardAnimationRunnable(this))));
        }

    }
}
