package com.evbera.game.bwns.core;

final class DelayedResetRunnable implements Runnable {
    final ArrowActor owner;

    DelayedResetRunnable(ArrowActor owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Puts the owner back at startX, startY after the a(false) call, then runs access$1100 on
        // it.
        this.owner.a(false);
        this.owner.a(this.owner.startX, this.owner.startY);
        ArrowActor.access$1100(this.owner);
    }
}
