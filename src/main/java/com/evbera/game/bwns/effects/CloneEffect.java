/*
 * Builds one looping particle emitter whose image comes from atlas region "074" and stores it as
 * the only entry of the holder's emitter list. Particle count and capacity are both fixed at one,
 * and each setting is a fresh value object passed to its own setter. Scale Y, rotation and angle
 * carry multi-step keyframes, while the X and Y offsets are fixed constants. Unlike the other
 * effects here, its delay slot is switched on, with a constant of 0.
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

public final class CloneEffect extends EmitterHolder{

	public CloneEffect(TextureAtlas atlas){
		// Replaces the array set by the EmitterHolder constructor; this is the array getEmitters
		// returns.
		emitters = new Array(8);
		{
			/**
			 * Emitter: 0_clone
			 */
			GCParticleEmitter emitter = new GCParticleEmitter();
			emitter.setName("0_clone");
			emitter.setImagePath("074");
			// One call sets both the minimum particle count and the capacity to 1, where the other
			// effects make two separate calls.
			emitter.setMinParticlesAndCapacity(1);
				{
					FloatRange value = new FloatRange();
					value.setActive(true);
					value.setConstant(0);
					emitter.setDelayValue(value);
				}
				{
					FloatRange value = new FloatRange();
					value.setActive(true);
					value.setConstant(100);
					emitter.setDurationValue(value);
				}
				{
					FloatKeyframes value = new FloatKeyframes();
					value.setActive(true);
					value.setConstant(0f);
					value.setHigh(1);
					value.setRelative(false);
					emitter.setEmissionValue(value);
				}
				{
					FloatKeyframes value = new FloatKeyframes();
					value.setActive(true);
					value.setConstant(0f);
					value.setHigh(2000);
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
					value.setHigh(10);
					value.setRelative(false);
					emitter.setScaleXValue(value);
				}
				{
					FloatKeyframes value = new FloatKeyframes();
					value.setActive(true);
					value.setConstant(128f);
					value.setHigh(0);
					// Ten keys alternate between about 0.83 and 0 roughly every 0.12 of time,
					// ending at about 0.44 at time 0.94 and 1 at 0.98.
					value.setValuesAndTimes(new float[]{0.8258427f, 0, 0.83707863f, 0, 0.8483146f, 0, 0.83707863f, 0, 0.43820226f, 1}, new float[]{0f, 0.13744076f, 0.2527646f, 0.3823065f, 0.50236964f, 0.63033175f, 0.7519747f, 0.8815166f, 0.94470775f, 0.9810427f});
					value.setRelative(false);
					emitter.setScaleYValue(value);
				}
				{
					FloatKeyframes value = new FloatKeyframes();
					value.setActive(true);
					value.setConstant(180f);
					value.setHigh(90f);
					// Paired times only 0.001 apart make the value jump: 1 until about 0.25, 0
					// until about 0.50, and 1 until about 0.755. It then sits at about 0.16 before
					// dropping to 0 at about 0.78.
					value.setValuesAndTimes(new float[]{1, 1, 0, 0, 1, 1, 0.15730338f, 0.16292135f, 0}, new float[]{0f, 0.24960506f, 0.25060505f, 0.50236964f, 0.5033696f, 0.7551343f, 0.7561343f, 0.78041077f, 0.78141075f});
					value.setRelative(false);
					emitter.setRotationValue(value);
				}
				{
					FloatKeyframes value = new FloatKeyframes();
					value.setActive(true);
					value.setConstant(0f);
					value.setHigh(264);
					value.setRelative(false);
					emitter.setSpeedValue(value);
				}
				{
					FloatKeyframes value = new FloatKeyframes();
					value.setActive(true);
					value.setConstant(-180f);
					value.setHigh(180f);
					// The angle steps the same way: 0.5 until about 0.25, about 0.75 until 0.50,
					// and 1 until about 0.75. It then falls to about 0.16, rising to about 0.25 at
					// 0.77.
					value.setValuesAndTimes(new float[]{0.5f, 0.5f, 0.752809f, 0.752809f, 1f, 1f, 0.16292135f, 0.16292135f, 0.252809f}, new float[]{0f, 0.25176463f, 0.2527646f, 0.5007899f, 0.50178987f, 0.7488152f, 0.74981517f, 0.77251184f, 0.7740916f});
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
					// Transparency rises from about 0.28 to 0.98 by time 0.26, holds there until
					// 0.58, and ends at about 0.53.
					value.setValuesAndTimes(new float[]{0.28070176f, 0.98245615f, 0.98245615f, 0.5263158f}, new float[]{0f, 0.26027396f, 0.5753425f, 1f});
					value.setRelative(false);
					emitter.setTransparencyValue(value);
				}
				{
					ColorGradient color = new ColorGradient();
					color.setActive(true);
					emitter.setColorValue(color);
				}
				{
					FloatRange value = new FloatKeyframes();
					value.setActive(true);
					value.setConstant(-64f);
					// Fixed offsets of -64 in X and 68 in Y, each a FloatKeyframes held through
					// its FloatRange supertype.
					emitter.setXOffsetValue(value);
				}
				{
					FloatRange value = new FloatKeyframes();
					value.setActive(true);
					value.setConstant(68f);
					emitter.setYOffsetValue(value);
				}
				{
					SpawnSettings spawnSettings = new SpawnSettings();
					spawnSettings.setActive(true);
					spawnSettings.setEdges(false);
					emitter.setSpawnShape(spawnSettings);
				}
			emitter.setTrackPosition(false);
			emitter.setLooping(true);
			emitter.setRelativeRotation(false);
			emitter.setUniformScale(false);
			emitter.setBlendEnabled(true);

			emitter.setRegion(new Sprite(atlas.findRegion(emitter.getImagePath())));
			emitters.add(emitter);
		}
	}

}
