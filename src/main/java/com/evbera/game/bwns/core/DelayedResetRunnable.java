package com.evbera.game.bwns.core;

final class DelayedResetRunnable implements Runnable {
    final ArrowActor owner;

    DelayedResetRunnable(ArrowActor owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Hides the owner, puts it back at startX, startY, then clears its fired flag so it can fly
        // again.
        this.owner.setVisible(false);
        this.owner.setPosition(this.owner.startX, this.owner.startY);
        this.owner.fired = false;
    }
}
