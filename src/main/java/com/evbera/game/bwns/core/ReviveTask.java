/*
 * Runnable queued as a delayed actor action when a unit revives on death: it clears the revive
 * flag so the revive works once, then makes the unit alive, visible and standing and replays the
 * heal effect.
 */
package com.evbera.game.bwns.core;

final class ReviveTask implements Runnable {
    final BattleUnit owner;

    ReviveTask(BattleUnit owner) {
        this.owner = owner;
    }

	@Override
	public void run() {
        this.owner.clearReviveOnDeath();
        this.owner.alive = true;
        this.owner.visible = true;
        this.owner.resetToStand();
        this.owner.effectTime = 0;
        this.owner.resetToStand();
	}

}
