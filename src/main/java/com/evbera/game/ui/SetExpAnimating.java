/*
 * Sets expAnimating on the owner's screen once the sp bar has finished sliding in.
 */
package com.evbera.game.ui;

final class SetExpAnimating implements Runnable {
    final AnimateSpBarIn owner;

    SetExpAnimating(AnimateSpBarIn owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.screen.expAnimating = true;
    }
}
