package com.evbera.game.bwns.effects;

import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.utils.a_2;
import com.evbera.game.FloatKeyframes;
import com.evbera.game.FloatRange;
import com.evbera.game.GCParticleEmitter;
import com.evbera.game.ColorGradient;
import com.evbera.game.SpawnSettings;

/**
 * Particle emitters using the "dot" sprite.
 */
public final class ParticleEffectDot extends EmitterHolder {
    /**
     * Builds three emitters that all draw the "dot" region. Apart from the sprite name, they match
     * the "dot_y" effect except for the two ranges. The atlas is queried once per emitter inside
     * this constructor.
     */
    public ParticleEffectDot(w atlas) {
        // The emitters field is inherited from EmitterHolder and reassigned here, so any earlier
        // value is discarded.
        emitters = new a_2(8);
        a_2 eml = emitters;
        GCParticleEmitter em;
        FloatRange range;
        FloatKeyframes keyframes;
        ColorGradient gradient;

        em = new GCParticleEmitter();
        em.a("Untitled");
        em.b("dot");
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
        // The arrays are paired by index, three entries each, with the second array ascending from
        // 0. They are identical in all three emitters.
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
        // next one.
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
        // These are four paired values, and the second array rises from 0 to exactly 1. They are
        // the same in every emitter of both dot effects.
        keyframes.a(new float[] {0f, 0.7368421f, 0.50877196f, 0.10526316f}, new float[] {0f, 0.19863014f, 0.7876712f, 1f});
        keyframes.b(false);
        em.j(keyframes);
        gradient = new ColorGradient();
        gradient.a(true);
        em.a(gradient);
        // This only compiles because FloatKeyframes is a subtype of FloatRange, so the variable
        // can hold it. The c and b calls are resolved against FloatRange.
        range = new FloatKeyframes();
        range.a(true);
        // Unlike the "dot_y" emitters, both ranges here are symmetric around zero: 130/-130 and
        // -170/170. "0_clone" keeps these values, and "1_clone" widens them to 150/-150 and
        // -190/190.
        range.c(130f);
        range.b(-130f);
        em.c(range);
        range = new FloatKeyframes();
        range.a(true);
        range.c(-170f);
        range.b(170f);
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
        // The region lookup comes after all settings, and each emitter gets its own new u.
        em.a(new u(atlas.a(em.c())));
        eml.a(em);

        eml = emitters;

        // This matches the first emitter in every setting, both ranges included, except for the
        // name and the two 50 values. Each block is independent, so shared edits must be repeated
        // in every block.
        em = new GCParticleEmitter();
        em.a("0_clone");
        em.b("dot");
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
        range.c(130f);
        range.b(-130f);
        em.c(range);
        range = new FloatKeyframes();
        range.a(true);
        range.c(-170f);
        range.b(170f);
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

        // This block has the smallest 7 values and the widest ranges of the three. Its other
        // settings repeat the first emitter's.
        em = new GCParticleEmitter();
        em.a("1_clone");
        em.b("dot");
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
        range.c(150f);
        range.b(-150f);
        em.c(range);
        range = new FloatKeyframes();
        range.a(true);
        range.c(-190f);
        range.b(190f);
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
