/*
 * Builds one emitter from the atlas region "red" and stores it as the only entry of the holder's
 * emitter list. Its capacity is 1, with a minimum of 0. Its X and Y scales have large fixed highs
 * of 854 and 480, speed is 0, and transparency flashes on, off and on again over a duration
 * constant of 1000. Each setting is a fresh value object passed to its own setter.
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

public final class RedParticleEffect extends EmitterHolder {

    public RedParticleEffect(TextureAtlas atlas) {
        //Init array and create emitter
        emitters = new Array(8);
        {
            GCParticleEmitter emitter = new GCParticleEmitter();
            emitter.setName("Untitled");
            emitter.setImagePath("red");
            emitter.setCapacity(1);
            emitter.setMinParticles(0);
            {
                FloatRange value = new FloatRange();
                value.setActive(false);
                value.reset();
                // Delay is switched off and reset, but the slot still receives its own object.
                emitter.setDelayValue(value);
            }
            {
                FloatRange value = new FloatRange();
                value.setActive(true);
                value.setConstant(1000);
                emitter.setDurationValue(value);
            }
            {
                FloatKeyframes value = new FloatKeyframes();
                value.setActive(true);
                value.setConstant(0f);
                // Emission high of 250, with a life high of 300 below, against the capacity of 1
                // set above.
                value.setHigh(250);
                value.setRelative(false);
                emitter.setEmissionValue(value);
            }
            {
                FloatKeyframes value = new FloatKeyframes();
                value.setActive(true);
                value.setConstant(0f);
                value.setHigh(300);
                value.setRelative(false);
                emitter.setLifeValue(value);
            }
            {
                FloatKeyframes value = new FloatKeyframes();
                value.setActive(false);
                value.reset();
                emitter.setLifeOffsetValue(value);
            }
            {
                FloatKeyframes value = new FloatKeyframes();
                value.setActive(true);
                value.setConstant(0f);
                value.setHigh(854);
                value.setRelative(false);
                // The X scale high of 854 and the Y scale high of 480 below are kept as separate
                // objects; uniform scale is switched off further down.
                emitter.setScaleXValue(value);
            }
            {
                FloatKeyframes value = new FloatKeyframes();
                value.setActive(true);
                value.setConstant(0f);
                value.setHigh(480);
                value.setRelative(false);
                emitter.setScaleYValue(value);
            }
            {
                FloatKeyframes value = new FloatKeyframes();
                value.setActive(false);
                value.reset();
                emitter.setRotationValue(value);
            }
            {
                FloatKeyframes value = new FloatKeyframes();
                value.setActive(true);
                value.setConstant(0f);
                // Speed high is 0, while the angle below spans a high of 360.
                value.setHigh(0f);
                value.setRelative(false);
                emitter.setSpeedValue(value);
            }
            {
                FloatKeyframes value = new FloatKeyframes();
                value.setActive(true);
                value.setConstant(0f);
                value.setHigh(360);
                value.setRelative(false);
                emitter.setAngleValue(value);
            }
            {
                FloatKeyframes value = new FloatKeyframes();
                value.setActive(false);
                value.reset();
                emitter.setVelocityXValue(value);
            }
            {
                FloatKeyframes value = new FloatKeyframes();
                value.setActive(false);
                value.reset();
                emitter.setVelocityYValue(value);
            }
            {
                FloatKeyframes value = new FloatKeyframes();
                value.setActive(true);
                value.setConstant(0f);
                value.setHigh(1f);
                // Five keys flash the particle: 0 at time 0, 1 at 0.2, about 0.04 at 0.49, 1 again
                // at 0.75, and 0 at time 1.
                value.setValuesAndTimes(new float[]{0f, 1f, 0.03508772f, 1f, 0f}, new float[]{0f, 0.2f, 0.49315068f, 0.75342464f, 1f});
                value.setRelative(false);
                emitter.setTransparencyValue(value);
            }
            {
                ColorGradient color = new ColorGradient();
                color.setActive(true);
                emitter.setColorValue(color);
            }
            {
                // This is a FloatKeyframes held through its FloatRange supertype; both offsets are
                // switched off and reset.
                FloatRange value = new FloatKeyframes();
                value.setActive(false);
                value.reset();
                emitter.setXOffsetValue(value);
            }
            {
                FloatRange value = new FloatKeyframes();
                value.setActive(false);
                value.reset();
                emitter.setYOffsetValue(value);
            }
            {
                SpawnSettings spawnSettings = new SpawnSettings();
                spawnSettings.setActive(true);
                spawnSettings.setEdges(false);
                emitter.setSpawnShape(spawnSettings);
            }
            emitter.setTrackPosition(false);
            // Looping and blending are both off, unlike the emitters of BingEffect, CloneEffect
            // and DotWhiteEffect.
            emitter.setLooping(false);
            emitter.setRelativeRotation(false);
            emitter.setUniformScale(false);
            emitter.setBlendEnabled(false);

            // The region is found by the image path set at the top, so that setter must run first.
            // libGDX findRegion returns null for a name the atlas lacks.
            emitter.setRegion(new Sprite(atlas.findRegion(emitter.getImagePath())));
            emitters.add(emitter);
        }
    }
}
