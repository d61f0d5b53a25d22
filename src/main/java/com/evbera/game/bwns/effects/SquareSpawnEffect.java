/*
 * Builds one looping emitter named "气流" that draws the "035" atlas region, spawns particles over a
 * square area of 800 by 480 and keeps up to 10 of them, then adds it to the inherited emitters
 * array. Unlike the other effects here, rotation, velocityX, spawnWidth and spawnHeight are active
 * while both offsets are off. Each value is a new object that is filled in before its setter is
 * called, and the sprite is looked up last from the image path.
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

// Single "035" emitter spawning over an 800x480 square area.
public final class SquareSpawnEffect extends EmitterHolder {
    /**
     * Like BingEffect, this effect has trackPosition set to true and a square spawn shape. The
     * offsets are switched off, and the spawn area is given through spawnWidth and spawnHeight
     * instead.
     */
    public SquareSpawnEffect(TextureAtlas atlas) {
        emitters = new Array<>(8);
        GCParticleEmitter emitter;

        emitter = new GCParticleEmitter();
        emitter.setName("气流");
        emitter.setImagePath("035");
        emitter.setCapacity(10);
        // At least 4 particles out of a capacity of 10, with an emission high of 8 below.
        emitter.setMinParticles(4);
        FloatRange delay = new FloatRange();
        delay.setActive(false);
        delay.reset();
        emitter.setDelayValue(delay);
        FloatRange duration = new FloatRange();
        duration.setActive(true);
        duration.setConstant(100f);
        emitter.setDurationValue(duration);
        FloatKeyframes emission = new FloatKeyframes();
        emission.setActive(true);
        emission.setConstant(0f);
        emission.setHigh(8f);
        emission.setRelative(false);
        emitter.setEmissionValue(emission);
        FloatKeyframes life = new FloatKeyframes();
        life.setActive(true);
        life.setConstant(0.0f);
        // Life varies between 4000 and 7000 and has no curve.
        life.setHighMin(4000f);
        life.setHighMax(7000.0f);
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
        // The curve below ends at 0.491, so a high of 10 ends near 4.9 and a high of 24
        // near 11.8.
        scaleX.setHighMax(24.0f);
        scaleX.setValuesAndTimes(new float[]{1f,0.4909091f,}, new float[]{0f,1f});
        scaleX.setRelative(false);
        // Only scaleX is given. No scaleY value is set, and uniformScale is on below.
        emitter.setScaleXValue(scaleX);
        FloatKeyframes rotation = new FloatKeyframes();
        rotation.setActive(true);
        // Start 180 and end 90 form the constant range, and the high runs from 90 to -90. The
        // curve falls from 1 at time 0 to 0 at time 1.
        rotation.setStart(180f);
        rotation.setEnd(90f);
        rotation.setHighMin(90f);
        rotation.setHighMax(-90f);
        rotation.setValuesAndTimes(new float[]{1f,0f}, new float[]{0f,1f});
        rotation.setRelative(false);
        emitter.setRotationValue(rotation);
        FloatKeyframes speed = new FloatKeyframes();
        speed.setActive(true);
        speed.setConstant(0f);
        // The high runs from 20 to 4, and the curve drops from 1 to about 0.727, so 20 ends near
        // 14.5 and 4 ends near 2.9.
        speed.setHighMin(20f);
        speed.setHighMax(4f);
        speed.setValuesAndTimes(new float[]{1f,0.72727275f,}, new float[]{0f,1f});
        speed.setRelative(false);
        emitter.setSpeedValue(speed);
        FloatKeyframes angle = new FloatKeyframes();
        angle.setActive(true);
        // Start 130 and end 100, with a high from 250 to 280 and a curve that falls from 1 to 0.
        angle.setStart(130f);
        angle.setEnd(100f);
        angle.setHighMin(250f);
        angle.setHighMax(280f);
        angle.setValuesAndTimes(new float[]{1f,0f}, new float[]{0f,1f});
        angle.setRelative(false);
        emitter.setAngleValue(angle);
        FloatKeyframes velocityX = new FloatKeyframes();
        velocityX.setActive(true);
        velocityX.setConstant(0f);
        // Only the x velocity is active. Its high spans -100 to 0 and its curve ends at about
        // 0.345, so -100 ends near -34.5.
        velocityX.setHighMin(-100f);
        velocityX.setHighMax(0f);
        velocityX.setValuesAndTimes(new float[]{1f,0.34545454f}, new float[]{0f,1f});
        velocityX.setRelative(false);
        emitter.setVelocityXValue(velocityX);
        FloatKeyframes velocityY = new FloatKeyframes();
        velocityY.setActive(false);
        velocityY.reset();
        emitter.setVelocityYValue(velocityY);
        FloatKeyframes transparency = new FloatKeyframes();
        transparency.setActive(true);
        transparency.setConstant(0f);
        transparency.setHigh(1f);
        // The keys pair by index: 0 at time 0, about 0.596 at 0.274, 0.404 at 0.705 and 0 at 1, so
        // the value rises and then returns to 0.
        transparency.setValuesAndTimes(new float[]{0f,0.5964912f,0.40350878f,0f}, new float[]{0f,0.2739726f,0.70547944f,1f});
        transparency.setRelative(false);
        emitter.setTransparencyValue(transparency);
        ColorGradient color = new ColorGradient();
        color.setActive(true);
        emitter.setColorValue(color);
        FloatRange xOffset = new FloatKeyframes();
        xOffset.setActive(false);
        xOffset.reset();
        emitter.setXOffsetValue(xOffset);
        FloatRange yOffset = new FloatKeyframes();
        yOffset.setActive(false);
        yOffset.reset();
        emitter.setYOffsetValue(yOffset);
        FloatKeyframes spawnWidth = new FloatKeyframes();
        spawnWidth.setActive(true);
        spawnWidth.setConstant(0f);
        // Both spawn sizes are a constant of 0 with a high: 800 here and 480 for the height.
        spawnWidth.setHigh(800f);
        spawnWidth.setRelative(false);
        emitter.setSpawnWidthValue(spawnWidth);
        FloatKeyframes spawnHeight = new FloatKeyframes();
        spawnHeight.setActive(true);
        spawnHeight.setConstant(0f);
        spawnHeight.setHigh(480f);
        spawnHeight.setRelative(false);
        emitter.setSpawnHeightValue(spawnHeight);
        SpawnSettings spawn = new SpawnSettings();
        spawn.setActive(true);
        // This is the only effect here that calls setShape; the other effects build SpawnSettings
        // without it.
        spawn.setShape(GCParticleEmitter.SpawnShape.square);
        spawn.setEdges(false);
        emitter.setSpawnShape(spawn);
        emitter.setTrackPosition(true);
        emitter.setLooping(true);
        emitter.setRelativeRotation(false);
        emitter.setBlendEnabled(true);
        emitter.setUniformScale(true);
        // The atlas must hold a region named "035", since findRegion returns null for a missing
        // name.
        emitter.setRegion(new Sprite(atlas.findRegion(emitter.getImagePath())));
        emitters.add(emitter);

    }
}
