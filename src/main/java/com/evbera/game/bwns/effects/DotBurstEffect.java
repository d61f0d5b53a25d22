/*
 * Assembles one particle effect from three emitters that all draw the atlas region "dot", and
 * fills the inherited emitters collection in the order the blocks run. Each block creates a fresh
 * GCParticleEmitter and gives it a new value object for every channel, whether that channel is
 * active or not. It then looks up its sprite in the atlas by the image path it stored earlier, and
 * only after that appends the emitter. One local reference is reused across the blocks, so each
 * block must reach its add before the next one reassigns it. All of the work happens in the
 * constructor, so the collection is complete once construction returns.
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
 * Builds three emitters that all use the "dot" image, named "Untitled", "0_clone" and "1_clone".
 * They share delay, duration, emission, life curve, speed, angle, transparency curve, colour and
 * blending. They differ only in scale and in the x/y offset ranges.
 */
public final class DotBurstEffect extends EmitterHolder {

    /**
     * The atlas is used only by the three image blocks, and each asks for "dot", so that region
     * must be present. TextureAtlas.findRegion returns null for a name it does not hold.
     */
    public DotBurstEffect(TextureAtlas atlas) {

        // All three blocks add to this one collection. Three emitters are added against the 8
        // passed here.
        emitters = new Array(8);

        // Shared by all three blocks. Each block reassigns it to a new emitter, so an emitter that
        // has not been added by the end of its block is lost.
        GCParticleEmitter emitter;

        { // 0
            // The emitters are named Untitled, 0_clone and 1_clone. Their position in the
            // collection follows block order, not their names.
            emitter = new GCParticleEmitter();
            emitter.setName("Untitled");
            // getImagePath() reads this value back in the image block, so this line must stay
            // ahead of that block. Changing the string changes which atlas region gets looked up.
            emitter.setImagePath("dot");
            // A capacity of 200 matches the emission high of 200 set below. The minimum is
            // 0, so no particles are required up front.
            emitter.setCapacity(200);
            emitter.setMinParticles(0);

            { // delay
                // Inactive channels still get a fresh object that is reset and stored, so no
                // emitter setter is left without a value. The same pattern is used for lifeOffset,
                // rotation and both velocities in every block.
                FloatRange delayValue = new FloatRange();
                delayValue.setActive(false);
                delayValue.reset();
                emitter.setDelayValue(delayValue);
            }
            { // duration
                FloatRange durationValue = new FloatRange();
                durationValue.setActive(true);
                // A single constant of 30000 rather than a range. The value is the same in all
                // three emitters and is paired with looping, which is turned on further down.
                durationValue.setConstant(30000.0f);
                emitter.setDurationValue(durationValue);
            }
            { // emission
                FloatKeyframes emissionValue = new FloatKeyframes();
                emissionValue.setActive(true);
                // The constant is 0 and the high is 200, the same 200 given as capacity. Raising
                // the high without raising the capacity leaves the two unequal.
                emissionValue.setConstant(0.0f);
                emissionValue.setHigh(200.0f);
                emissionValue.setRelative(false);
                emitter.setEmissionValue(emissionValue);
            }
            { // life
                FloatKeyframes lifeValue = new FloatKeyframes();
                lifeValue.setActive(true);
                lifeValue.setConstant(0.0f);
                // The high max is set before the high min. The range is 500 to 1000, a span of 500, and the
                // same in every emitter here.
                lifeValue.setHighMax(1000.0f);
                lifeValue.setHighMin(500.0f);
                // Two parallel arrays of three entries each: values 1, 1 and about 0.29 at times
                // 0, about 0.699 and about 0.993. The curve holds at 1 for roughly the first 70%
                // and then drops to about 0.29, and its last time sits just short of 1. The two
                // clones repeat these arrays unchanged.
                lifeValue.setValuesAndTimes(new float[]{1.0f, 1.0f, 0.29090908f}, new float[]{0.0f, 0.69863015f, 0.9931507f});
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
                {
                    // The extra braces only narrow the scope. scaleX and scaleY carry the same
                    // high value in every emitter here (25, 50 and 7), so changing one axis
                    // without the other puts them out of step.
                    FloatKeyframes scaleXValue = new FloatKeyframes();
                    scaleXValue.setActive(true);
                    scaleXValue.setConstant(0.0f);
                    scaleXValue.setHigh(25.0f);
                    scaleXValue.setRelative(false);
                    emitter.setScaleXValue(scaleXValue);
                }
            }
            { // scaleY
                {
                    FloatKeyframes scaleYValue = new FloatKeyframes();
                    scaleYValue.setActive(true);
                    scaleYValue.setConstant(0.0f);
                    scaleYValue.setHigh(25.0f);
                    scaleYValue.setRelative(false);
                    emitter.setScaleYValue(scaleYValue);
                }
            }
            { // rotation
                // Rotation is off in all three emitters, so neither the rotation channel nor
                // relativeRotation below has any values set.
                FloatKeyframes rotationValue = new FloatKeyframes();
                rotationValue.setActive(false);
                rotationValue.reset();
                emitter.setRotationValue(rotationValue);
            }
            { // speed
                FloatKeyframes speedValue = new FloatKeyframes();
                speedValue.setActive(true);
                // Both ends of the speed range are 0 in all three emitters, while the angle
                // channel below gets a high of 360.
                speedValue.setConstant(0.0f);
                speedValue.setHigh(0.0f);
                speedValue.setRelative(false);
                emitter.setSpeedValue(speedValue);
            }
            { // angle
                FloatKeyframes angleValue = new FloatKeyframes();
                angleValue.setActive(true);
                // The angle runs from a constant of 0 up to a high of 360, a span of 360. All
                // three emitters use this same span.
                angleValue.setConstant(0.0f);
                angleValue.setHigh(360.0f);
                angleValue.setRelative(false);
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
                // Four values paired with four times: 0 at time 0, about 0.737 at about 0.199,
                // about 0.509 at about 0.788, and about 0.105 at 1. The curve climbs to its peak
                // within the first fifth, sags through the middle and ends near 0. The clones copy
                // these arrays exactly.
                transparencyValue.setValuesAndTimes(new float[]{0.0f, 0.7368421f, 0.50877196f, 0.10526316f}, new float[]{0.0f, 0.19863014f, 0.7876712f, 1.0f});
                transparencyValue.setRelative(false);
                emitter.setTransparencyValue(transparencyValue);
            }
            { // color
                // The gradient is only activated here; no colours or times are set on it in any of
                // the three emitters.
                ColorGradient colorValue = new ColorGradient();
                colorValue.setActive(true);
                emitter.setColorValue(colorValue);
            }
            { // xOffset
                // A FloatKeyframes held through its FloatRange type. Only start, end and active
                // are set on it for this channel.
                FloatRange xOffsetValue = new FloatKeyframes();
                xOffsetValue.setActive(true);
                // The end is set before the start. The range is -140 to 140, which is 280 wide and
                // centred on 0. 0_clone narrows it to -120..120, and 1_clone goes back to
                // -140..140.
                xOffsetValue.setEnd(140.0f);
                xOffsetValue.setStart(-140.0f);
                emitter.setXOffsetValue(xOffsetValue);
            }
            { // yOffset
                FloatRange yOffsetValue = new FloatKeyframes();
                yOffsetValue.setActive(true);
                // The start of -40 is the larger number, so the range runs downward across 60
                // units, all of them below zero. The clones use -40 to -110, a span of 70, and -30
                // to -120, a span of 90.
                yOffsetValue.setEnd(-100.0f);
                yOffsetValue.setStart(-40.0f);
                emitter.setYOffsetValue(yOffsetValue);
            }
            { // spawnShape
                // Active with edges off. No other shape property is set here, and the same two
                // settings repeat in each emitter.
                SpawnSettings spawnShapeValue = new SpawnSettings();
                spawnShapeValue.setActive(true);
                spawnShapeValue.setEdges(false);
                emitter.setSpawnShape(spawnShapeValue);
            }
            { // tracking
                // Tracking and relative rotation are off, and looping is on, identically in all
                // three blocks.
                emitter.setTrackPosition(false);
            }
            { // looping
                emitter.setLooping(true);
            }
            { // relativeRotation
                emitter.setRelativeRotation(false);
            }
            { // uniform scale
                // Unlike the hand effect, all three emitters here turn uniform scale off.
                emitter.setUniformScale(false);
            }
            { // blend
                // Blending is on in all three emitters.
                emitter.setBlendEnabled(true);
            }
            { // image
                // Must follow setImagePath. The name "dot" is read back from the emitter and the
                // region is wrapped in a new Sprite, so each emitter holds its own Sprite over the
                // same atlas region.
                emitter.setRegion(new Sprite(atlas.findRegion(emitter.getImagePath())));
            }

            // Appended as element 0. The two clones follow as elements 1 and 2.
            emitters.add(emitter);
        }
        { // clone
            // A second emitter with the same settings as the first except for scale (50 instead of
            // 25) and offsets (x -120..120, y -40..-110). Nothing links the blocks, so any shared
            // setting that changes must be edited in all three.
            emitter = new GCParticleEmitter();
            emitter.setName("0_clone");
            emitter.setImagePath("dot");
            // Capacity 200 and minimum 0 again, matching this block's emission high of 200.
            emitter.setCapacity(200);
            emitter.setMinParticles(0);

            { // delay
                FloatRange delayValue = new FloatRange();
                delayValue.setActive(false);
                delayValue.reset();
                emitter.setDelayValue(delayValue);
            }
            { // duration
                FloatRange durationValue = new FloatRange();
                durationValue.setActive(true);
                // The same constant duration of 30000 as the first emitter.
                durationValue.setConstant(30000.0f);
                emitter.setDurationValue(durationValue);
            }
            { // emission
                FloatKeyframes emissionValue = new FloatKeyframes();
                emissionValue.setActive(true);
                emissionValue.setConstant(0.0f);
                // The emission high of 200 stays equal to the capacity set at the top of this
                // block.
                emissionValue.setHigh(200.0f);
                emissionValue.setRelative(false);
                emitter.setEmissionValue(emissionValue);
            }
            { // life
                FloatKeyframes lifeValue = new FloatKeyframes();
                lifeValue.setActive(true);
                lifeValue.setConstant(0.0f);
                lifeValue.setHighMax(1000.0f);
                lifeValue.setHighMin(500.0f);

                lifeValue.setValuesAndTimes(new float[]{1.0f, 1.0f, 0.29090908f}, new float[]{0.0f, 0.69863015f, 0.9931507f});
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
                {
                    FloatKeyframes scaleXValue = new FloatKeyframes();
                    scaleXValue.setActive(true);
                    scaleXValue.setConstant(0.0f);
                    // Twice the first emitter's 25. The scaleY block below repeats the 50.
                    scaleXValue.setHigh(50.0f);
                    scaleXValue.setRelative(false);
                    emitter.setScaleXValue(scaleXValue);
                }
            }
            { // scaleY
                {
                    FloatKeyframes scaleYValue = new FloatKeyframes();
                    scaleYValue.setActive(true);
                    scaleYValue.setConstant(0.0f);
                    scaleYValue.setHigh(50.0f);
                    scaleYValue.setRelative(false);
                    emitter.setScaleYValue(scaleYValue);
                }
            }
            { // rotation
                FloatKeyframes rotationValue = new FloatKeyframes();
                rotationValue.setActive(false);
                rotationValue.reset();
                emitter.setRotationValue(rotationValue);
            }
            { // speed
                FloatKeyframes speedValue = new FloatKeyframes();
                speedValue.setActive(true);
                speedValue.setConstant(0.0f);
                speedValue.setHigh(0.0f);
                speedValue.setRelative(false);
                emitter.setSpeedValue(speedValue);
            }
            { // angle
                FloatKeyframes angleValue = new FloatKeyframes();
                angleValue.setActive(true);
                angleValue.setConstant(0.0f);
                angleValue.setHigh(360.0f);
                angleValue.setRelative(false);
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
                // Identical to the first emitter's transparency arrays. Any edit to the curve has
                // to be copied into the other two blocks by hand.
                transparencyValue.setValuesAndTimes(new float[]{0.0f, 0.7368421f, 0.50877196f, 0.10526316f}, new float[]{0.0f, 0.19863014f, 0.7876712f, 1.0f});
                transparencyValue.setRelative(false);
                emitter.setTransparencyValue(transparencyValue);
            }
            { // color
                ColorGradient colorValue = new ColorGradient();
                colorValue.setActive(true);
                emitter.setColorValue(colorValue);
            }
            { // xOffset
                FloatRange xOffsetValue = new FloatKeyframes();
                xOffsetValue.setActive(true);
                // The narrowest horizontal range of the three: -120 to 120, a span of 240.
                xOffsetValue.setEnd(120.0f);
                xOffsetValue.setStart(-120.0f);
                emitter.setXOffsetValue(xOffsetValue);
            }
            { // yOffset
                FloatRange yOffsetValue = new FloatKeyframes();
                yOffsetValue.setActive(true);
                // -40 to -110 covers 70 units and reaches 10 further down than the first emitter's
                // -100.
                yOffsetValue.setEnd(-110.0f);
                yOffsetValue.setStart(-40.0f);
                emitter.setYOffsetValue(yOffsetValue);
            }
            { // spawnShape
                SpawnSettings spawnShapeValue = new SpawnSettings();
                spawnShapeValue.setActive(true);
                spawnShapeValue.setEdges(false);
                emitter.setSpawnShape(spawnShapeValue);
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
                emitter.setUniformScale(false);
            }
            { // blend
                emitter.setBlendEnabled(true);
            }
            { // image
                // Resolves the same "dot" region as the first block, into a Sprite of its own.
                emitter.setRegion(new Sprite(atlas.findRegion(emitter.getImagePath())));
            }

            // Appended as element 1.
            emitters.add(emitter);
        }
        { // clone
            // The third emitter has the smallest scale, 7, and the deepest vertical offset range.
            // It otherwise copies the first block, including the x range of -140..140.
            emitter = new GCParticleEmitter();
            emitter.setName("1_clone");
            emitter.setImagePath("dot");
            // The same capacity of 200 and minimum of 0, in step with the emission high of 200
            // below.
            emitter.setCapacity(200);
            emitter.setMinParticles(0);

            { // delay
                FloatRange delayValue = new FloatRange();
                delayValue.setActive(false);
                delayValue.reset();
                emitter.setDelayValue(delayValue);
            }
            { // duration
                FloatRange durationValue = new FloatRange();
                durationValue.setActive(true);
                durationValue.setConstant(30000.0f);
                emitter.setDurationValue(durationValue);
            }
            { // emission
                FloatKeyframes emissionValue = new FloatKeyframes();
                emissionValue.setActive(true);
                emissionValue.setConstant(0.0f);
                emissionValue.setHigh(200.0f);
                emissionValue.setRelative(false);
                emitter.setEmissionValue(emissionValue);
            }
            { // life
                FloatKeyframes lifeValue = new FloatKeyframes();
                lifeValue.setActive(true);
                lifeValue.setConstant(0.0f);
                lifeValue.setHighMax(1000.0f);
                lifeValue.setHighMin(500.0f);
                lifeValue.setValuesAndTimes(new float[]{1.0f, 1.0f, 0.29090908f}, new float[]{0.0f, 0.69863015f, 0.9931507f});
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
                {
                    FloatKeyframes scaleXValue = new FloatKeyframes();
                    scaleXValue.setActive(true);
                    scaleXValue.setConstant(0.0f);
                    // 7, against 25 and 50 in the other two emitters. The scaleY block below
                    // carries the same 7.
                    scaleXValue.setHigh(7.0f);
                    scaleXValue.setRelative(false);
                    emitter.setScaleXValue(scaleXValue);
                }
            }
            { // scaleY
                {
                    FloatKeyframes scaleYValue = new FloatKeyframes();
                    scaleYValue.setActive(true);
                    scaleYValue.setConstant(0.0f);
                    scaleYValue.setHigh(7.0f);
                    scaleYValue.setRelative(false);
                    emitter.setScaleYValue(scaleYValue);
                }
            }
            { // rotation
                FloatKeyframes rotationValue = new FloatKeyframes();
                rotationValue.setActive(false);
                rotationValue.reset();
                emitter.setRotationValue(rotationValue);
            }
            { // speed
                FloatKeyframes speedValue = new FloatKeyframes();
                speedValue.setActive(true);
                speedValue.setConstant(0.0f);
                speedValue.setHigh(0.0f);
                speedValue.setRelative(false);
                emitter.setSpeedValue(speedValue);
            }
            { // angle
                FloatKeyframes angleValue = new FloatKeyframes();
                angleValue.setActive(true);
                angleValue.setConstant(0.0f);
                angleValue.setHigh(360.0f);
                angleValue.setRelative(false);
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
                // The same four-point transparency curve as the other two emitters.
                transparencyValue.setValuesAndTimes(new float[]{0.0f, 0.7368421f, 0.50877196f, 0.10526316f}, new float[]{0.0f, 0.19863014f, 0.7876712f, 1.0f});
                transparencyValue.setRelative(false);
                emitter.setTransparencyValue(transparencyValue);
            }
            { // color
                ColorGradient colorValue = new ColorGradient();
                colorValue.setActive(true);
                emitter.setColorValue(colorValue);
            }
            { // xOffset
                FloatRange xOffsetValue = new FloatKeyframes();
                xOffsetValue.setActive(true);
                // The x range is -140 to 140 again, the same as the first emitter.
                xOffsetValue.setEnd(140.0f);
                xOffsetValue.setStart(-140.0f);
                emitter.setXOffsetValue(xOffsetValue);
            }
            { // yOffset
                FloatRange yOffsetValue = new FloatKeyframes();
                yOffsetValue.setActive(true);
                // -30 to -120 covers 90 units. It starts 10 higher and ends 20 lower than the
                // first emitter's -40 to -100.
                yOffsetValue.setEnd(-120.0f);
                yOffsetValue.setStart(-30.0f);
                emitter.setYOffsetValue(yOffsetValue);
            }
            { // spawnShape
                SpawnSettings spawnShapeValue = new SpawnSettings();
                spawnShapeValue.setActive(true);
                spawnShapeValue.setEdges(false);
                emitter.setSpawnShape(spawnShapeValue);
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
                emitter.setUniformScale(false);
            }
            { // blend
                emitter.setBlendEnabled(true);
            }
            { // image
                // Reads "dot" back from the emitter, so the image path set at the top of this
                // block must not be removed.
                emitter.setRegion(new Sprite(atlas.findRegion(emitter.getImagePath())));
            }

            // Appended as element 2, the last, which leaves three entries in the collection.
            emitters.add(emitter);
        }
    }
}
