package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Follows the button animation. It updates the highlight, then queues three stage actions, the
 * last of which opens RewardScreen.
 */
final class CardAnimationRunnable implements Runnable {
    final CardTapListener tapListener;

    CardAnimationRunnable(CardTapListener tapListener) {
        this.tapListener = tapListener;
    }

    @Override
    public final void run() {
        this.tapListener.signInScreen.highlight.a(true);
        this.tapListener.signInScreen.highlight.a(Actions.b(1.0F, 1.0F, 1.0F));
        this.tapListener.signInScreen.stage.a(Actions.a(0.7F, Actions.a(new PlaySealSound(this))));
        this.tapListener.signInScreen.stage.a(Actions.a(1.0F, Actions.a(new EmptyRunnable(this))));
        this.tapListener.signInScreen.stage.a(Actions.a(1.5F, Actions.a(new OpenNextScreen(this))));
    }
}
