package com.evbera.game.bwns.effects;

import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.utils.a_2;
import com.evbera.game.ColorGradient;
import com.evbera.game.FloatKeyframes;
import com.evbera.game.FloatRange;
import com.evbera.game.GCParticleEmitter;
import com.evbera.game.SpawnSettings;

// Single "quan" emitter named "hp1".
public final class HpEffect extends EmitterHolder {
    /**
     * One emitter with a single particle. It is the only effect here that calls setParticleCount
     * instead of separate max and min counts. Unlike TripleBurstEffect and DotBurstEffect2, it
     * also draws additively.
     */
    public HpEffect(w atlas) {
        emitters = new a_2<>(8);
        GCParticleEmitter emitter;

        emitter = new GCParticleEmitter();
        emitter.setName("hp1");
        emitter.setImagePath("quan");
        emitter.setParticleCount(1);
        FloatRange delay = new FloatRange();
        delay.setActive(false);
        delay.reset();
        emitter.setDelay(delay);
        FloatRange duration = new FloatRange();
        duration.setActive(true);
        duration.setLow(100f);
        emitter.setDuration(duration);
        FloatKeyframes emission = new FloatKeyframes();
        emission.setActive(true);
        emission.setLow(0f);
        emission.setHigh(1f);
        emission.setRelative(false);
        emitter.setEmission(emission);
        FloatKeyframes spawnX = new FloatKeyframes();
        spawnX.setActive(true);
        spawnX.setLow(0.0f);
        spawnX.setHigh(500f);
        spawnX.setRelative(false);
        emitter.setSpawnX(spawnX);
        FloatKeyframes spawnCount = new FloatKeyframes();
        spawnCount.setActive(false);
        spawnCount.reset();
        emitter.setSpawnCount(spawnCount);
        FloatKeyframes scaleX = new FloatKeyframes();
        scaleX.setActive(true);
        scaleX.setLow(100f);
        scaleX.setHigh(20f);
        // Three points pair with three times: 1 at the start, 0 at 0.999 and still 0 at 1. The
        // whole change therefore happens before time 0.999.
        scaleX.setScalingCurve(new float[]{1f,0f,0f},new float[]{0f,0.999f,1f});
        scaleX.setRelative(false);
        emitter.setScaleX(scaleX);
        FloatKeyframes rotation = new FloatKeyframes();
        rotation.setActive(false);
        rotation.reset();
        emitter.setRotation(rotation);
        FloatKeyframes alpha = new FloatKeyframes();
        alpha.setActive(false);
        alpha.reset();
        emitter.setAlpha(alpha);
        FloatKeyframes angle = new FloatKeyframes();
        angle.setActive(false);
        angle.reset();
        emitter.setAngle(angle);
        FloatKeyframes velocityX = new FloatKeyframes();
        velocityX.setActive(false);
        velocityX.reset();
        emitter.setVelocityX(velocityX);
        FloatKeyframes velocityY = new FloatKeyframes();
        velocityY.setActive(false);
        velocityY.reset();
        emitter.setVelocityY(velocityY);
        FloatKeyframes life = new FloatKeyframes();
        life.setActive(true);
        life.setLow(0f);
        life.setHigh(1f);
        life.setScalingCurve(new float[]{1f,0f}, new float[]{0f,1f});
        life.setRelative(false);
        emitter.setLife(life);
        ColorGradient color = new ColorGradient();
        color.setActive(true);
        // There are three values for each time entry: 1, 1, 1 at time 0 and 0, 0.6, 0.6 at time 1.
        // Two times therefore need six values.
        color.setColors(new float[]{1f,1f,1f,0f,0.6f,0.6f}, new float[]{0f, 1f});
        emitter.setColor(color);
        FloatRange xOffset = new FloatKeyframes();
        xOffset.setActive(true);
        // Both offsets are single fixed values, -15 on x and 15 on y, with no min/max spread.
        xOffset.setLow(-15f);
        emitter.setXOffset(xOffset);
        FloatRange yOffset = new FloatKeyframes();
        yOffset.setActive(true);
        yOffset.setLow(15f);
        emitter.setYOffset(yOffset);
        SpawnSettings spawn = new SpawnSettings();
        spawn.setActive(true);
        spawn.setEdges(false);
        emitter.setSpawnSettings(spawn);
        emitter.setAttached(false);
        emitter.setContinuous(true);
        emitter.setAligned(false);
        emitter.setAdditive(true);
        emitter.setBehind(true);
        emitter.setSprite(new u(atlas.a(emitter.getImagePath())));
        emitters.a(emitter);

    }
}
