/*
 * Claim animation: shows the highlight, shrinks it from scale 5 to 1 over one second, and queues
 * stage actions for the seal sound at 0.7 s, an empty step at 1.0 s and the reward screen at 1.5
 * s, all timed from this run.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class CardAnimationRunnable implements Runnable {
    final CardTapListener tapListener;

    CardAnimationRunnable(CardTapListener tapListener) {
        this.tapListener = tapListener;
    }

    @Override
    public final void run() {
        this.tapListener.signInScreen.highlight.setVisible(true);
        this.tapListener.signInScreen.highlight.addAction(Actions.scaleTo(1.0F, 1.0F, 1.0F));
        this.tapListener.signInScreen.stage.addAction(Actions.delay(0.7F, Actions.run(new PlaySealSound(this))));
        this.tapListener.signInScreen.stage.addAction(Actions.delay(1.0F, Actions.run(new EmptyRunnable(this))));
        this.tapListener.signInScreen.stage.addAction(Actions.delay(1.5F, Actions.run(new OpenNextScreen(this))));
    }
}
