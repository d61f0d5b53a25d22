/*
 * When run, builds a RestartLevelTask with the same screen and phase and runs it at once, on the
 * same thread.
 */
package com.evbera.game.ui;

/**
 * Queued 1 s after every runPhase. Phases 0 and 1 (invincibility, full heal) end here: the panel,
 * maps and effects come back and the used item button starts its cooldown. Phase 2 gets the same
 * RestartLevelTask from startPhase, 10 s after it started.
 */
final class FinishPhaseTask implements Runnable {

    final GameScreen owner;

    private final int phase;

    FinishPhaseTask(GameScreen owner, int phase) {
        this.owner = owner;
        this.phase = phase;
    }

    @Override
    public final void run() {
        // Phases 2 and above do nothing here; negative phase values would also pass this check.
        if (phase < 2) {
            new RestartLevelTask(owner, phase).run();
        }
    }
}
