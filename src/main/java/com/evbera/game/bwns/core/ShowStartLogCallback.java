/*
 * On event type 2, writes a debug line with the owner's elapsed time under LevelController.TAG,
 * but only while LevelController.debugEnabled is set. Whether Gdx.app.debug prints it also depends
 * on the application's log level.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.TweenCallback;

import com.badlogic.gdx.Gdx;

final class ShowStartLogCallback implements TweenCallback {

    final LevelController owner;

    ShowStartLogCallback(LevelController owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(int type, BaseTween<?> source) {
        if (2 == type && LevelController.debugEnabled) {
            Gdx.app
                    .debug(LevelController.TAG,
                            String.format("&& 敌人出现开始-1 Time = %f;", this.owner.getElapsedTime()));
        }

    }
}
