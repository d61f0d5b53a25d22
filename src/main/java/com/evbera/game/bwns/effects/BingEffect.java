/*
 * Builds one looping particle emitter from fixed settings and keeps it as the only entry of the
 * holder's emitter list, with its image taken from the atlas region named "bing". Each setting
 * gets its own block, in which a fresh value object is filled in and handed to the matching
 * emitter setter, so no object is shared between slots. Slots that are switched off still receive
 * their own reset object. The atlas passed in must hold that region, because the sprite is looked
 * up last.
 */
package com.evbera.game.bwns.effects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.evbera.game.ColorGradient;
import com.evbera.game.FloatKeyframes;
import com.evbera.game.FloatRange;
import com.evbera.game.GCParticleEmitter;
import com.evbera.game.GCParticleEmitter.SpawnShape;
import com.evbera.game.SpawnSettings;

public final class BingEffect extends EmitterHolder{

	public BingEffect(TextureAtlas atlas){	
		//Init array and create emitter
		emitters = new Array(8);
		{
			GCParticleEmitter emitter = new GCParticleEmitter();
			emitter.setName("气流");
			emitter.setImagePath("bing");
			emitter.setCapacity(100);
			emitter.setMinParticles(50);
				{
					FloatRange value = new FloatRange();
					value.setActive(false);
					value.reset();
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
					value.setHigh(50);
					value.setRelative(false);
					emitter.setEmissionValue(value);
				}
				{
					FloatKeyframes value = new FloatKeyframes();
					value.setActive(true);
					value.setConstant(0f);
					value.setHighMax(4000);
					value.setHighMin(7000);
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
					value.setHighMax(10);
					value.setHighMin(24);
					// Only the X scale is set, with keys falling from 1 at time 0 to about 0.49 at
					// time 1. Uniform scale is switched on further down, and no Y-scale setter is
					// called.
					value.setValuesAndTimes(new float[]{1f, 0.4909091f}, new float[]{0f, 1f});
					value.setRelative(false);
					emitter.setScaleXValue(value);
				}
				{
					FloatKeyframes value = new FloatKeyframes();
					value.setActive(true);
					// Rotation runs from a start of 180 to an end of 90, and its keys drop from 1
					// at time 0 to 0 at time 1.
					value.setStart(180f);
					value.setEnd(90f);
					value.setHighMax(90);
					value.setHighMin(-90);
					value.setValuesAndTimes(new float[]{1f, 0f}, new float[]{0f, 1f});
					value.setRelative(false);
					emitter.setRotationValue(value);
				}
				{
					FloatKeyframes value = new FloatKeyframes();
					value.setActive(true);
					value.setConstant(0f);
					value.setHighMax(20);
					value.setHighMin(4);
					// Speed keys fall from 1 at time 0 to about 0.73 at time 1.
					value.setValuesAndTimes(new float[]{1f, 0.72727275f}, new float[]{0f, 1f});
					value.setRelative(false);
					emitter.setSpeedValue(value);
				}
				{
					FloatKeyframes value = new FloatKeyframes();
					value.setActive(true);
					value.setStart(130f);
					value.setEnd(100f);
					value.setHighMax(250);
					value.setHighMin(280);
					value.setValuesAndTimes(new float[]{1f, 0f}, new float[]{0f, 1f});
					value.setRelative(false);
					emitter.setAngleValue(value);
				}
				{
					FloatKeyframes value = new FloatKeyframes();
					value.setActive(true);
					value.setConstant(0f);
					value.setHighMax(-100);
					value.setHighMin(0);
					// Horizontal velocity keys fall from 1 to about 0.35. The vertical velocity
					// below is switched off, so only the X component is set.
					value.setValuesAndTimes(new float[]{1f, 0.34545454f}, new float[]{0f, 1f});
					value.setRelative(false);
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
					// Four keys fade in and out: 0 at time 0, about 0.60 at 0.27, about 0.40 at
					// 0.71, and 0 again at time 1.
					value.setValuesAndTimes(new float[]{0f, 0.5964912f, 0.40350878f, 0f}, new float[]{0f, 0.2739726f, 0.70547944f, 1f});
					value.setRelative(false);
					emitter.setTransparencyValue(value);
				}
				{
					ColorGradient color = new ColorGradient();
					color.setActive(true);
					emitter.setColorValue(color);
				}
				{
					// This is a FloatKeyframes held through its FloatRange supertype, so only
					// FloatRange methods are called on it here.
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
					FloatKeyframes value = new FloatKeyframes();
					value.setActive(true);
					value.setConstant(0f);
					value.setHigh(800);
					value.setRelative(false);
					// Spawn width 800 here and height 480 below go with the square spawn shape set
					// after them.
					emitter.setSpawnWidthValue(value);
				}
				{
					FloatKeyframes value = new FloatKeyframes();
					value.setActive(true);
					value.setConstant(0f);
					value.setHigh(480);
					value.setRelative(false);
					emitter.setSpawnHeightValue(value);
				}
				/**
				 * Spawn Shape: Square
				 */
				{
					SpawnSettings spawnSettings = new SpawnSettings();
					spawnSettings.setActive(true);
					spawnSettings.setShape(SpawnShape.square);
					spawnSettings.setEdges(false);
					emitter.setSpawnShape(spawnSettings);
				}
			// Unlike RedParticleEffect, this emitter has position tracking, looping, uniform scale
			// and blending all on.
			emitter.setTrackPosition(true);
			emitter.setLooping(true);
			emitter.setRelativeRotation(false);
			emitter.setUniformScale(true);
			emitter.setBlendEnabled(true);

			// The region is found by the image path set at the top, so that setter must run first.
			// libGDX findRegion returns null for a name the atlas lacks.
			emitter.setRegion(new Sprite(atlas.findRegion(emitter.getImagePath())));
			emitters.add(emitter);
		}
	}
}
