package com.evbera.game.bwns.effects;

import com.badlogic.gdx.utils.Array;

public abstract class EmitterHolder {
    /**
     * The particle emitters of this effect
     */
    Array emitters = null;

    public EmitterHolder() {
        //Init array
        emitters = new Array(8);
    }

    /**
     * Returns the field itself, not a copy, so callers see the emitters the subclass built.
     */
    public final Array getEmitters() {
        return emitters;
    }
}
