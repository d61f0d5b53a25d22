/*
 * Builds three looping emitters that all draw the "dot_y" atlas region and appends them to the
 * inherited emitters array in order, so "Untitled" is at index 0, "0_clone" at 1 and "1_clone" at
 * 2. The three blocks repeat the same settings. They differ only in the scale high (25, 50, 7)
 * and, for the third, in wider offset ranges. The locals declared in the first block are
 * reassigned to new objects in the later blocks instead of being changed in place, so no value
 * object is shared between emitters. Each block ends by looking up its sprite from the image path
 * and adding the emitter.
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

// Three "dot_y" emitters that differ only in particle scale and spawn offsets.
public final class TripleBurstEffect extends EmitterHolder {
    public TripleBurstEffect(TextureAtlas atlas) {
        // The three emitters fit within the starting capacity of 8, and a libGDX Array grows if
        // more are added.
        emitters = new Array<>(8);
        GCParticleEmitter emitter;

        emitter = new GCParticleEmitter();
        emitter.setName("Untitled");
        emitter.setImagePath("dot_y");
        // Capacity 200 equals the emission high of 200 below, and this holds in all three
        // emitters.
        emitter.setCapacity(200);
        emitter.setMinParticles(0);
        FloatRange delay = new FloatRange();
        delay.setActive(false);
        delay.reset();
        emitter.setDelayValue(delay);
        FloatRange duration = new FloatRange();
        duration.setActive(true);
        // 30000 is a tenth of DotBurstEffect2's duration and is the same for all three emitters.
        duration.setConstant(30000f);
        emitter.setDurationValue(duration);
        FloatKeyframes emission = new FloatKeyframes();
        emission.setActive(true);
        emission.setConstant(0f);
        emission.setHigh(200f);
        emission.setRelative(false);
        emitter.setEmissionValue(emission);
        FloatKeyframes life = new FloatKeyframes();
        life.setActive(true);
        life.setConstant(0.0f);
        life.setHighMin(1000.0f);
        life.setHighMax(500.0f);
        // The values pair with the times at the same index, and both arrays have three
        // entries. Worked through with a high of 1000, the value holds at 1000 until time 0.699
        // and reaches about 291 (1000 × 0.2909) by 0.993. With 500 it ends near 145.
        life.setValuesAndTimes(new float[]{1f,1f,0.29090908f}, new float[]{0f,0.69863015f,0.9931507f});
        life.setRelative(false);
        emitter.setLifeValue(life);
        FloatKeyframes lifeOffset = new FloatKeyframes();
        lifeOffset.setActive(false);
        lifeOffset.reset();
        emitter.setLifeOffsetValue(lifeOffset);
        FloatKeyframes scaleX = new FloatKeyframes();
        scaleX.setActive(true);
        scaleX.setConstant(0f);
        // Scale high 25 on both axes. This is the setting that changes between the emitters, with
        // 50 in the second and 7 in the third.
        scaleX.setHigh(25f);
        scaleX.setRelative(false);
        emitter.setScaleXValue(scaleX);
        FloatKeyframes scaleY = new FloatKeyframes();
        scaleY.setActive(true);
        scaleY.setConstant(0f);
        scaleY.setHigh(25f);
        scaleY.setRelative(false);
        emitter.setScaleYValue(scaleY);
        FloatKeyframes rotation = new FloatKeyframes();
        rotation.setActive(false);
        rotation.reset();
        emitter.setRotationValue(rotation);
        FloatKeyframes speed = new FloatKeyframes();
        speed.setActive(true);
        speed.setConstant(0f);
        // Both the constant and the high are 0, and velocityX and velocityY are inactive below.
        speed.setHigh(0f);
        speed.setRelative(false);
        emitter.setSpeedValue(speed);
        FloatKeyframes angle = new FloatKeyframes();
        angle.setActive(true);
        angle.setConstant(0f);
        // The angle high covers the full circle, from 0 to 360.
        angle.setHigh(360f);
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
        // The keys pair by index: 0 at time 0, about 0.737 at 0.199, 0.509 at 0.788 and 0.105 at
        // 1. The value rises first and ends above 0, unlike SquareSpawnEffect's curve, which
        // returns to 0.
        transparency.setValuesAndTimes(new float[]{0f,0.7368421f,0.50877196f,0.10526316f}, new float[]{0f, 0.19863014f,0.7876712f,1f});
        transparency.setRelative(false);
        emitter.setTransparencyValue(transparency);
        ColorGradient color = new ColorGradient();
        color.setActive(true);
        emitter.setColorValue(color);
        FloatRange xOffset = new FloatKeyframes();
        xOffset.setActive(true);
        // X runs from 50 to -50 and y from -70 to 70. The second emitter repeats these ranges, and
        // the third widens them to 70 and 90.
        xOffset.setStart(50f);
        xOffset.setEnd(-50f);
        emitter.setXOffsetValue(xOffset);
        FloatRange yOffset = new FloatKeyframes();
        yOffset.setActive(true);
        yOffset.setStart(-70f);
        yOffset.setEnd(70f);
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
        // The image path doubles as the region name, and findRegion returns null when the atlas
        // lacks "dot_y".
        emitter.setRegion(new Sprite(atlas.findRegion(emitter.getImagePath())));
        // Added first, so this emitter sits at index 0.
        emitters.add(emitter);
        // From here on, each local gets a new object, so the values already handed to the first
        // emitter stay as they were set.
        emitter = new GCParticleEmitter();
        emitter.setName("0_clone");
        emitter.setImagePath("dot_y");
        emitter.setCapacity(200);
        emitter.setMinParticles(0);
        delay = new FloatRange();
        delay.setActive(false);
        delay.reset();
        emitter.setDelayValue(delay);
        duration = new FloatRange();
        duration.setActive(true);
        duration.setConstant(30000f);
        emitter.setDurationValue(duration);
        emission = new FloatKeyframes();
        emission.setActive(true);
        emission.setConstant(0f);
        emission.setHigh(200f);
        emission.setRelative(false);
        emitter.setEmissionValue(emission);
        life = new FloatKeyframes();
        life.setActive(true);
        life.setConstant(0.0f);
        life.setHighMin(1000.0f);
        life.setHighMax(500.0f);
        life.setValuesAndTimes(new float[]{1f,1f,0.29090908f}, new float[]{0f,0.69863015f,0.9931507f});
        life.setRelative(false);
        emitter.setLifeValue(life);
        lifeOffset = new FloatKeyframes();
        lifeOffset.setActive(false);
        lifeOffset.reset();
        emitter.setLifeOffsetValue(lifeOffset);
        scaleX = new FloatKeyframes();
        scaleX.setActive(true);
        scaleX.setConstant(0f);
        // The scale is double the first emitter's. Apart from this pair and the name, the block
        // matches the first.
        scaleX.setHigh(50f);
        scaleX.setRelative(false);
        emitter.setScaleXValue(scaleX);
        scaleY = new FloatKeyframes();
        scaleY.setActive(true);
        scaleY.setConstant(0f);
        scaleY.setHigh(50f);
        scaleY.setRelative(false);
        emitter.setScaleYValue(scaleY);
        rotation = new FloatKeyframes();
        rotation.setActive(false);
        rotation.reset();
        emitter.setRotationValue(rotation);
        speed = new FloatKeyframes();
        speed.setActive(true);
        speed.setConstant(0f);
        speed.setHigh(0f);
        speed.setRelative(false);
        emitter.setSpeedValue(speed);
        angle = new FloatKeyframes();
        angle.setActive(true);
        angle.setConstant(0f);
        angle.setHigh(360f);
        angle.setRelative(false);
        emitter.setAngleValue(angle);
        velocityX = new FloatKeyframes();
        velocityX.setActive(false);
        velocityX.reset();
        emitter.setVelocityXValue(velocityX);
        velocityY = new FloatKeyframes();
        velocityY.setActive(false);
        velocityY.reset();
        emitter.setVelocityYValue(velocityY);
        transparency = new FloatKeyframes();
        transparency.setActive(true);
        transparency.setConstant(0f);
        transparency.setHigh(1f);
        transparency.setValuesAndTimes(new float[]{0f,0.7368421f,0.50877196f,0.10526316f}, new float[]{0f, 0.19863014f,0.7876712f,1f});
        transparency.setRelative(false);
        emitter.setTransparencyValue(transparency);
        color = new ColorGradient();
        color.setActive(true);
        emitter.setColorValue(color);
        xOffset = new FloatKeyframes();
        xOffset.setActive(true);
        xOffset.setStart(50f);
        xOffset.setEnd(-50f);
        emitter.setXOffsetValue(xOffset);
        yOffset = new FloatKeyframes();
        yOffset.setActive(true);
        yOffset.setStart(-70f);
        yOffset.setEnd(70f);
        emitter.setYOffsetValue(yOffset);
        spawn = new SpawnSettings();
        spawn.setActive(true);
        spawn.setEdges(false);
        emitter.setSpawnShape(spawn);
        emitter.setTrackPosition(false);
        emitter.setLooping(true);
        emitter.setRelativeRotation(false);
        emitter.setBlendEnabled(false);
        emitter.setUniformScale(true);
        emitter.setRegion(new Sprite(atlas.findRegion(emitter.getImagePath())));
        // Added second, at index 1.
        emitters.add(emitter);
        // Third emitter, again with new objects for every value.
        emitter = new GCParticleEmitter();
        emitter.setName("1_clone");
        emitter.setImagePath("dot_y");
        emitter.setCapacity(200);
        emitter.setMinParticles(0);
        delay = new FloatRange();
        delay.setActive(false);
        delay.reset();
        emitter.setDelayValue(delay);
        duration = new FloatRange();
        duration.setActive(true);
        duration.setConstant(30000f);
        emitter.setDurationValue(duration);
        emission = new FloatKeyframes();
        emission.setActive(true);
        emission.setConstant(0f);
        emission.setHigh(200f);
        emission.setRelative(false);
        emitter.setEmissionValue(emission);
        life = new FloatKeyframes();
        life.setActive(true);
        life.setConstant(0.0f);
        life.setHighMin(1000.0f);
        life.setHighMax(500.0f);
        life.setValuesAndTimes(new float[]{1f,1f,0.29090908f}, new float[]{0f,0.69863015f,0.9931507f});
        life.setRelative(false);
        emitter.setLifeValue(life);
        lifeOffset = new FloatKeyframes();
        lifeOffset.setActive(false);
        lifeOffset.reset();
        emitter.setLifeOffsetValue(lifeOffset);
        scaleX = new FloatKeyframes();
        scaleX.setActive(true);
        scaleX.setConstant(0f);
        // This is the smallest scale high of the three emitters.
        scaleX.setHigh(7f);
        scaleX.setRelative(false);
        emitter.setScaleXValue(scaleX);
        scaleY = new FloatKeyframes();
        scaleY.setActive(true);
        scaleY.setConstant(0f);
        scaleY.setHigh(7f);
        scaleY.setRelative(false);
        emitter.setScaleYValue(scaleY);
        rotation = new FloatKeyframes();
        rotation.setActive(false);
        rotation.reset();
        emitter.setRotationValue(rotation);
        speed = new FloatKeyframes();
        speed.setActive(true);
        speed.setConstant(0f);
        speed.setHigh(0f);
        speed.setRelative(false);
        emitter.setSpeedValue(speed);
        angle = new FloatKeyframes();
        angle.setActive(true);
        angle.setConstant(0f);
        angle.setHigh(360f);
        angle.setRelative(false);
        emitter.setAngleValue(angle);
        velocityX = new FloatKeyframes();
        velocityX.setActive(false);
        velocityX.reset();
        emitter.setVelocityXValue(velocityX);
        velocityY = new FloatKeyframes();
        velocityY.setActive(false);
        velocityY.reset();
        emitter.setVelocityYValue(velocityY);
        transparency = new FloatKeyframes();
        transparency.setActive(true);
        transparency.setConstant(0f);
        transparency.setHigh(1f);
        transparency.setValuesAndTimes(new float[]{0f,0.7368421f,0.50877196f,0.10526316f}, new float[]{0f, 0.19863014f,0.7876712f,1f});
        transparency.setRelative(false);
        emitter.setTransparencyValue(transparency);
        color = new ColorGradient();
        color.setActive(true);
        emitter.setColorValue(color);
        xOffset = new FloatKeyframes();
        xOffset.setActive(true);
        // Each offset widens by 20 per side compared with the first two emitters: x runs from 70
        // to -70, and y below from -90 to 90.
        xOffset.setStart(70f);
        xOffset.setEnd(-70f);
        emitter.setXOffsetValue(xOffset);
        yOffset = new FloatKeyframes();
        yOffset.setActive(true);
        yOffset.setStart(-90f);
        yOffset.setEnd(90f);
        emitter.setYOffsetValue(yOffset);
        spawn = new SpawnSettings();
        spawn.setActive(true);
        spawn.setEdges(false);
        emitter.setSpawnShape(spawn);
        emitter.setTrackPosition(false);
        emitter.setLooping(true);
        emitter.setRelativeRotation(false);
        emitter.setBlendEnabled(false);
        emitter.setUniformScale(true);
        emitter.setRegion(new Sprite(atlas.findRegion(emitter.getImagePath())));
        // Added third, at index 2, which leaves the array holding three emitters.
        emitters.add(emitter);

    }
}
