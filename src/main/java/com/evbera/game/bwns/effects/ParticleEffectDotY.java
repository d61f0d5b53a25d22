package com.evbera.game.bwns.effects;

import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.utils.a_2;
import com.evbera.game.ColorGradient;
import com.evbera.game.FloatKeyframes;
import com.evbera.game.FloatRange;
import com.evbera.game.GCParticleEmitter;
import com.evbera.game.SpawnSettings;

/**
 * Particle emitters using the "dot_y" sprite.
 */
public final class ParticleEffectDotY extends EmitterHolder {
    /**
     * Builds three emitters that all draw the "dot_y" region and differ only in a few numbers. The
     * atlas is queried once per emitter inside this constructor, so it has to be usable before the
     * effect is built.
     */
    public ParticleEffectDotY(w atlas) {
        // The emitters field is inherited from EmitterHolder and reassigned here, so anything the
        // superclass constructor stored in it is dropped.
        emitters = new a_2(8);
        a_2 eml = emitters;
        GCParticleEmitter em;
        FloatRange range;
        FloatKeyframes keyframes;
        ColorGradient gradient;

        em = new GCParticleEmitter();
        em.a("Untitled");
        em.b("dot_y");
        em.a(200);
        em.b(0);
        range = new FloatRange();
        range.a(false);
        range.a();
        em.b(range);
        range = new FloatRange();
        range.a(true);
        range.a(30000f);
        em.a(range);
        keyframes = new FloatKeyframes();
        keyframes.a(true);
        keyframes.a(0f);
        keyframes.d(200f);
        keyframes.b(false);
        em.i(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(true);
        keyframes.a(0f);
        keyframes.f(1000f);
        keyframes.e(500f);
        // The two arrays pair up by index and are the same length, three each. The second array
        // rises from 0 to 0.9931507, so it stops short of 1.
        keyframes.a(new float[] {1f, 1f, 0.29090908f}, new float[] {0f, 0.69863015f, 0.9931507f});
        keyframes.b(false);
        em.a(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(false);
        keyframes.a();
        em.k(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(true);
        keyframes.a(0f);
        // This value is 25 here, 50 in "0_clone" and 7 in "1_clone", in both this call and the
        // next one. It is the main thing that sets the three emitters apart.
        keyframes.d(25f);
        keyframes.b(false);
        em.b(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(true);
        keyframes.a(0f);
        keyframes.d(25f);
        keyframes.b(false);
        em.c(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(false);
        keyframes.a();
        em.d(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(true);
        keyframes.a(0f);
        keyframes.d(0f);
        keyframes.b(false);
        em.e(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(true);
        keyframes.a(0f);
        keyframes.d(360f);
        keyframes.b(false);
        em.h(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(false);
        keyframes.a();
        em.f(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(false);
        keyframes.a();
        em.g(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(true);
        keyframes.a(0f);
        keyframes.d(1f);
        // These are four paired values, and the second array rises from 0 to exactly 1, unlike the
        // three-point curve above.
        keyframes.a(new float[] {0f, 0.7368421f, 0.50877196f, 0.10526316f}, new float[] {0f, 0.19863014f, 0.7876712f, 1f});
        keyframes.b(false);
        em.j(keyframes);
        gradient = new ColorGradient();
        gradient.a(true);
        em.a(gradient);
        // A FloatKeyframes object can be stored in this FloatRange variable, so FloatKeyframes is
        // a subtype of FloatRange. The c and b calls below are resolved against FloatRange.
        range = new FloatKeyframes();
        range.a(true);
        // The values here are 140/-160, then 120/-140 in "0_clone", then 140/-160 again in
        // "1_clone".
        range.c(140f);
        range.b(-160f);
        em.c(range);
        range = new FloatKeyframes();
        range.a(true);
        // The values here are -100/-40, then -110/-40 in "0_clone", then -120/-30 in "1_clone".
        // The first bound is always the more negative one.
        range.c(-100f);
        range.b(-40f);
        em.d(range);
        SpawnSettings ss = new SpawnSettings();
        ss.a(true);
        ss.b(false);
        em.a(ss);
        em.b(false);
        em.c(true);
        em.d(false);
        em.f(false);
        em.e(true);
        // The region is fetched only after every setting is applied. A new u is made for each
        // emitter, so the three emitters never share that object.
        em.a(new u(atlas.a(em.c())));
        eml.a(em);

        eml = emitters;

        // This block copies the first emitter except for the 50 values and the two ranges. Nothing
        // links the three blocks, so a change to any shared setting must be repeated in each one.
        em = new GCParticleEmitter();
        em.a("0_clone");
        em.b("dot_y");
        em.a(200);
        em.b(0);
        range = new FloatRange();
        range.a(false);
        range.a();
        em.b(range);
        range = new FloatRange();
        range.a(true);
        range.a(30000f);
        em.a(range);
        keyframes = new FloatKeyframes();
        keyframes.a(true);
        keyframes.a(0f);
        keyframes.d(200f);
        keyframes.b(false);
        em.i(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(true);
        keyframes.a(0f);
        keyframes.f(1000f);
        keyframes.e(500f);
        keyframes.a(new float[] {1f, 1f, 0.29090908f}, new float[] {0f, 0.69863015f, 0.9931507f});
        keyframes.b(false);
        em.a(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(false);
        keyframes.a();
        em.k(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(true);
        keyframes.a(0f);
        keyframes.d(50f);
        keyframes.b(false);
        em.b(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(true);
        keyframes.a(0f);
        keyframes.d(50f);
        keyframes.b(false);
        em.c(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(false);
        keyframes.a();
        em.d(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(true);
        keyframes.a(0f);
        keyframes.d(0f);
        keyframes.b(false);
        em.e(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(true);
        keyframes.a(0f);
        keyframes.d(360f);
        keyframes.b(false);
        em.h(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(false);
        keyframes.a();
        em.f(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(false);
        keyframes.a();
        em.g(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(true);
        keyframes.a(0f);
        keyframes.d(1f);
        keyframes.a(new float[] {0f, 0.7368421f, 0.50877196f, 0.10526316f}, new float[] {0f, 0.19863014f, 0.7876712f, 1f});
        keyframes.b(false);
        em.j(keyframes);
        gradient = new ColorGradient();
        gradient.a(true);
        em.a(gradient);
        range = new FloatKeyframes();
        range.a(true);
        range.c(120f);
        range.b(-140f);
        em.c(range);
        range = new FloatKeyframes();
        range.a(true);
        range.c(-110f);
        range.b(-40f);
        em.d(range);
        ss = new SpawnSettings();
        ss.a(true);
        ss.b(false);
        em.a(ss);
        em.b(false);
        em.c(true);
        em.d(false);
        em.f(false);
        em.e(true);
        em.a(new u(atlas.a(em.c())));
        eml.a(em);

        eml = emitters;

        // This block copies the first emitter except for the 7 values and the ranges. Its first
        // range matches "Untitled", and its second is the widest of the three.
        em = new GCParticleEmitter();
        em.a("1_clone");
        em.b("dot_y");
        em.a(200);
        em.b(0);
        range = new FloatRange();
        range.a(false);
        range.a();
        em.b(range);
        range = new FloatRange();
        range.a(true);
        range.a(30000f);
        em.a(range);
        keyframes = new FloatKeyframes();
        keyframes.a(true);
        keyframes.a(0f);
        keyframes.d(200f);
        keyframes.b(false);
        em.i(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(true);
        keyframes.a(0f);
        keyframes.f(1000f);
        keyframes.e(500f);
        keyframes.a(new float[] {1f, 1f, 0.29090908f}, new float[] {0f, 0.69863015f, 0.9931507f});
        keyframes.b(false);
        em.a(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(false);
        keyframes.a();
        em.k(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(true);
        keyframes.a(0f);
        keyframes.d(7f);
        keyframes.b(false);
        em.b(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(true);
        keyframes.a(0f);
        keyframes.d(7f);
        keyframes.b(false);
        em.c(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(false);
        keyframes.a();
        em.d(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(true);
        keyframes.a(0f);
        keyframes.d(0f);
        keyframes.b(false);
        em.e(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(true);
        keyframes.a(0f);
        keyframes.d(360f);
        keyframes.b(false);
        em.h(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(false);
        keyframes.a();
        em.f(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(false);
        keyframes.a();
        em.g(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.a(true);
        keyframes.a(0f);
        keyframes.d(1f);
        keyframes.a(new float[] {0f, 0.7368421f, 0.50877196f, 0.10526316f}, new float[] {0f, 0.19863014f, 0.7876712f, 1f});
        keyframes.b(false);
        em.j(keyframes);
        gradient = new ColorGradient();
        gradient.a(true);
        em.a(gradient);
        range = new FloatKeyframes();
        range.a(true);
        range.c(140f);
        range.b(-160f);
        em.c(range);
        range = new FloatKeyframes();
        range.a(true);
        range.c(-120f);
        range.b(-30f);
        em.d(range);
        ss = new SpawnSettings();
        ss.a(true);
        ss.b(false);
        em.a(ss);
        em.b(false);
        em.c(true);
        em.d(false);
        em.f(false);
        em.e(true);
        em.a(new u(atlas.a(em.c())));
        eml.a(em);
    }
}
