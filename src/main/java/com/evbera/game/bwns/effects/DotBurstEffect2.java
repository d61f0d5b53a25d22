/*
 * Builds one looping particle emitter that draws the "dot_w" atlas region and stores it in the
 * inherited emitters array. Each setting is a fresh FloatRange, FloatKeyframes, ColorGradient or
 * SpawnSettings object that is filled in and then handed to the matching emitter setter. The atlas
 * is used only by the final sprite lookup, so it must already hold a region named "dot_w".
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

// Single "dot_w" emitter with a long duration and wide horizontal spawn offset.
public final class DotBurstEffect2 extends EmitterHolder {
    public DotBurstEffect2(TextureAtlas atlas) {
        // emitters comes from EmitterHolder; 8 is only the starting capacity of the libGDX Array,
        // and this effect adds one emitter.
        emitters = new Array<>(8);
        GCParticleEmitter emitter;

        emitter = new GCParticleEmitter();
        emitter.setName("Untitled");
        emitter.setImagePath("dot_w");
        // The capacity of 1000 is ten times the emission high of 100 set below.
        emitter.setCapacity(1000);
        emitter.setMinParticles(0);
        FloatRange delay = new FloatRange();
        delay.setActive(false);
        delay.reset();
        emitter.setDelayValue(delay);
        FloatRange duration = new FloatRange();
        duration.setActive(true);
        // 300000 is ten times the 30000 used by each TripleBurstEffect emitter.
        duration.setConstant(300000f);
        emitter.setDurationValue(duration);
        FloatKeyframes emission = new FloatKeyframes();
        emission.setActive(true);
        emission.setConstant(0f);
        emission.setHigh(100f);
        emission.setRelative(false);
        emitter.setEmissionValue(emission);
        FloatKeyframes life = new FloatKeyframes();
        life.setActive(true);
        life.setConstant(0.0f);
        life.setHigh(3000.0f);
        // The keys pair by index: 1 at time 0, 1 at 0.66 and 0.3 at 1. Against the high of 3000
        // that is 3000 for the first two thirds, ending at 900 (3000 × 0.3).
        life.setValuesAndTimes(new float[]{1f,1f,0.3f}, new float[]{0f,0.66f,1f});
        life.setRelative(false);
        emitter.setLifeValue(life);
        FloatKeyframes lifeOffset = new FloatKeyframes();
        lifeOffset.setActive(false);
        lifeOffset.reset();
        emitter.setLifeOffsetValue(lifeOffset);
        FloatKeyframes scaleX = new FloatKeyframes();
        scaleX.setActive(true);
        scaleX.setConstant(0f);
        scaleX.setHighMin(10f);
        // The high runs from 10 down to 5, and scaleY repeats the same pair.
        scaleX.setHighMax(5f);
        scaleX.setRelative(false);
        emitter.setScaleXValue(scaleX);
        FloatKeyframes scaleY = new FloatKeyframes();
        scaleY.setActive(true);
        scaleY.setConstant(0f);
        scaleY.setHighMin(10f);
        scaleY.setHighMax(5f);
        scaleY.setRelative(false);
        emitter.setScaleYValue(scaleY);
        FloatKeyframes rotation = new FloatKeyframes();
        rotation.setActive(false);
        rotation.reset();
        emitter.setRotationValue(rotation);
        FloatKeyframes speed = new FloatKeyframes();
        speed.setActive(true);
        speed.setConstant(0f);
        // Speed reaches a high of 300, while velocityX and velocityY stay inactive below.
        speed.setHigh(300f);
        speed.setRelative(false);
        emitter.setSpeedValue(speed);
        FloatKeyframes angle = new FloatKeyframes();
        angle.setActive(true);
        angle.setConstant(-90f);
        angle.setHighMin(225f);
        // 225 to 315 is a 90-degree band centred on 270, and the constant of -90 is the same
        // direction as 270.
        angle.setHighMax(315f);
        // Only a one-point timeline at 0 is set here, with no values array, unlike the other
        // keyframed values in these effects.
        angle.setTimeline(new float[]{0f});
        angle.setRelative(false);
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
        // Two keys give a single falling ramp, 1 at time 0 and 0 at time 1.
        transparency.setValuesAndTimes(new float[]{1f,0f}, new float[]{0f,1f});
        transparency.setRelative(false);
        emitter.setTransparencyValue(transparency);
        ColorGradient color = new ColorGradient();
        color.setActive(true);
        emitter.setColorValue(color);
        // The variable is typed as FloatRange but holds a FloatKeyframes, so only FloatRange
        // setters are called through it.
        FloatRange xOffset = new FloatKeyframes();
        xOffset.setActive(true);
        // Start and end sit 427 either side of 0, 854 apart, while yOffset below runs from 0 to
        // -240.
        xOffset.setStart(427f);
        xOffset.setEnd(-427f);
        emitter.setXOffsetValue(xOffset);
        FloatRange yOffset = new FloatKeyframes();
        yOffset.setActive(true);
        yOffset.setStart(0f);
        yOffset.setEnd(-240f);
        emitter.setYOffsetValue(yOffset);
        SpawnSettings spawn = new SpawnSettings();
        spawn.setActive(true);
        spawn.setEdges(false);
        emitter.setSpawnShape(spawn);
        emitter.setTrackPosition(false);
        emitter.setLooping(true);
        emitter.setRelativeRotation(false);
        emitter.setBlendEnabled(false);
        emitter.setUniformScale(true);
        // The image path set at the top doubles as the atlas region name; findRegion returns null
        // for a name the atlas lacks.
        emitter.setRegion(new Sprite(atlas.findRegion(emitter.getImagePath())));
        emitters.add(emitter);

    }
}
