/*
 * Builds three particle emitters drawing the atlas region "dot_y" and places them in the emitters
 * array inherited from EmitterHolder. Each block runs in a fixed order: name, image path and
 * capacity; one new value object per property from delay through y offset; the spawn shape and
 * five flags; and finally a Sprite around the region found under the image path. Apart from the
 * name, the blocks differ only in the X and Y scale high and in the x and y offset ranges. The
 * atlas is read once per emitter and kept nowhere in this class.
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

/**
 * Particle emitters using the "dot_y" sprite.
 */
public final class ParticleEffectDotY extends EmitterHolder {
    /**
     * Requires a region named "dot_y" in the atlas, since each block looks up getImagePath and
     * TextureAtlas.findRegion yields null for an unknown name. The inherited emitters field is
     * overwritten with a new array here.
     */
    public ParticleEffectDotY(TextureAtlas atlas) {
        // Starting capacity 8 leaves room for the three emitters added below; they land at indexes
        // 0, 1 and 2 in the order the blocks run.
        emitters = new Array(8);
        // Each local is reused across properties, yet every setter receives a new object, so value
        // objects are never shared between properties or emitters.
        GCParticleEmitter em;
        FloatRange range;
        FloatKeyframes keyframes;
        ColorGradient gradient;

        em = new GCParticleEmitter();
        em.setName("Untitled");
        // This path is read back through getImagePath for the lookup at the end of the block; a
        // different name here means a different atlas region.
        em.setImagePath("dot_y");
        em.setCapacity(200);
        em.setMinParticles(0);
        // Delay is disabled and reset without any values; life offset, rotation and the two
        // velocities are handled the same way.
        range = new FloatRange();
        range.setActive(false);
        range.reset();
        em.setDelayValue(range);
        // Duration is a plain active range with constant 30000 and nothing else set, unlike the
        // keyframed properties that follow.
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
        // Life has a high span of 500 to 1000, max set first, and a three-point curve whose values
        // 1, 1, 0.2909 sit at times 0, 0.6986 and 0.9932; the two arrays are paired entry by
        // entry.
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
        // Scale high is 25 on both axes in this block, against 50 in the second block and 7 in the
        // third.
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
        // Four-point transparency curve over times 0 to 1: values go from 0 up to 0.7368 at
        // 0.1986, down to 0.5088 at 0.7877 and to 0.1053 at 1; high is 1.
        keyframes.setValuesAndTimes(new float[] {0f, 0.7368421f, 0.50877196f, 0.10526316f}, new float[] {0f, 0.19863014f, 0.7876712f, 1f});
        keyframes.setRelative(false);
        em.setTransparencyValue(keyframes);
        gradient = new ColorGradient();
        // The gradient is switched on but given no colors in this class.
        gradient.setActive(true);
        em.setColorValue(gradient);
        // A FloatKeyframes object can be stored in this FloatRange variable, so FloatKeyframes is
        // a subtype of FloatRange. The setEnd and setStart calls below are resolved against
        // FloatRange.
        range = new FloatKeyframes();
        range.setActive(true);
        // For x, end 140 is set before start -160: a 300-wide range centred on -10 rather than on
        // 0.
        range.setEnd(140f);
        range.setStart(-160f);
        em.setXOffsetValue(range);
        range = new FloatKeyframes();
        range.setActive(true);
        // For y both ends are negative: start -40, end -100, so start lies 60 above end and the
        // range never reaches 0.
        range.setEnd(-100f);
        range.setStart(-40f);
        em.setYOffsetValue(range);
        // shape is first declared here and reassigned by the later blocks.
        SpawnSettings shape = new SpawnSettings();
        shape.setActive(true);
        shape.setEdges(false);
        em.setSpawnShape(shape);
        // Every block closes with these flags: looping and blending on; position tracking,
        // relative rotation and uniform scale off.
        em.setTrackPosition(false);
        em.setLooping(true);
        em.setRelativeRotation(false);
        em.setUniformScale(false);
        em.setBlendEnabled(true);
        // The region is fetched only after every setting is applied. A new Sprite is made for each
        // emitter, so the three emitters never share that object.
        em.setRegion(new Sprite(atlas.findRegion(em.getImagePath())));
        // The emitter joins the array only after its region is set.
        emitters.add(em);

        // Second block, the same as the first except for its name, a scale high of 50 and its
        // offsets.
        em = new GCParticleEmitter();
        em.setName("0_clone");
        em.setImagePath("dot_y");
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
        // Offsets here: x from -140 to 120, 260 wide and still centred on -10; y from -40 to -110,
        // 70 apart.
        range.setEnd(120f);
        range.setStart(-140f);
        em.setXOffsetValue(range);
        range = new FloatKeyframes();
        range.setActive(true);
        range.setEnd(-110f);
        range.setStart(-40f);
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

        // Third block, with a scale high of 7 and the name 1_clone.
        em = new GCParticleEmitter();
        em.setName("1_clone");
        em.setImagePath("dot_y");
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
        // x repeats the first block's -160 to 140; y runs from -30 to -120, 90 apart, the widest y
        // range of the three.
        range.setEnd(140f);
        range.setStart(-160f);
        em.setXOffsetValue(range);
        range = new FloatKeyframes();
        range.setActive(true);
        range.setEnd(-120f);
        range.setStart(-30f);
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
        // With this add the array ends up holding Untitled, 0_clone and 1_clone in that order, all
        // using "dot_y".
        emitters.add(em);
    }
}
