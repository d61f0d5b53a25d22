package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.Gdx;

final class SpawnEnemyCallback implements TweenCallback {

    final LevelController owner;
    private final EnemyActor action;
    private final int slot;
    private final String label;
    private final int count;
    private final float duration;

    SpawnEnemyCallback(LevelController owner, EnemyActor action, int slot, String label, int count,
            float duration) {
        this.owner = owner;
        this.action = action;
        this.slot = slot;
        this.label = label;
        this.count = count;
        this.duration = duration;
    }

    /**
     * On callback type 2 only. The values captured at construction are passed to launch before
     * addActor, so the action already holds them when it joins the view.
     */
    @Override
    public final void onEvent(int type, BaseTween<?> source) {
        if (2 == type) {
            this.action.launch(this.slot, this.label, this.count, this.duration);
            if (LevelController.debugEnabled) {
                Gdx.app
                        .debug(LevelController.TAG,
                                String.format("&& 敌人出现开始 Time = %f;", this.owner.getElapsedTime()));
            }

            this.owner.view.addActor(this.action);
        }

    }
}
