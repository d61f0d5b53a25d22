package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.Gdx;

final class SpawnEnemyCallback implements TweenCallback {

    final LevelController owner;
    private final EnemyActor enemy;
    private final int position;
    private final String mode;
    private final int variant;
    private final float duration;

    SpawnEnemyCallback(LevelController owner, EnemyActor enemy, int position, String mode, int variant,
            float duration) {
        this.owner = owner;
        this.enemy = enemy;
        this.position = position;
        this.mode = mode;
        this.variant = variant;
        this.duration = duration;
    }

    /**
     * On callback type 2 only. The values captured at construction are passed to launch before
     * addActor, so the enemy already holds them when it joins the view.
     */
    @Override
    public final void onEvent(int type, BaseTween<?> source) {
        if (2 == type) {
            this.enemy.launch(this.position, this.mode, this.variant, this.duration);
            if (LevelController.debugEnabled) {
                Gdx.app
                        .debug(LevelController.TAG,
                                String.format("&& 敌人出现开始 Time = %f;", this.owner.getElapsedTime()));
            }

            this.owner.view.addActor(this.enemy);
        }

    }
}
