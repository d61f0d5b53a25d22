package com.evbera.game.bwns.effects;

import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.utils.a_2;
import com.evbera.game.ColorGradient;
import com.evbera.game.FloatKeyframes;
import com.evbera.game.FloatRange;
import com.evbera.game.GCParticleEmitter;
import com.evbera.game.SpawnSettings;

// Single "035" emitter spawning over an 800x480 square area.
public final class SquareSpawnEffect extends EmitterHolder {
    /**
     * This is the only effect here with attached set to true and a square spawn shape. The offsets
     * are switched off, and the spawn area is given through spawnWidth and spawnHeight instead.
     */
    public SquareSpawnEffect(w atlas) {
        emitters = new a_2<>(8);
        GCParticleEmitter emitter;

        emitter = new GCParticleEmitter();
        emitter.setName("气流");
        emitter.setImagePath("035");
        emitter.setMaxParticleCount(10);
        emitter.setMinParticleCount(4);
        FloatRange delay = new FloatRange();
        delay.setActive(false);
        delay.reset();
        emitter.setDelay(delay);
        FloatRange duration = new FloatRange();
        duration.setActive(true);
        duration.setLow(100f);
        emitter.setDuration(duration);
        FloatKeyframes emission = new FloatKeyframes();
        emission.setActive(true);
        emission.setLow(0f);
        emission.setHigh(8f);
        emission.setRelative(false);
        emitter.setEmission(emission);
        FloatKeyframes spawnX = new FloatKeyframes();
        spawnX.setActive(true);
        spawnX.setLow(0.0f);
        spawnX.setHighMin(4000f);
        spawnX.setHighMax(7000.0f);
        spawnX.setRelative(false);
        emitter.setSpawnX(spawnX);
        FloatKeyframes spawnCount = new FloatKeyframes();
        spawnCount.setActive(false);
        spawnCount.reset();
        emitter.setSpawnCount(spawnCount);
        FloatKeyframes scaleX = new FloatKeyframes();
        scaleX.setActive(true);
        scaleX.setLow(0f);
        scaleX.setHighMin(10f);
        // The scaling curve below ends at 0.491, so a high of 10 ends near 4.9 and a high of 24
        // near 11.8.
        scaleX.setHighMax(24.0f);
        // The trailing comma is legal in a Java array initializer and adds no element. This curve
        // still has two points to match its two times.
        scaleX.setScalingCurve(new float[]{1f,0.4909091f,}, new float[]{0f,1f});
        scaleX.setRelative(false);
        emitter.setScaleX(scaleX);
        FloatKeyframes rotation = new FloatKeyframes();
        rotation.setActive(true);
        rotation.setLowMin(180f);
        rotation.setLowMax(90f);
        rotation.setHighMin(90f);
        rotation.setHighMax(-90f);
        // Rotation and angle both use the same two-point curve, going from 1 at time 0 to 0 at
        // time 1.
        rotation.setScalingCurve(new float[]{1f,0f}, new float[]{0f,1f});
        rotation.setRelative(false);
        emitter.setRotation(rotation);
        FloatKeyframes alpha = new FloatKeyframes();
        alpha.setActive(true);
        alpha.setLow(0f);
        alpha.setHighMin(20f);
        alpha.setHighMax(4f);
        // This array also has a trailing comma and two points. With the curve ending at 0.727, a
        // high of 20 ends near 14.5 and a high of 4 near 2.9.
        alpha.setScalingCurve(new float[]{1f,0.72727275f,}, new float[]{0f,1f});
        alpha.setRelative(false);
        emitter.setAlpha(alpha);
        FloatKeyframes angle = new FloatKeyframes();
        angle.setActive(true);
        angle.setLowMin(130f);
        angle.setLowMax(100f);
        angle.setHighMin(250f);
        angle.setHighMax(280f);
        angle.setScalingCurve(new float[]{1f,0f}, new float[]{0f,1f});
        angle.setRelative(false);
        emitter.setAngle(angle);
        FloatKeyframes velocityX = new FloatKeyframes();
        velocityX.setActive(true);
        velocityX.setLow(0f);
        velocityX.setHighMin(-100f);
        velocityX.setHighMax(0f);
        // Scaled by this curve, the -100 bound ends near -34.5, while the 0 bound stays at 0.
        velocityX.setScalingCurve(new float[]{1f,0.34545454f}, new float[]{0f,1f});
        velocityX.setRelative(false);
        emitter.setVelocityX(velocityX);
        FloatKeyframes velocityY = new FloatKeyframes();
        velocityY.setActive(false);
        velocityY.reset();
        emitter.setVelocityY(velocityY);
        FloatKeyframes life = new FloatKeyframes();
        life.setActive(true);
        life.setLow(0f);
        life.setHigh(1f);
        // This curve has four points: 0 at the start, about 0.60 at time 0.274, about 0.40 at
        // 0.705 and back to 0 at 1.
        life.setScalingCurve(new float[]{0f,0.5964912f,0.40350878f,0f}, new float[]{0f,0.2739726f,0.70547944f,1f});
        life.setRelative(false);
        emitter.setLife(life);
        ColorGradient color = new ColorGradient();
        color.setActive(true);
        emitter.setColor(color);
        FloatRange xOffset = new FloatKeyframes();
        xOffset.setActive(false);
        xOffset.reset();
        emitter.setXOffset(xOffset);
        FloatRange yOffset = new FloatKeyframes();
        yOffset.setActive(false);
        yOffset.reset();
        emitter.setYOffset(yOffset);
        FloatKeyframes spawnWidth = new FloatKeyframes();
        spawnWidth.setActive(true);
        spawnWidth.setLow(0f);
        spawnWidth.setHigh(800f);
        spawnWidth.setRelative(false);
        emitter.setSpawnWidth(spawnWidth);
        FloatKeyframes spawnHeight = new FloatKeyframes();
        spawnHeight.setActive(true);
        spawnHeight.setLow(0f);
        spawnHeight.setHigh(480f);
        spawnHeight.setRelative(false);
        emitter.setSpawnHeight(spawnHeight);
        SpawnSettings spawn = new SpawnSettings();
        spawn.setActive(true);
        spawn.setShape(GCParticleEmitter.SpawnShape.square);
        spawn.setEdges(false);
        emitter.setSpawnSettings(spawn);
        emitter.setAttached(true);
        emitter.setContinuous(true);
        emitter.setAligned(false);
        emitter.setAdditive(true);
        emitter.setBehind(true);
        emitter.setSprite(new u(atlas.a(emitter.getImagePath())));
        emitters.a(emitter);

    }
}
