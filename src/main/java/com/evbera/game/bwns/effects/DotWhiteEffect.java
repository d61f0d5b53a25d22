/*
 * Builds one looping emitter drawn from atlas region "dot_w", with capacity 1000, an emission high
 * of 80 and a duration constant of 300000. It stores the emitter as the only entry of the holder's
 * emitter list. Each setting is a fresh value object passed to its own setter. Transparency keys
 * go from 1 to 0, and the X and Y offsets are given start and end values rather than constants.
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

public final class DotWhiteEffect extends EmitterHolder {

	public DotWhiteEffect(TextureAtlas atlas) {
		//Init array and create emitter
		emitters = new Array(8);
		{
			GCParticleEmitter emitter = new GCParticleEmitter();
			emitter.setName("Untitled");
			emitter.setImagePath("dot_w");
			emitter.setCapacity(1000);
			emitter.setMinParticles(0);
			{
				FloatRange value = new FloatRange();
				value.setActive(false);
				value.reset();
				emitter.setDelayValue(value);
			}
			{
				FloatRange value = new FloatRange();
				value.setActive(true);
				value.setConstant(300000);
				emitter.setDurationValue(value);
			}
			{
				FloatKeyframes value = new FloatKeyframes();
				value.setActive(true);
				value.setConstant(0f);
				value.setHigh(80);
				value.setRelative(false);
				emitter.setEmissionValue(value);
			}
			{
				FloatKeyframes value = new FloatKeyframes();
				value.setActive(true);
				value.setConstant(0f);
				value.setHigh(3000);
				// Life keys hold at 1 until time 0.66, then fall to 0.3 by time 1.
				value.setValuesAndTimes(new float[]{1f, 1f, 0.3f}, new float[]{0f, 0.66f, 1f});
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
				// X and Y scale get the same bounds, 10 and 5, as separate objects; uniform scale
				// is switched off below.
				value.setHighMin(5);
				value.setRelative(false);
				emitter.setScaleXValue(value);
			}
			{
				FloatKeyframes value = new FloatKeyframes();
				value.setActive(true);
				value.setConstant(0f);
				value.setHighMax(10);
				value.setHighMin(5);
				value.setRelative(false);
				emitter.setScaleYValue(value);
			}
			{
				FloatKeyframes value = new FloatKeyframes();
				value.setActive(false);
				value.reset();
				emitter.setRotationValue(value);
			}
			{
				FloatKeyframes value = new FloatKeyframes();
				value.setActive(true);
				value.setConstant(0f);
				value.setHigh(50);
				value.setRelative(false);
				emitter.setSpeedValue(value);
			}
			{
				FloatKeyframes value = new FloatKeyframes();
				value.setActive(true);
				value.setConstant(90f);
				value.setHighMax(225);
				value.setHighMin(315);
				// Angle bounds are 315 and 225 around a constant of 90, with a single key of 0
				// given through setValues and no times.
				value.setValues(new float[]{0f});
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
				value.setValuesAndTimes(new float[]{1f, 0f}, new float[]{0f, 1f});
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
				value.setStart(427f);
				// The X offset runs from 427 to -427, a span of 854, and the Y offset below runs
				// from 240 to 0. Both are FloatKeyframes held through their FloatRange supertype.
				value.setEnd(-427f);
				emitter.setXOffsetValue(value);
			}
			{
				FloatRange value = new FloatKeyframes();
				value.setActive(true);
				value.setStart(240f);
				value.setEnd(0f);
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

			// The region is found by the image path set at the top. libGDX findRegion returns null
			// if the atlas has no region by that name.
			emitter.setRegion(new Sprite(atlas.findRegion(emitter.getImagePath())));
			emitters.add(emitter);
		}
	}
}
