package com.evbera.game.bwns.effects;

import com.badlogic.gdx.utils.a_2;

public abstract class EmitterHolder {
    /**
     * The particle emitters of this effect
     */
    a_2 emitters = null;

    public EmitterHolder() {
        //Init array
        emitters = new a_2(8);
    }

    /**
     * Returns the field itself, not a copy, so callers see the emitters the subclass built.
     */
    public final a_2 getEmitters() {
        return emitters;
    }
}
