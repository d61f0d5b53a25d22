package com.evbera.game.bwns.effects;

import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.utils.a_2;
import com.evbera.game.ColorGradient;
import com.evbera.game.FloatKeyframes;
import com.evbera.game.FloatRange;
import com.evbera.game.GCParticleEmitter;
import com.evbera.game.SpawnSettings;

// Single "dot_w" emitter with a long duration and wide horizontal spawn offset.
public final class DotBurstEffect2 extends EmitterHolder {
    /**
     * This effect has the largest settings of the four: up to 1000 particles and a duration of
     * 300000, ten times TripleBurstEffect's 30000. A null atlas throws NullPointerException when
     * the sprite is built.
     */
    public DotBurstEffect2(w atlas) {
        emitters = new a_2<>(8);
        GCParticleEmitter emitter;

        emitter = new GCParticleEmitter();
        emitter.setName("Untitled");
        emitter.setImagePath("dot_w");
        emitter.setMaxParticleCount(1000);
        emitter.setMinParticleCount(0);
        FloatRange delay = new FloatRange();
        delay.setActive(false);
        delay.reset();
        emitter.setDelay(delay);
        FloatRange duration = new FloatRange();
        duration.setActive(true);
        duration.setLow(300000f);
        emitter.setDuration(duration);
        FloatKeyframes emission = new FloatKeyframes();
        emission.setActive(true);
        emission.setLow(0f);
        emission.setHigh(100f);
        emission.setRelative(false);
        emitter.setEmission(emission);
        FloatKeyframes spawnX = new FloatKeyframes();
        spawnX.setActive(true);
        spawnX.setLow(0.0f);
        spawnX.setHigh(3000.0f);
        // With a high of 3000, the value holds at 3000 until time 0.66 and ends at 900 (3000 ×
        // 0.3) at time 1.
        spawnX.setScalingCurve(new float[]{1f,1f,0.3f}, new float[]{0f,0.66f,1f});
        spawnX.setRelative(false);
        emitter.setSpawnX(spawnX);
        FloatKeyframes spawnCount = new FloatKeyframes();
        spawnCount.setActive(false);
        spawnCount.reset();
        emitter.setSpawnCount(spawnCount);
        FloatKeyframes scaleX = new FloatKeyframes();
        scaleX.setActive(true);
        scaleX.setLow(0f);
        scaleX.setHighMin(10f);
        scaleX.setHighMax(5f);
        scaleX.setRelative(false);
        emitter.setScaleX(scaleX);
        FloatKeyframes scaleY = new FloatKeyframes();
        scaleY.setActive(true);
        scaleY.setLow(0f);
        scaleY.setHighMin(10f);
        scaleY.setHighMax(5f);
        scaleY.setRelative(false);
        emitter.setScaleY(scaleY);
        FloatKeyframes rotation = new FloatKeyframes();
        rotation.setActive(false);
        rotation.reset();
        emitter.setRotation(rotation);
        FloatKeyframes alpha = new FloatKeyframes();
        alpha.setActive(true);
        alpha.setLow(0f);
        alpha.setHigh(300f);
        alpha.setRelative(false);
        emitter.setAlpha(alpha);
        FloatKeyframes angle = new FloatKeyframes();
        angle.setActive(true);
        angle.setLow(-90f);
        angle.setHighMin(225f);
        angle.setHighMax(315f);
        // Only a one-point timeline at 0 is set here, with no scaling curve, unlike the other
        // keyframed values in these effects.
        angle.setTimeline(new float[]{0f});
        angle.setRelative(false);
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
        // Two points, going from 1 at the start to 0 at time 1.
        life.setScalingCurve(new float[]{1f,0f}, new float[]{0f,1f});
        life.setRelative(false);
        emitter.setLife(life);
        ColorGradient color = new ColorGradient();
        color.setActive(true);
        emitter.setColor(color);
        FloatRange xOffset = new FloatKeyframes();
        xOffset.setActive(true);
        // The x bounds are 854 apart and centred on 0. The y bounds below span 240, all at or
        // below 0.
        xOffset.setLowMin(427f);
        xOffset.setLowMax(-427f);
        emitter.setXOffset(xOffset);
        FloatRange yOffset = new FloatKeyframes();
        yOffset.setActive(true);
        yOffset.setLowMin(0f);
        yOffset.setLowMax(-240f);
        emitter.setYOffset(yOffset);
        SpawnSettings spawn = new SpawnSettings();
        spawn.setActive(true);
        spawn.setEdges(false);
        emitter.setSpawnSettings(spawn);
        emitter.setAttached(false);
        emitter.setContinuous(true);
        emitter.setAligned(false);
        emitter.setAdditive(false);
        emitter.setBehind(true);
        emitter.setSprite(new u(atlas.a(emitter.getImagePath())));
        emitters.a(emitter);

    }
}
