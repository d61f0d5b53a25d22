/*
 * Builds three particle emitters that all draw the atlas region named "dot" and stores them in the
 * emitters array inherited from EmitterHolder. Each emitter is set up in one straight-line block.
 * The block sets the name, image path and capacity, then one newly created FloatRange,
 * FloatKeyframes, ColorGradient or SpawnSettings object per property, then five boolean flags.
 * Last, it sets the sprite region, fetched from the atlas by the image path. The three blocks
 * share every value except the name, the X and Y scale high and, in the third block, the offset
 * ranges. The atlas is read during construction and is not stored.
 */
package com.evbera.game.bwns.effects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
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
     * The atlas must hold a region named "dot": each block looks it up by getImagePath, and
     * TextureAtlas.findRegion returns null for a name it lacks. Assigning a new array here
     * replaces whatever the inherited field held before this constructor body ran.
     */
    public ParticleEffectDot(TextureAtlas atlas) {
        // 8 is only the starting capacity; three emitters are added, at indexes 0, 1 and 2 in
        // block order, so the array does not have to grow.
        emitters = new Array(8);
        // These locals are reassigned for each property, and every setter gets a freshly built
        // object, so no value object is handed to two setters or to two emitters.
        GCParticleEmitter em;
        FloatRange range;
        FloatKeyframes keyframes;
        ColorGradient gradient;

        em = new GCParticleEmitter();
        em.setName("Untitled");
        // getImagePath reads this back at the end of the block for the atlas lookup, so the path
        // chosen here also picks the region that is drawn.
        em.setImagePath("dot");
        em.setCapacity(200);
        em.setMinParticles(0);
        // Unused properties follow one pattern, switched off and then reset with no values set:
        // delay here, and later life offset, rotation and both velocities.
        range = new FloatRange();
        range.setActive(false);
        range.reset();
        em.setDelayValue(range);
        range = new FloatRange();
        range.setActive(true);
        range.setConstant(30000f);
        em.setDurationValue(range);
        // Emission, scale, speed and angle are built alike: constant 0, one high value and
        // relative off; emission's high is 200.
        keyframes = new FloatKeyframes();
        keyframes.setActive(true);
        keyframes.setConstant(0f);
        keyframes.setHigh(200f);
        keyframes.setRelative(false);
        em.setEmissionValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(true);
        keyframes.setConstant(0f);
        // Life gets a high span instead of a single high, with max 1000 set before min 500, plus a
        // three-point curve; the value and time arrays are paired entry by entry, with times
        // rising 0, 0.6986, 0.9932.
        keyframes.setHighMax(1000f);
        keyframes.setHighMin(500f);
        keyframes.setValuesAndTimes(new float[] {1f, 1f, 0.29090908f}, new float[] {0f, 0.69863015f, 0.9931507f});
        keyframes.setRelative(false);
        em.setLifeValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(false);
        keyframes.reset();
        em.setLifeOffsetValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(true);
        keyframes.setConstant(0f);
        // A scale high of 25 on both axes here; the second block uses 50 and the third 7, the main
        // thing that sets the three emitters apart.
        keyframes.setHigh(25f);
        keyframes.setRelative(false);
        em.setScaleXValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(true);
        keyframes.setConstant(0f);
        keyframes.setHigh(25f);
        keyframes.setRelative(false);
        em.setScaleYValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(false);
        keyframes.reset();
        em.setRotationValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(true);
        keyframes.setConstant(0f);
        keyframes.setHigh(0f);
        keyframes.setRelative(false);
        em.setSpeedValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(true);
        keyframes.setConstant(0f);
        keyframes.setHigh(360f);
        keyframes.setRelative(false);
        em.setAngleValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(false);
        keyframes.reset();
        em.setVelocityXValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(false);
        keyframes.reset();
        em.setVelocityYValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(true);
        keyframes.setConstant(0f);
        keyframes.setHigh(1f);
        // Transparency's curve has four points with times rising from 0 to 1: values climb from 0
        // to 0.7368 at time 0.1986, then fall to 0.5088 and to 0.1053 at the end; both arrays hold
        // four entries.
        keyframes.setValuesAndTimes(new float[] {0f, 0.7368421f, 0.50877196f, 0.10526316f}, new float[] {0f, 0.19863014f, 0.7876712f, 1f});
        keyframes.setRelative(false);
        em.setTransparencyValue(keyframes);
        gradient = new ColorGradient();
        // Only activation is set on the gradient; no colors are assigned in this class.
        gradient.setActive(true);
        em.setColorValue(gradient);
        // This only compiles because FloatKeyframes is a subtype of FloatRange, so the variable
        // can hold it. The setEnd and setStart calls are resolved against FloatRange.
        range = new FloatKeyframes();
        range.setActive(true);
        // setEnd is called before setStart; for x the range runs from -130 to 130, 260 wide and
        // centred on 0.
        range.setEnd(130f);
        range.setStart(-130f);
        em.setXOffsetValue(range);
        range = new FloatKeyframes();
        range.setActive(true);
        // The y range is set the other way round, start 170 and end -170, so start sits 340 above
        // end, the opposite order to x.
        range.setEnd(-170f);
        range.setStart(170f);
        em.setYOffsetValue(range);
        // Declared here rather than at the top, shape is reassigned by the two later blocks.
        SpawnSettings shape = new SpawnSettings();
        shape.setActive(true);
        shape.setEdges(false);
        em.setSpawnShape(shape);
        // All three blocks end with the same five flags: position tracking, relative rotation and
        // uniform scale off, looping and blending on.
        em.setTrackPosition(false);
        em.setLooping(true);
        em.setRelativeRotation(false);
        em.setUniformScale(false);
        em.setBlendEnabled(true);
        // The region lookup comes after all settings, and each emitter gets its own new Sprite.
        em.setRegion(new Sprite(atlas.findRegion(em.getImagePath())));
        // The emitter is added only once fully configured, region included, so every entry in the
        // array has its sprite set.
        emitters.add(em);

        // Second block, identical to the first except for its name and a scale high of 50 on both
        // axes; its offsets are also -130 to 130 and 170 to -170.
        em = new GCParticleEmitter();
        em.setName("0_clone");
        em.setImagePath("dot");
        em.setCapacity(200);
        em.setMinParticles(0);
        range = new FloatRange();
        range.setActive(false);
        range.reset();
        em.setDelayValue(range);
        range = new FloatRange();
        range.setActive(true);
        range.setConstant(30000f);
        em.setDurationValue(range);
        keyframes = new FloatKeyframes();
        keyframes.setActive(true);
        keyframes.setConstant(0f);
        keyframes.setHigh(200f);
        keyframes.setRelative(false);
        em.setEmissionValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(true);
        keyframes.setConstant(0f);
        keyframes.setHighMax(1000f);
        keyframes.setHighMin(500f);
        keyframes.setValuesAndTimes(new float[] {1f, 1f, 0.29090908f}, new float[] {0f, 0.69863015f, 0.9931507f});
        keyframes.setRelative(false);
        em.setLifeValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(false);
        keyframes.reset();
        em.setLifeOffsetValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(true);
        keyframes.setConstant(0f);
        keyframes.setHigh(50f);
        keyframes.setRelative(false);
        em.setScaleXValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(true);
        keyframes.setConstant(0f);
        keyframes.setHigh(50f);
        keyframes.setRelative(false);
        em.setScaleYValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(false);
        keyframes.reset();
        em.setRotationValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(true);
        keyframes.setConstant(0f);
        keyframes.setHigh(0f);
        keyframes.setRelative(false);
        em.setSpeedValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(true);
        keyframes.setConstant(0f);
        keyframes.setHigh(360f);
        keyframes.setRelative(false);
        em.setAngleValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(false);
        keyframes.reset();
        em.setVelocityXValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(false);
        keyframes.reset();
        em.setVelocityYValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(true);
        keyframes.setConstant(0f);
        keyframes.setHigh(1f);
        keyframes.setValuesAndTimes(new float[] {0f, 0.7368421f, 0.50877196f, 0.10526316f}, new float[] {0f, 0.19863014f, 0.7876712f, 1f});
        keyframes.setRelative(false);
        em.setTransparencyValue(keyframes);
        gradient = new ColorGradient();
        gradient.setActive(true);
        em.setColorValue(gradient);
        range = new FloatKeyframes();
        range.setActive(true);
        range.setEnd(130f);
        range.setStart(-130f);
        em.setXOffsetValue(range);
        range = new FloatKeyframes();
        range.setActive(true);
        range.setEnd(-170f);
        range.setStart(170f);
        em.setYOffsetValue(range);
        shape = new SpawnSettings();
        shape.setActive(true);
        shape.setEdges(false);
        em.setSpawnShape(shape);
        em.setTrackPosition(false);
        em.setLooping(true);
        em.setRelativeRotation(false);
        em.setUniformScale(false);
        em.setBlendEnabled(true);
        em.setRegion(new Sprite(atlas.findRegion(em.getImagePath())));
        emitters.add(em);

        // Third block: besides its name, a scale high of 7 and wider offsets, x from -150 to 150
        // (300 wide) and y from 190 to -190 (380 apart).
        em = new GCParticleEmitter();
        em.setName("1_clone");
        em.setImagePath("dot");
        em.setCapacity(200);
        em.setMinParticles(0);
        range = new FloatRange();
        range.setActive(false);
        range.reset();
        em.setDelayValue(range);
        range = new FloatRange();
        range.setActive(true);
        range.setConstant(30000f);
        em.setDurationValue(range);
        keyframes = new FloatKeyframes();
        keyframes.setActive(true);
        keyframes.setConstant(0f);
        keyframes.setHigh(200f);
        keyframes.setRelative(false);
        em.setEmissionValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(true);
        keyframes.setConstant(0f);
        keyframes.setHighMax(1000f);
        keyframes.setHighMin(500f);
        keyframes.setValuesAndTimes(new float[] {1f, 1f, 0.29090908f}, new float[] {0f, 0.69863015f, 0.9931507f});
        keyframes.setRelative(false);
        em.setLifeValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(false);
        keyframes.reset();
        em.setLifeOffsetValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(true);
        keyframes.setConstant(0f);
        keyframes.setHigh(7f);
        keyframes.setRelative(false);
        em.setScaleXValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(true);
        keyframes.setConstant(0f);
        keyframes.setHigh(7f);
        keyframes.setRelative(false);
        em.setScaleYValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(false);
        keyframes.reset();
        em.setRotationValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(true);
        keyframes.setConstant(0f);
        keyframes.setHigh(0f);
        keyframes.setRelative(false);
        em.setSpeedValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(true);
        keyframes.setConstant(0f);
        keyframes.setHigh(360f);
        keyframes.setRelative(false);
        em.setAngleValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(false);
        keyframes.reset();
        em.setVelocityXValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(false);
        keyframes.reset();
        em.setVelocityYValue(keyframes);
        keyframes = new FloatKeyframes();
        keyframes.setActive(true);
        keyframes.setConstant(0f);
        keyframes.setHigh(1f);
        keyframes.setValuesAndTimes(new float[] {0f, 0.7368421f, 0.50877196f, 0.10526316f}, new float[] {0f, 0.19863014f, 0.7876712f, 1f});
        keyframes.setRelative(false);
        em.setTransparencyValue(keyframes);
        gradient = new ColorGradient();
        gradient.setActive(true);
        em.setColorValue(gradient);
        range = new FloatKeyframes();
        range.setActive(true);
        range.setEnd(150f);
        range.setStart(-150f);
        em.setXOffsetValue(range);
        range = new FloatKeyframes();
        range.setActive(true);
        range.setEnd(-190f);
        range.setStart(190f);
        em.setYOffsetValue(range);
        shape = new SpawnSettings();
        shape.setActive(true);
        shape.setEdges(false);
        em.setSpawnShape(shape);
        em.setTrackPosition(false);
        em.setLooping(true);
        em.setRelativeRotation(false);
        em.setUniformScale(false);
        em.setBlendEnabled(true);
        em.setRegion(new Sprite(atlas.findRegion(em.getImagePath())));
        // After this add the array holds, in order, the emitters named Untitled, 0_clone and
        // 1_clone.
        emitters.add(em);
    }
}
