/*
 * Step of the sign-in claim animation that plays the seal sound effect once.
 */
package com.evbera.game.ui;

final class PlaySealSound implements Runnable {
    final CardAnimationRunnable runner;

    PlaySealSound(CardAnimationRunnable runner) {
        this.runner = runner;
    }

    @Override
    public final void run() {
        GameResources.sounds.playEffect("data/sound/effect/seal.mp3");
    }
}
