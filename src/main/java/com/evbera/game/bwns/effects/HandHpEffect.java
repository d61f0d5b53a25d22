/*
 * Assembles a two-emitter particle effect in which each emitter is sized for one particle, and
 * fills the inherited emitters collection in build order. Each block creates a new
 * GCParticleEmitter, gives it a value object for every channel whether active or not, and resolves
 * its sprite from the atlas by the image path it stored. The emitter is appended only after all of
 * that. One local reference is reused, so the first emitter must be added before the second block
 * reassigns it. All of the work runs in the constructor.
 */
package com.evbera.game.bwns.effects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.evbera.game.ColorGradient;
import com.evbera.game.GCParticleEmitter;
import com.evbera.game.FloatRange;
import com.evbera.game.SpawnSettings;
import com.evbera.game.FloatKeyframes;

/**
 * Builds two emitters from one atlas, added in this order: "hp" with the "hand" image and "hp1"
 * with the "quan" image. Both loop and use uniform scale. They differ in scale curve, transparency curve,
 * colour points, offsets and blending.
 */
public final class HandHpEffect extends EmitterHolder {

    /**
     * The atlas must contain regions named "hand" and "quan", because findRegion returns null for
     * a name it lacks.
     */
    public HandHpEffect(TextureAtlas atlas) {
        // Every block below adds to this same collection.
        emitters = new Array(8);

        // Reassigned by the second block, which is why the first block's add must come before it.
        GCParticleEmitter emitter;

        { // hp
            emitter = new GCParticleEmitter();
            emitter.setName("hp");
            emitter.setImagePath("hand");
            // A single call sets both the minimum and the capacity to 1, in step with the emission
            // high of 1 below. The dot effect makes two separate calls instead.
            emitter.setMinParticlesAndCapacity(1);

            { // delay
                FloatRange delayValue = new FloatRange();
                delayValue.setActive(false);
                delayValue.reset();
                emitter.setDelayValue(delayValue);
            }
            { // duration
                FloatRange durationValue = new FloatRange();
                durationValue.setActive(true);
                // A constant of 100, against the dot effect's 30000. Looping is turned on further
                // down.
                durationValue.setConstant(100.0f);
                emitter.setDurationValue(durationValue);
            }
            { // emission
                FloatKeyframes emissionValue = new FloatKeyframes();
                emissionValue.setActive(true);
                emissionValue.setConstant(0.0f);
                // Emission runs from a constant of 0 to a high of 1, so it never goes past the
                // capacity of 1.
                emissionValue.setHigh(1.0f);
                emissionValue.setRelative(false);
                emitter.setEmissionValue(emissionValue);
            }
            { // life
                FloatKeyframes lifeValue = new FloatKeyframes();
                lifeValue.setActive(true);
                lifeValue.setConstant(0.0f);
                // Life uses one high of 1000 instead of the dot effect's separate high min and
                // max, and no curve is given.
                lifeValue.setHigh(1000.0f);
                lifeValue.setRelative(false);
                emitter.setLifeValue(lifeValue);
            }
            { // lifeOffset
                FloatKeyframes lifeOffsetValue = new FloatKeyframes();
                lifeOffsetValue.setActive(false);
                lifeOffsetValue.reset();
                emitter.setLifeOffsetValue(lifeOffsetValue);
            }
            { // scaleX
                FloatKeyframes scaleXValue = new FloatKeyframes();
                scaleXValue.setActive(true);
                // Constant 47, high 36. The curve is 1 at time 0 and reaches 0 by about 0.137, so
                // it falls to 0 within roughly the first 14% and has no later point. Only scaleX
                // is set; no scaleY channel is given, and uniform scale is turned on below.
                scaleXValue.setConstant(47.0f);
                scaleXValue.setHigh(36.0f);
                scaleXValue.setValuesAndTimes(new float[]{1.0f, 0.0f}, new float[]{0.0f, 0.1369863f});
                scaleXValue.setRelative(false);
                emitter.setScaleXValue(scaleXValue);
            }
            { // rotation
                FloatKeyframes rotationValue = new FloatKeyframes();
                rotationValue.setActive(false);
                rotationValue.reset();
                emitter.setRotationValue(rotationValue);
            }
            { // speed
                FloatKeyframes speedValue = new FloatKeyframes();
                // Speed and angle are both off here, whereas the dot effect sets them active.
                speedValue.setActive(false);
                speedValue.reset();
                emitter.setSpeedValue(speedValue);
            }
            { // angle
                FloatKeyframes angleValue = new FloatKeyframes();
                angleValue.setActive(false);
                angleValue.reset();
                emitter.setAngleValue(angleValue);
            }
            { // velocityX
                FloatKeyframes velocityXValue = new FloatKeyframes();
                velocityXValue.setActive(false);
                velocityXValue.reset();
                emitter.setVelocityXValue(velocityXValue);
            }
            { // velocityY
                FloatKeyframes velocityYValue = new FloatKeyframes();
                velocityYValue.setActive(false);
                velocityYValue.reset();
                emitter.setVelocityYValue(velocityYValue);
            }
            { // transparency
                FloatKeyframes transparencyValue = new FloatKeyframes();
                transparencyValue.setActive(true);
                transparencyValue.setConstant(0.0f);
                transparencyValue.setHigh(1.0f);
                // All three points are 1.0, so this transparency curve is flat. The middle point at about
                // 0.507 changes nothing in its shape.
                transparencyValue.setValuesAndTimes(new float[]{1.0f, 1.0f, 1.0f}, new float[]{0.0f, 0.5068493f, 1.0f});
                transparencyValue.setRelative(false);
                emitter.setTransparencyValue(transparencyValue);
            }
            { // color
                // Activated with no colours or times set, unlike the gradient in hp1.
                ColorGradient colorValue = new ColorGradient();
                colorValue.setActive(true);
                emitter.setColorValue(colorValue);
            }
            { // xOffset
                // The declared type is the parent type, since a FloatKeyframes can be assigned to
                // it. Only the ranged setters are called on it here.
                FloatRange xOffsetValue = new FloatKeyframes();
                xOffsetValue.setActive(false);
                // Both offsets are inactive and reset for hp, while hp1 gives them fixed values.
                xOffsetValue.reset();
                emitter.setXOffsetValue(xOffsetValue);
            }
            { // yOffset
                FloatRange yOffsetValue = new FloatKeyframes();
                yOffsetValue.setActive(false);
                yOffsetValue.reset();
                emitter.setYOffsetValue(yOffsetValue);
            }
            { // spawnShape
                // Held in a local named shape and set up as in the dot effect: active, with edges
                // off.
                SpawnSettings shape = new SpawnSettings();
                shape.setActive(true);
                shape.setEdges(false);
                emitter.setSpawnShape(shape);
            }
            { // tracking
                emitter.setTrackPosition(false);
            }
            { // looping
                emitter.setLooping(true);
            }
            { // relativeRotation
                emitter.setRelativeRotation(false);
            }
            { // uniform scale
                // On for both emitters here, paired with a scaleX channel and no scaleY.
                emitter.setUniformScale(true);
            }
            { // blend
                // Off for hp and on for hp1. Among the on/off flags, this is the only one that
                // differs between the two emitters.
                emitter.setBlendEnabled(false);
            }
            { // image
                // Reads "hand" back from the emitter, so the image path set above must come first.
                emitter.setRegion(new Sprite(atlas.findRegion(emitter.getImagePath())));
            }

            // Appended as element 0, and hp1 follows as element 1.
            emitters.add(emitter);
        }
        { // hp1
            // Built the same way as "hp", but with the "quan" image and its own scale, transparency,
            // colour, offset and blend settings.
            emitter = new GCParticleEmitter();
            emitter.setName("hp1");
            emitter.setImagePath("quan");
            // Sized for one particle, the same as hp.
            emitter.setMinParticlesAndCapacity(1);

            { // delay
                FloatRange delayValue = new FloatRange();
                delayValue.setActive(false);
                delayValue.reset();
                emitter.setDelayValue(delayValue);
            }
            { // duration
                FloatRange durationValue = new FloatRange();
                durationValue.setActive(true);
                durationValue.setConstant(100.0f);
                emitter.setDurationValue(durationValue);
            }
            { // emission
                FloatKeyframes emissionValue = new FloatKeyframes();
                emissionValue.setActive(true);
                emissionValue.setConstant(0.0f);
                emissionValue.setHigh(1.0f);
                emissionValue.setRelative(false);
                emitter.setEmissionValue(emissionValue);
            }
            { // life
                FloatKeyframes lifeValue = new FloatKeyframes();
                lifeValue.setActive(true);
                lifeValue.setConstant(0.0f);
                lifeValue.setHigh(1000.0f);
                lifeValue.setRelative(false);
                emitter.setLifeValue(lifeValue);
            }
            { // lifeOffset
                FloatKeyframes lifeOffsetValue = new FloatKeyframes();
                lifeOffsetValue.setActive(false);
                lifeOffsetValue.reset();
                emitter.setLifeOffsetValue(lifeOffsetValue);
            }
            { // scaleX
                FloatKeyframes scaleXValue = new FloatKeyframes();
                scaleXValue.setActive(true);
                // Constant 100, high 20. The curve is 1 at time 0, reaches 0 at 0.999 and stays at
                // 0 at 1, so it declines across nearly the whole span and the last point holds the
                // tail at 0.
                scaleXValue.setConstant(100.0f);
                scaleXValue.setHigh(20.0f);
                scaleXValue.setValuesAndTimes(new float[]{1.0f, 0.0f, 0.0f}, new float[]{0.0f, 0.999f, 1.0f});
                scaleXValue.setRelative(false);
                emitter.setScaleXValue(scaleXValue);
            }
            { // rotation
                FloatKeyframes rotationValue = new FloatKeyframes();
                rotationValue.setActive(false);
                rotationValue.reset();
                emitter.setRotationValue(rotationValue);
            }
            { // speed
                FloatKeyframes speedValue = new FloatKeyframes();
                speedValue.setActive(false);
                speedValue.reset();
                emitter.setSpeedValue(speedValue);
            }
            { // angle
                FloatKeyframes angleValue = new FloatKeyframes();
                angleValue.setActive(false);
                angleValue.reset();
                emitter.setAngleValue(angleValue);
            }
            { // velocityX
                FloatKeyframes velocityXValue = new FloatKeyframes();
                velocityXValue.setActive(false);
                velocityXValue.reset();
                emitter.setVelocityXValue(velocityXValue);
            }
            { // velocityY
                FloatKeyframes velocityYValue = new FloatKeyframes();
                velocityYValue.setActive(false);
                velocityYValue.reset();
                emitter.setVelocityYValue(velocityYValue);
            }
            { // transparency
                FloatKeyframes transparencyValue = new FloatKeyframes();
                transparencyValue.setActive(true);
                transparencyValue.setConstant(0.0f);
                transparencyValue.setHigh(1.0f);
                // Two points: transparency runs from 1 at the start down to 0 at the end.
                transparencyValue.setValuesAndTimes(new float[]{1.0f, 0.0f}, new float[]{0.0f, 1.0f});
                transparencyValue.setRelative(false);
                emitter.setTransparencyValue(transparencyValue);
            }
            { // color
                ColorGradient colorValue = new ColorGradient();
                colorValue.setActive(true);
                // Six components over two times, read in groups of three: 1, 1, 1 at time 0 and 0,
                // 0.6, 0.6 at time 1.
                colorValue.setColorsAndTimes(new float[]{1.0f, 1.0f, 1.0f, 0.0f, 0.6f, 0.6f}, new float[]{0.0f, 1.0f});
                emitter.setColorValue(colorValue);
            }
            { // xOffset
                FloatRange xOffsetValue = new FloatKeyframes();
                xOffsetValue.setActive(true);
                // A single constant of -15 rather than a start and end, so the x offset has no
                // spread. The y offset below is +15.
                xOffsetValue.setConstant(-15.0f);
                emitter.setXOffsetValue(xOffsetValue);
            }
            { // yOffset
                FloatRange yOffsetValue = new FloatKeyframes();
                yOffsetValue.setActive(true);
                yOffsetValue.setConstant(15.0f);
                emitter.setYOffsetValue(yOffsetValue);
            }
            { // spawnShape
                SpawnSettings shape = new SpawnSettings();
                shape.setActive(true);
                shape.setEdges(false);
                emitter.setSpawnShape(shape);
            }
            { // tracking
                emitter.setTrackPosition(false);
            }
            { // looping
                emitter.setLooping(true);
            }
            { // relativeRotation
                emitter.setRelativeRotation(false);
            }
            { // uniform scale
                emitter.setUniformScale(true);
            }
            { // blend
                // On here, while hp leaves blending off.
                emitter.setBlendEnabled(true);
            }
            { // image
                // Reads "quan" back from the emitter, so the name set at the top of this block
                // decides the region.
                emitter.setRegion(new Sprite(atlas.findRegion(emitter.getImagePath())));
            }

            // Appended as element 1, the last, leaving two entries in the collection.
            emitters.add(emitter);
        }
    }
}
