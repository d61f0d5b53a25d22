/*
 * Centers spBar on (288, 457) and fades it in, then runs SetExpAnimating to set
 * screen.expAnimating once the 0.3 s slide, scaled by animSpeed, ends.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;

final class AnimateSpBarIn implements Runnable {
    final RewardScreen screen;

    AnimateSpBarIn(RewardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void run() {
        // spBar is reached through RewardScreen as a static field, unlike the other actors.
        RewardScreen.spBar.addAction(Actions.moveTo(288.0f - (RewardScreen.spBar.getWidth() / 2.0f), 457.0f - (RewardScreen.spBar.getHeight() / 2.0f), 0.3f / screen.animSpeed));
        RewardScreen.spBar.addAction(Actions.alpha(1.0f, 1.0f / screen.animSpeed));
        RewardScreen.spBar.addAction(Actions.delay(0.3f / screen.animSpeed, Actions.run(new SetExpAnimating(this))));
    }
}
