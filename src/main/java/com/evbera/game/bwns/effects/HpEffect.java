/*
 * Builds one looping emitter named "hp1" that draws the "quan" atlas region with a single
 * particle, then adds it to the inherited emitters array. Each value is set on a new object before
 * its setter is called. The gradient colours and the offsets are fixed numbers, and the sprite
 * lookup comes last because it reads the image path set at the start.
 */
package com.evbera.game.bwns.effects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.evbera.game.ColorGradient;
import com.evbera.game.FloatKeyframes;
import com.evbera.game.FloatRange;
import com.evbera.game.GCParticleEmitter;
import com.evbera.game.SpawnSettings;

// Single "quan" emitter named "hp1".
public final class HpEffect extends EmitterHolder {
    /**
     * One emitter with a single particle. It calls setMinParticlesAndCapacity instead of setting
     * the capacity and minimum count separately. Unlike TripleBurstEffect and DotBurstEffect2, it
     * also draws additively.
     */
    public HpEffect(TextureAtlas atlas) {
        emitters = new Array<>(8);
        GCParticleEmitter emitter;

        emitter = new GCParticleEmitter();
        emitter.setName("hp1");
        emitter.setImagePath("quan");
        // The same count of 1 sets both the minimum and the capacity, and it matches the emission
        // high of 1 below.
        emitter.setMinParticlesAndCapacity(1);
        FloatRange delay = new FloatRange();
        delay.setActive(false);
        delay.reset();
        emitter.setDelayValue(delay);
        FloatRange duration = new FloatRange();
        duration.setActive(true);
        // 100 matches SquareSpawnEffect and is far below the 30000 and 300000 of the dot effects.
        duration.setConstant(100f);
        emitter.setDurationValue(duration);
        FloatKeyframes emission = new FloatKeyframes();
        emission.setActive(true);
        emission.setConstant(0f);
        emission.setHigh(1f);
        emission.setRelative(false);
        emitter.setEmissionValue(emission);
        FloatKeyframes life = new FloatKeyframes();
        life.setActive(true);
        life.setConstant(0.0f);
        // Life is a flat high of 500 with no curve.
        life.setHigh(500f);
        life.setRelative(false);
        emitter.setLifeValue(life);
        FloatKeyframes lifeOffset = new FloatKeyframes();
        lifeOffset.setActive(false);
        lifeOffset.reset();
        emitter.setLifeOffsetValue(lifeOffset);
        FloatKeyframes scaleX = new FloatKeyframes();
        scaleX.setActive(true);
        scaleX.setConstant(100f);
        scaleX.setHigh(20f);
        // The keys pair by index: 1 at time 0, 0 at 0.999 and 0 at 1. The value ramps down over
        // almost the whole span and then stays at 0. No scaleY value is passed, and uniformScale
        // is turned on below.
        scaleX.setValuesAndTimes(new float[]{1f,0f,0f},new float[]{0f,0.999f,1f});
        scaleX.setRelative(false);
        emitter.setScaleXValue(scaleX);
        FloatKeyframes rotation = new FloatKeyframes();
        rotation.setActive(false);
        rotation.reset();
        emitter.setRotationValue(rotation);
        FloatKeyframes speed = new FloatKeyframes();
        speed.setActive(false);
        speed.reset();
        emitter.setSpeedValue(speed);
        FloatKeyframes angle = new FloatKeyframes();
        angle.setActive(false);
        angle.reset();
        emitter.setAngleValue(angle);
        FloatKeyframes velocityX = new FloatKeyframes();
        velocityX.setActive(false);
        velocityX.reset();
        emitter.setVelocityXValue(velocityX);
        FloatKeyframes velocityY = new FloatKeyframes();
        velocityY.setActive(false);
        velocityY.reset();
        emitter.setVelocityYValue(velocityY);
        FloatKeyframes transparency = new FloatKeyframes();
        transparency.setActive(true);
        transparency.setConstant(0f);
        transparency.setHigh(1f);
        // This is the same 1-to-0 ramp that DotBurstEffect2 uses for transparency.
        transparency.setValuesAndTimes(new float[]{1f,0f}, new float[]{0f,1f});
        transparency.setRelative(false);
        emitter.setTransparencyValue(transparency);
        ColorGradient color = new ColorGradient();
        color.setActive(true);
        // Six colour floats for two times gives three per key: 1,1,1 at time 0 and 0,0.6,0.6 at
        // time 1.
        color.setColorsAndTimes(new float[]{1f,1f,1f,0f,0.6f,0.6f}, new float[]{0f, 1f});
        emitter.setColorValue(color);
        FloatRange xOffset = new FloatKeyframes();
        xOffset.setActive(true);
        // The offsets are single constants, -15 across and 15 up, rather than start and end pairs.
        xOffset.setConstant(-15f);
        emitter.setXOffsetValue(xOffset);
        FloatRange yOffset = new FloatKeyframes();
        yOffset.setActive(true);
        yOffset.setConstant(15f);
        emitter.setYOffsetValue(yOffset);
        SpawnSettings spawn = new SpawnSettings();
        spawn.setActive(true);
        spawn.setEdges(false);
        emitter.setSpawnShape(spawn);
        emitter.setTrackPosition(false);
        emitter.setLooping(true);
        emitter.setRelativeRotation(false);
        emitter.setBlendEnabled(true);
        emitter.setUniformScale(true);
        // The atlas must contain a region named "quan", because findRegion returns null for a
        // missing name.
        emitter.setRegion(new Sprite(atlas.findRegion(emitter.getImagePath())));
        emitters.add(emitter);

    }
}
