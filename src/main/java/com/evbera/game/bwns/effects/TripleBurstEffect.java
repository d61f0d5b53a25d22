package com.evbera.game.bwns.effects;

import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.utils.a_2;
import com.evbera.game.ColorGradient;
import com.evbera.game.FloatKeyframes;
import com.evbera.game.FloatRange;
import com.evbera.game.GCParticleEmitter;
import com.evbera.game.SpawnSettings;

// Three "dot_y" emitters that differ only in particle scale and spawn offsets.
public final class TripleBurstEffect extends EmitterHolder {
    /**
     * Builds three emitters, each with its own set of value objects: "Untitled" at scale 25,
     * "0_clone" at scale 50 and "1_clone" at scale 7. The atlas is dereferenced for every sprite,
     * so a null atlas throws NullPointerException at the first sprite.
     */
    public TripleBurstEffect(w atlas) {
        emitters = new a_2<>(8);
        GCParticleEmitter emitter;

        emitter = new GCParticleEmitter();
        emitter.setName("Untitled");
        emitter.setImagePath("dot_y");
        emitter.setMaxParticleCount(200);
        emitter.setMinParticleCount(0);
        FloatRange delay = new FloatRange();
        delay.setActive(false);
        delay.reset();
        emitter.setDelay(delay);
        FloatRange duration = new FloatRange();
        duration.setActive(true);
        duration.setLow(30000f);
        emitter.setDuration(duration);
        FloatKeyframes emission = new FloatKeyframes();
        emission.setActive(true);
        emission.setLow(0f);
        emission.setHigh(200f);
        emission.setRelative(false);
        emitter.setEmission(emission);
        FloatKeyframes spawnX = new FloatKeyframes();
        spawnX.setActive(true);
        spawnX.setLow(0.0f);
        spawnX.setHighMin(1000.0f);
        spawnX.setHighMax(500.0f);
        // The scaling values pair with the times at the same index, and both arrays have three
        // entries. Worked through with a high of 1000, the value holds at 1000 until time 0.699
        // and reaches about 291 (1000 × 0.2909) by 0.993. With 500 it ends near 145.
        spawnX.setScalingCurve(new float[]{1f,1f,0.29090908f}, new float[]{0f,0.69863015f,0.9931507f});
        spawnX.setRelative(false);
        emitter.setSpawnX(spawnX);
        FloatKeyframes spawnCount = new FloatKeyframes();
        spawnCount.setActive(false);
        spawnCount.reset();
        emitter.setSpawnCount(spawnCount);
        FloatKeyframes scaleX = new FloatKeyframes();
        scaleX.setActive(true);
        scaleX.setLow(0f);
        scaleX.setHigh(25f);
        scaleX.setRelative(false);
        emitter.setScaleX(scaleX);
        FloatKeyframes scaleY = new FloatKeyframes();
        scaleY.setActive(true);
        scaleY.setLow(0f);
        scaleY.setHigh(25f);
        scaleY.setRelative(false);
        emitter.setScaleY(scaleY);
        FloatKeyframes rotation = new FloatKeyframes();
        rotation.setActive(false);
        rotation.reset();
        emitter.setRotation(rotation);
        FloatKeyframes alpha = new FloatKeyframes();
        alpha.setActive(true);
        alpha.setLow(0f);
        alpha.setHigh(0f);
        alpha.setRelative(false);
        emitter.setAlpha(alpha);
        FloatKeyframes angle = new FloatKeyframes();
        angle.setActive(true);
        angle.setLow(0f);
        angle.setHigh(360f);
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
        // This curve has four points: 0 at the start, about 0.74 at time 0.199, about 0.51 at
        // 0.788 and about 0.11 at 1. The same curve is repeated on all three emitters.
        life.setScalingCurve(new float[]{0f,0.7368421f,0.50877196f,0.10526316f}, new float[]{0f, 0.19863014f,0.7876712f,1f});
        life.setRelative(false);
        emitter.setLife(life);
        ColorGradient color = new ColorGradient();
        color.setActive(true);
        emitter.setColor(color);
        // A FloatKeyframes is held in a FloatRange variable, so this compiles only while
        // FloatKeyframes stays a subtype of FloatRange.
        FloatRange xOffset = new FloatKeyframes();
        xOffset.setActive(true);
        // The two bounds are 100 apart on x, and the y bounds below are 140 apart. The third
        // emitter widens these to 140 and 180.
        xOffset.setLowMin(50f);
        xOffset.setLowMax(-50f);
        emitter.setXOffset(xOffset);
        FloatRange yOffset = new FloatKeyframes();
        yOffset.setActive(true);
        yOffset.setLowMin(-70f);
        yOffset.setLowMax(70f);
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
        // getImagePath() is read here, so setImagePath has to run before this line for the sprite
        // to use "dot_y".
        emitter.setSprite(new u(atlas.a(emitter.getImagePath())));
        emitters.a(emitter);
        // New value objects are created below instead of reusing the first emitter's. No instance
        // is shared between emitters, so a later change to one emitter's settings object cannot
        // reach another.
        emitter = new GCParticleEmitter();
        emitter.setName("0_clone");
        emitter.setImagePath("dot_y");
        emitter.setMaxParticleCount(200);
        emitter.setMinParticleCount(0);
        delay = new FloatRange();
        delay.setActive(false);
        delay.reset();
        emitter.setDelay(delay);
        duration = new FloatRange();
        duration.setActive(true);
        duration.setLow(30000f);
        emitter.setDuration(duration);
        emission = new FloatKeyframes();
        emission.setActive(true);
        emission.setLow(0f);
        emission.setHigh(200f);
        emission.setRelative(false);
        emitter.setEmission(emission);
        spawnX = new FloatKeyframes();
        spawnX.setActive(true);
        spawnX.setLow(0.0f);
        spawnX.setHighMin(1000.0f);
        spawnX.setHighMax(500.0f);
        spawnX.setScalingCurve(new float[]{1f,1f,0.29090908f}, new float[]{0f,0.69863015f,0.9931507f});
        spawnX.setRelative(false);
        emitter.setSpawnX(spawnX);
        spawnCount = new FloatKeyframes();
        spawnCount.setActive(false);
        spawnCount.reset();
        emitter.setSpawnCount(spawnCount);
        scaleX = new FloatKeyframes();
        scaleX.setActive(true);
        scaleX.setLow(0f);
        // This is double the first emitter's 25, and scaleY below is given the same value. Apart
        // from the name, scale is the only setting that differs from the first emitter.
        scaleX.setHigh(50f);
        scaleX.setRelative(false);
        emitter.setScaleX(scaleX);
        scaleY = new FloatKeyframes();
        scaleY.setActive(true);
        scaleY.setLow(0f);
        scaleY.setHigh(50f);
        scaleY.setRelative(false);
        emitter.setScaleY(scaleY);
        rotation = new FloatKeyframes();
        rotation.setActive(false);
        rotation.reset();
        emitter.setRotation(rotation);
        alpha = new FloatKeyframes();
        alpha.setActive(true);
        alpha.setLow(0f);
        alpha.setHigh(0f);
        alpha.setRelative(false);
        emitter.setAlpha(alpha);
        angle = new FloatKeyframes();
        angle.setActive(true);
        angle.setLow(0f);
        angle.setHigh(360f);
        angle.setRelative(false);
        emitter.setAngle(angle);
        velocityX = new FloatKeyframes();
        velocityX.setActive(false);
        velocityX.reset();
        emitter.setVelocityX(velocityX);
        velocityY = new FloatKeyframes();
        velocityY.setActive(false);
        velocityY.reset();
        emitter.setVelocityY(velocityY);
        life = new FloatKeyframes();
        life.setActive(true);
        life.setLow(0f);
        life.setHigh(1f);
        life.setScalingCurve(new float[]{0f,0.7368421f,0.50877196f,0.10526316f}, new float[]{0f, 0.19863014f,0.7876712f,1f});
        life.setRelative(false);
        emitter.setLife(life);
        color = new ColorGradient();
        color.setActive(true);
        emitter.setColor(color);
        xOffset = new FloatKeyframes();
        xOffset.setActive(true);
        xOffset.setLowMin(50f);
        xOffset.setLowMax(-50f);
        emitter.setXOffset(xOffset);
        yOffset = new FloatKeyframes();
        yOffset.setActive(true);
        yOffset.setLowMin(-70f);
        yOffset.setLowMax(70f);
        emitter.setYOffset(yOffset);
        spawn = new SpawnSettings();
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
        emitter = new GCParticleEmitter();
        emitter.setName("1_clone");
        emitter.setImagePath("dot_y");
        emitter.setMaxParticleCount(200);
        emitter.setMinParticleCount(0);
        delay = new FloatRange();
        delay.setActive(false);
        delay.reset();
        emitter.setDelay(delay);
        duration = new FloatRange();
        duration.setActive(true);
        duration.setLow(30000f);
        emitter.setDuration(duration);
        emission = new FloatKeyframes();
        emission.setActive(true);
        emission.setLow(0f);
        emission.setHigh(200f);
        emission.setRelative(false);
        emitter.setEmission(emission);
        spawnX = new FloatKeyframes();
        spawnX.setActive(true);
        spawnX.setLow(0.0f);
        spawnX.setHighMin(1000.0f);
        spawnX.setHighMax(500.0f);
        spawnX.setScalingCurve(new float[]{1f,1f,0.29090908f}, new float[]{0f,0.69863015f,0.9931507f});
        spawnX.setRelative(false);
        emitter.setSpawnX(spawnX);
        spawnCount = new FloatKeyframes();
        spawnCount.setActive(false);
        spawnCount.reset();
        emitter.setSpawnCount(spawnCount);
        scaleX = new FloatKeyframes();
        scaleX.setActive(true);
        scaleX.setLow(0f);
        // This is the smallest of the three scales, 7 against 25 and 50, and scaleY again matches
        // it.
        scaleX.setHigh(7f);
        scaleX.setRelative(false);
        emitter.setScaleX(scaleX);
        scaleY = new FloatKeyframes();
        scaleY.setActive(true);
        scaleY.setLow(0f);
        scaleY.setHigh(7f);
        scaleY.setRelative(false);
        emitter.setScaleY(scaleY);
        rotation = new FloatKeyframes();
        rotation.setActive(false);
        rotation.reset();
        emitter.setRotation(rotation);
        alpha = new FloatKeyframes();
        alpha.setActive(true);
        alpha.setLow(0f);
        alpha.setHigh(0f);
        alpha.setRelative(false);
        emitter.setAlpha(alpha);
        angle = new FloatKeyframes();
        angle.setActive(true);
        angle.setLow(0f);
        angle.setHigh(360f);
        angle.setRelative(false);
        emitter.setAngle(angle);
        velocityX = new FloatKeyframes();
        velocityX.setActive(false);
        velocityX.reset();
        emitter.setVelocityX(velocityX);
        velocityY = new FloatKeyframes();
        velocityY.setActive(false);
        velocityY.reset();
        emitter.setVelocityY(velocityY);
        life = new FloatKeyframes();
        life.setActive(true);
        life.setLow(0f);
        life.setHigh(1f);
        life.setScalingCurve(new float[]{0f,0.7368421f,0.50877196f,0.10526316f}, new float[]{0f, 0.19863014f,0.7876712f,1f});
        life.setRelative(false);
        emitter.setLife(life);
        color = new ColorGradient();
        color.setActive(true);
        emitter.setColor(color);
        xOffset = new FloatKeyframes();
        xOffset.setActive(true);
        // The offsets here are wider than on the other two emitters: 140 across on x and 180 on y,
        // against 100 and 140.
        xOffset.setLowMin(70f);
        xOffset.setLowMax(-70f);
        emitter.setXOffset(xOffset);
        yOffset = new FloatKeyframes();
        yOffset.setActive(true);
        yOffset.setLowMin(-90f);
        yOffset.setLowMax(90f);
        emitter.setYOffset(yOffset);
        spawn = new SpawnSettings();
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
