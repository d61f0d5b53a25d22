/*
 * Fixed pool of ten PopupText objects, with a parallel free array that marks which slots are idle.
 * spawn claims the first free slot and starts that popup. PopupReleaseCallback marks the slot free
 * again. render advances the tween manager shared by every popup and then draws only the claimed
 * slots.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Array;
import com.evbera.game.SpriteTweenAccessor;

public final class PopupPool {

    /**
     * Package-visible and static so that PopupText.start can queue its timelines here; one manager
     * serves every pool.
     */
    static TweenManager tweenManager;
    private Array pool = new Array(10);
    boolean[] free;

    static {
        Tween.registerAccessor(PopupText.class, new SpriteTweenAccessor());
        tweenManager = new TweenManager();
    }

    public PopupPool() {
        for (int i = 0; i < 10; ++i) {
            pool.add(new PopupText(this, i));
        }

        // Index i of free matches pool index i and the slot number given to the PopupText created
        // above.
        this.free = new boolean[]{true, true, true, true, true, true, true, true, true, true};
    }

    // uses the first free popup; if none is free the request is dropped
    public final void spawn(int value, float posX, float posY) {
        int count = this.pool.size;
        for (int i = 0; i < count; ++i) {
            if (this.free[i]) {
                this.free[i] = false;
                ((PopupText) this.pool.get(i)).start(value, posX, posY);
                break;
            }
        }

    }

    public final void render(Batch batch) {
        tweenManager.update(Gdx.graphics.getDeltaTime());
        int len = this.pool.size;
        for (int i = 0; i < len; ++i) {
            if (!this.free[i]) {
                ((PopupText) this.pool.get(i)).draw(batch);
            }
        }

    }

}
