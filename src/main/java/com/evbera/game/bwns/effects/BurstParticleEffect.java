/*
 * Fills the inherited emitters array with four configured GCParticleEmitter instances, each with a
 * sprite taken from the given atlas. Every emitter goes through the same steps in the same order:
 * name, image path and capacity, then one new value object per property, then the boolean flags,
 * then the sprite, then the add. The atlas is the only input, and it is read only through
 * findRegion. Properties that are switched off are still reset and assigned, so every property
 * setter receives an object.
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

/**
 * Builds four emitters and adds them in order: clone, flash, trail, burst. Blending is on for all
 * four, and uniform scale only for the first two. Each settings object is created fresh, so equal
 * numbers across emitters are copies, not shared instances.
 */
public final class BurstParticleEffect extends EmitterHolder {

	/**
	 * The atlas must hold a region for each image path used below: "005", "012" and "074". The
	 * region is looked up once per emitter, so "074" is looked up twice.
	 */
	public BurstParticleEffect(TextureAtlas atlas) {
		// An initial capacity of 8 leaves room past the four emitters added here, and the libGDX
		// Array grows if more are added.
		emitters = new Array(8);

		// New Emitter
		GCParticleEmitter clone = new GCParticleEmitter();
		// This emitter and flash both carry the name "0_clone". Only their image paths, "005" and
		// "012", tell them apart.
		clone.setName("0_clone");
		// The image path is also the atlas key. The sprite step at the end of this emitter reads
		// it back through getImagePath, so it must be set before that step.
		clone.setImagePath("005");
		clone.setCapacity(50);
		clone.setMinParticles(0);
		{
			// Delay is switched off and reset here, as it is for every emitter in both effects.
			FloatRange delay = new FloatRange();
			delay.setActive(false);
			delay.reset();
			clone.setDelayValue(delay);
		}
		{
			FloatRange duration = new FloatRange();
			duration.setActive(true);
			// Clone has a duration constant of 500, against 200 for the other three emitters in
			// this effect.
			duration.setConstant(500f);
			clone.setDurationValue(duration);
		}
		{
			FloatKeyframes emission = new FloatKeyframes();
			emission.setActive(true);
			emission.setConstant(0);
			// An emission high of 1000 matches burst, while flash uses 10 and trail uses 5.
			emission.setHigh(1000f);
			emission.setRelative(false);
			clone.setEmissionValue(emission);
		}
		{
			FloatKeyframes life = new FloatKeyframes();
			life.setActive(true);
			life.setConstant(0);
			// Life high is 500 for all four emitters in this effect, and none of them sets life
			// curve points.
			life.setHigh(500f);
			life.setRelative(false);
			clone.setLifeValue(life);
		}
		{
			FloatKeyframes lifeOffset = new FloatKeyframes();
			lifeOffset.setActive(false);
			lifeOffset.reset();
			clone.setLifeOffsetValue(lifeOffset);
		}
		{
			// Clone sets no scale y value, and neither does flash. These are the two emitters
			// built with uniform scale on.
			FloatKeyframes scaleX = new FloatKeyframes();
			scaleX.setActive(true);
			// Scale x has start 0, end 10 and high bounds 10 and 20.
			scaleX.setEnd(10);
			scaleX.setStart(0);
			scaleX.setHighMax(10f);
			scaleX.setHighMin(20f);
			// The curve has two points: 1 at time 0, falling to 0 at time 1. Burst's scale x uses
			// the same two points.
			scaleX.setValuesAndTimes(new float[] { 1f, 0f }, new float[] { 0f, 1f });
			scaleX.setRelative(false);
			clone.setScaleXValue(scaleX);
		}
		{
			FloatKeyframes rotation = new FloatKeyframes();
			rotation.setActive(false);
			rotation.reset();
			clone.setRotationValue(rotation);
		}
		{
			FloatKeyframes speed = new FloatKeyframes();
			speed.setActive(true);
			speed.setConstant(0);
			// The speed high bounds of 500 and 100 are repeated exactly in burst's speed value.
			speed.setHighMax(500f);
			speed.setHighMin(100f);
			speed.setRelative(false);
			clone.setSpeedValue(speed);
		}
		{
			FloatKeyframes angle = new FloatKeyframes();
			angle.setActive(true);
			angle.setConstant(0);
			// The angle high bounds are 0 and 360. Clone is the only emitter in this effect that
			// keeps angle active.
			angle.setHighMax(0f);
			angle.setHighMin(360f);
			angle.setRelative(false);
			clone.setAngleValue(angle);
		}
		{
			FloatKeyframes velocityX = new FloatKeyframes();
			velocityX.setActive(true);
			velocityX.setConstant(0);
			// The velocity x high bounds are -50 and 50. No other emitter in this effect turns
			// either velocity on.
			velocityX.setHighMax(-50f);
			velocityX.setHighMin(50f);
			velocityX.setRelative(false);
			clone.setVelocityXValue(velocityX);
		}
		{
			FloatKeyframes velocityY = new FloatKeyframes();
			velocityY.setActive(false);
			velocityY.reset();
			clone.setVelocityYValue(velocityY);
		}
		{
			FloatKeyframes transparency = new FloatKeyframes();
			transparency.setActive(true);
			transparency.setConstant(0);
			transparency.setHigh(1f);
			// Same transparency curve as the "dead" emitter in DotParticleEffect: a peak of 1 at 0.2, 0.75
			// at 0.8, and 0 at both ends.
			transparency.setValuesAndTimes(new float[] { 0f, 1f, 0.75f, 0f }, new float[] { 0f, 0.2f, 0.8f, 1f });
			transparency.setRelative(false);
			clone.setTransparencyValue(transparency);
		}
		{
			ColorGradient color = new ColorGradient();
			color.setActive(true);
			// Six values are passed against two times, which is three values per time: the first
			// three go with time 0 and the last three with time 1. Flash uses the same layout,
			// while trail and burst pass a single set of three through setColors.
			color.setColorsAndTimes(new float[] { 1, 0.6784314f, 0, 1, 0.6509804f, 0.4f }, new float[] {0f, 1f});
			clone.setColorValue(color);
		}
		{
			// The variable is declared as FloatRange but holds a FloatKeyframes. This compiles
			// because FloatKeyframes is a subclass of FloatRange, and only FloatRange methods can
			// be called through the variable.
			FloatRange xOffset = new FloatKeyframes();
			xOffset.setActive(true);
			// Clone is the only emitter in this effect with offsets active, both at a constant 0.
			// The other three switch their offsets off.
			xOffset.setConstant(0);
			clone.setXOffsetValue(xOffset);
		}
		{
			FloatRange yOffset = new FloatKeyframes();
			yOffset.setActive(true);
			yOffset.setConstant(0);
			clone.setYOffsetValue(yOffset);
		}
		{
			SpawnSettings spawnShape = new SpawnSettings();
			spawnShape.setActive(true);
			spawnShape.setEdges(false);
			clone.setSpawnShape(spawnShape);
		}
		// Track position and looping are off for every emitter in both effects.
		clone.setTrackPosition(false);
		clone.setLooping(false);
		clone.setRelativeRotation(false);
		clone.setUniformScale(true);
		clone.setBlendEnabled(true);
		{
			// findRegion returns null when the atlas has no region with this name, so the image
			// path set above must name an existing region before the Sprite is built from it.
			clone.setRegion(new Sprite(atlas.findRegion(clone.getImagePath())));
		}
		// Clone is added at index 0.
		emitters.add(clone);

		// New Emitter
		GCParticleEmitter flash = new GCParticleEmitter();
		flash.setName("0_clone");
		flash.setImagePath("012");
		// Flash has capacity 3 and min particles 1, against 50 and 0 for clone.
		flash.setCapacity(3);
		flash.setMinParticles(1);
		{
			FloatRange delay = new FloatRange();
			delay.setActive(false);
			delay.reset();
			flash.setDelayValue(delay);
		}
		{
			FloatRange duration = new FloatRange();
			duration.setActive(true);
			duration.setConstant(200f);
			flash.setDurationValue(duration);
		}
		{
			FloatKeyframes emission = new FloatKeyframes();
			emission.setActive(true);
			emission.setConstant(0);
			// Emission high is 10 over a duration constant of 200.
			emission.setHigh(10f);
			emission.setRelative(false);
			flash.setEmissionValue(emission);
		}
		{
			FloatKeyframes life = new FloatKeyframes();
			life.setActive(true);
			life.setConstant(0);
			life.setHigh(500f);
			life.setRelative(false);
			flash.setLifeValue(life);
		}
		{
			FloatKeyframes lifeOffset = new FloatKeyframes();
			lifeOffset.setActive(false);
			lifeOffset.reset();
			flash.setLifeOffsetValue(lifeOffset);
		}
		{
			FloatKeyframes scaleX = new FloatKeyframes();
			scaleX.setActive(true);
			// Scale x combines a constant of 10 with high 500. Its curve climbs from 0 to about
			// 0.27 at about 0.60 of the timeline, then reaches 1 at the end.
			scaleX.setConstant(10);
			scaleX.setHigh(500f);
			scaleX.setValuesAndTimes(new float[] { 0f, 0.27272728f, 1f }, new float[] { 0f, 0.5958904f, 1f });
			scaleX.setRelative(false);
			flash.setScaleXValue(scaleX);
		}
		{
			FloatKeyframes rotation = new FloatKeyframes();
			rotation.setActive(true);
			// Rotation runs from start 1 to end 360 with high 0. Trail and burst instead use start
			// 0, end 360 and high 90.
			rotation.setEnd(360f);
			rotation.setStart(1f);
			rotation.setHigh(0);
			rotation.setRelative(false);
			flash.setRotationValue(rotation);
		}
		{
			FloatKeyframes speed = new FloatKeyframes();
			// Speed, angle and both velocities stay off for flash, and the same holds for trail.
			speed.setActive(false);
			speed.reset();
			flash.setSpeedValue(speed);
		}
		{
			FloatKeyframes angle = new FloatKeyframes();
			angle.setActive(false);
			angle.reset();
			flash.setAngleValue(angle);
		}
		{
			FloatKeyframes velocityX = new FloatKeyframes();
			velocityX.setActive(false);
			velocityX.reset();
			flash.setVelocityXValue(velocityX);
		}
		{
			FloatKeyframes velocityY = new FloatKeyframes();
			velocityY.setActive(false);
			velocityY.reset();
			flash.setVelocityYValue(velocityY);
		}
		{
			FloatKeyframes transparency = new FloatKeyframes();
			transparency.setActive(true);
			transparency.setConstant(0);
			transparency.setHigh(1f);
			// The curve has three points: 0 at the start, full at 0.2 and back to 0 at the end. It
			// rises at the same time as clone's curve but has no 0.75 hold at 0.8.
			transparency.setValuesAndTimes(new float[] { 0f, 1f, 0f }, new float[] { 0f, 0.2f, 1f });
			transparency.setRelative(false);
			flash.setTransparencyValue(transparency);
		}
		{
			ColorGradient color = new ColorGradient();
			color.setActive(true);
			// The first three values go with time 0 and the last three with time 1, as in clone's
			// gradient.
			color.setColorsAndTimes(new float[] { 1, 1, 1, 1, 0.8627451f, 0.22352941f }, new float[] {0f, 1f});
			flash.setColorValue(color);
		}
		{
			FloatRange xOffset = new FloatKeyframes();
			xOffset.setActive(false);
			xOffset.reset();
			flash.setXOffsetValue(xOffset);
		}
		{
			FloatRange yOffset = new FloatKeyframes();
			yOffset.setActive(false);
			yOffset.reset();
			flash.setYOffsetValue(yOffset);
		}
		{
			SpawnSettings spawnShape = new SpawnSettings();
			spawnShape.setActive(true);
			spawnShape.setEdges(false);
			flash.setSpawnShape(spawnShape);
		}
		flash.setTrackPosition(false);
		flash.setLooping(false);
		flash.setRelativeRotation(false);
		flash.setUniformScale(true);
		flash.setBlendEnabled(true);
		{
			flash.setRegion(new Sprite(atlas.findRegion(flash.getImagePath())));
		}
		// Flash is added at index 1.
		emitters.add(flash);

		// New Emitter
		GCParticleEmitter trail = new GCParticleEmitter();
		trail.setName("1_clone");
		// Trail and burst share the "074" image, the color and the transparency curve. They differ in
		// scale, emission, spawn shape and relative rotation.
		trail.setImagePath("074");
		// Trail has capacity 5 and min particles 1, with emission high 5 over a duration of 200.
		trail.setCapacity(5);
		trail.setMinParticles(1);
		{
			FloatRange delay = new FloatRange();
			delay.setActive(false);
			delay.reset();
			trail.setDelayValue(delay);
		}
		{
			FloatRange duration = new FloatRange();
			duration.setActive(true);
			duration.setConstant(200f);
			trail.setDurationValue(duration);
		}
		{
			FloatKeyframes emission = new FloatKeyframes();
			emission.setActive(true);
			emission.setConstant(0);
			emission.setHigh(5f);
			emission.setRelative(false);
			trail.setEmissionValue(emission);
		}
		{
			FloatKeyframes life = new FloatKeyframes();
			life.setActive(true);
			life.setConstant(0);
			life.setHigh(500f);
			life.setRelative(false);
			trail.setLifeValue(life);
		}
		{
			FloatKeyframes lifeOffset = new FloatKeyframes();
			lifeOffset.setActive(false);
			lifeOffset.reset();
			trail.setLifeOffsetValue(lifeOffset);
		}
		{
			FloatKeyframes scaleX = new FloatKeyframes();
			scaleX.setActive(true);
			scaleX.setConstant(0);
			// With high 30, the scale x curve is 0 at the start, full at about 0.40, down to 0.2
			// at about 0.62 and 0 at the end.
			scaleX.setHigh(30f);
			scaleX.setValuesAndTimes(new float[] { 0f, 1f, 0.2f, 0f }, new float[] { 0f, 0.4041096f, 0.6164383f, 1f });
			scaleX.setRelative(false);
			trail.setScaleXValue(scaleX);
		}
		{
			// Trail and burst each set their own scale y. They are the two emitters in this effect
			// built with uniform scale off.
			FloatKeyframes scaleY = new FloatKeyframes();
			scaleY.setActive(true);
			scaleY.setConstant(0);
			// Scale y has high 800, against 30 for scale x. Its curve reaches about 0.98 at about
			// 0.44 and then 1 at the end, so it rises early and then nearly holds.
			scaleY.setHigh(800f);
			scaleY.setValuesAndTimes(new float[] { 0f, 0.9818182f, 1f }, new float[] { 0f, 0.43835616f, 1f });
			scaleY.setRelative(false);
			trail.setScaleYValue(scaleY);
		}
		{
			FloatKeyframes rotation = new FloatKeyframes();
			rotation.setActive(true);
			rotation.setEnd(360f);
			rotation.setStart(0);
			rotation.setHigh(90f);
			rotation.setRelative(false);
			trail.setRotationValue(rotation);
		}
		{
			FloatKeyframes speed = new FloatKeyframes();
			speed.setActive(false);
			speed.reset();
			trail.setSpeedValue(speed);
		}
		{
			FloatKeyframes angle = new FloatKeyframes();
			angle.setActive(false);
			angle.reset();
			trail.setAngleValue(angle);
		}
		{
			FloatKeyframes velocityX = new FloatKeyframes();
			velocityX.setActive(false);
			velocityX.reset();
			trail.setVelocityXValue(velocityX);
		}
		{
			FloatKeyframes velocityY = new FloatKeyframes();
			velocityY.setActive(false);
			velocityY.reset();
			trail.setVelocityYValue(velocityY);
		}
		{
			FloatKeyframes transparency = new FloatKeyframes();
			transparency.setActive(true);
			transparency.setConstant(0);
			transparency.setHigh(1f);
			// This curve is the same as burst's: 0, a peak of about 0.65 at about 0.19, then 0 at
			// the end. Unlike the curves on clone and flash, it never reaches 1.
			transparency.setValuesAndTimes(new float[] { 0f, 0.64912283f, 0f }, new float[] { 0f, 0.19178082f, 1f });
			transparency.setRelative(false);
			trail.setTransparencyValue(transparency);
		}
		{
			ColorGradient color = new ColorGradient();
			color.setActive(true);
			// Only one set of three values is passed and no times are given.
			color.setColors(new float[] { 1, 0.8352941f, 0 });
			trail.setColorValue(color);
		}
		{
			FloatRange xOffset = new FloatKeyframes();
			xOffset.setActive(false);
			xOffset.reset();
			trail.setXOffsetValue(xOffset);
		}
		{
			FloatRange yOffset = new FloatKeyframes();
			yOffset.setActive(false);
			yOffset.reset();
			trail.setYOffsetValue(yOffset);
		}
		{
			SpawnSettings spawnShape = new SpawnSettings();
			spawnShape.setActive(true);
			spawnShape.setEdges(false);
			trail.setSpawnShape(spawnShape);
		}
		trail.setTrackPosition(false);
		trail.setLooping(false);
		trail.setRelativeRotation(false);
		trail.setUniformScale(false);
		trail.setBlendEnabled(true);
		{
			trail.setRegion(new Sprite(atlas.findRegion(trail.getImagePath())));
		}
		// Trail is added at index 2.
		emitters.add(trail);

		// New Emitter
		GCParticleEmitter burst = new GCParticleEmitter();
		burst.setName("3_clone");
		burst.setImagePath("074");
		// Capacity is 50 and, further down, emission high is 1000, as on clone. Min particles is
		// 1, where clone has 0.
		burst.setCapacity(50);
		burst.setMinParticles(1);
		{
			FloatRange delay = new FloatRange();
			delay.setActive(false);
			delay.reset();
			burst.setDelayValue(delay);
		}
		{
			FloatRange duration = new FloatRange();
			duration.setActive(true);
			duration.setConstant(200f);
			burst.setDurationValue(duration);
		}
		{
			FloatKeyframes emission = new FloatKeyframes();
			emission.setActive(true);
			emission.setConstant(0);
			emission.setHigh(1000f);
			emission.setRelative(false);
			burst.setEmissionValue(emission);
		}
		{
			FloatKeyframes life = new FloatKeyframes();
			life.setActive(true);
			life.setConstant(0);
			life.setHigh(500f);
			life.setRelative(false);
			burst.setLifeValue(life);
		}
		{
			FloatKeyframes lifeOffset = new FloatKeyframes();
			lifeOffset.setActive(false);
			lifeOffset.reset();
			burst.setLifeOffsetValue(lifeOffset);
		}
		{
			FloatKeyframes scaleX = new FloatKeyframes();
			scaleX.setActive(true);
			// Scale x has start 20, end 5 and high 5, paired with the falling curve from 1 at time
			// 0 to 0 at time 1.
			scaleX.setEnd(5f);
			scaleX.setStart(20f);
			scaleX.setHigh(5f);
			scaleX.setValuesAndTimes(new float[] { 1f, 0f }, new float[] { 0f, 1f });
			scaleX.setRelative(false);
			burst.setScaleXValue(scaleX);
		}
		{
			FloatKeyframes scaleY = new FloatKeyframes();
			scaleY.setActive(true);
			scaleY.setConstant(0);
			// Scale y has high bounds 300 and 100 and a straight rising curve from 0 to 1, so
			// scale x falls while scale y grows.
			scaleY.setHighMax(300f);
			scaleY.setHighMin(100f);
			scaleY.setValuesAndTimes(new float[] { 0f, 1f }, new float[] { 0f, 1f });
			scaleY.setRelative(false);
			burst.setScaleYValue(scaleY);
		}
		{
			FloatKeyframes rotation = new FloatKeyframes();
			rotation.setActive(true);
			rotation.setEnd(360f);
			rotation.setStart(0);
			rotation.setHigh(90f);
			rotation.setRelative(false);
			burst.setRotationValue(rotation);
		}	
		{
			// Burst and clone are the only emitters in this effect with speed active, and both use
			// high bounds 500 and 100.
			FloatKeyframes speed = new FloatKeyframes();
			speed.setActive(true);
			speed.setConstant(0);
			speed.setHighMax(500f);
			speed.setHighMin(100f);
			speed.setRelative(false);
			burst.setSpeedValue(speed);
		}
		{
			FloatKeyframes angle = new FloatKeyframes();
			angle.setActive(false);
			angle.reset();
			burst.setAngleValue(angle);
		}
		{
			FloatKeyframes velocityX = new FloatKeyframes();
			velocityX.setActive(false);
			velocityX.reset();
			burst.setVelocityXValue(velocityX);
		}
		{
			FloatKeyframes velocityY = new FloatKeyframes();
			velocityY.setActive(false);
			velocityY.reset();
			burst.setVelocityYValue(velocityY);
		}
		{
			FloatKeyframes transparency = new FloatKeyframes();
			transparency.setActive(true);
			transparency.setConstant(0);
			transparency.setHigh(1f);
			transparency.setValuesAndTimes(new float[] { 0f, 0.64912283f, 0f }, new float[] { 0f, 0.19178082f, 1f });
			transparency.setRelative(false);
			burst.setTransparencyValue(transparency);
		}
		{
			ColorGradient color = new ColorGradient();
			color.setActive(true);
			color.setColors(new float[] { 1, 0.8352941f, 0 });
			burst.setColorValue(color);
		}
		{
			FloatRange xOffset = new FloatKeyframes();
			xOffset.setActive(false);
			xOffset.reset();
			burst.setXOffsetValue(xOffset);
		}
		{
			FloatRange yOffset = new FloatKeyframes();
			yOffset.setActive(false);
			yOffset.reset();
			burst.setYOffsetValue(yOffset);
		}
		{
			// Spawn width and height, both with high 10, are set only on burst. No other emitter
			// in either effect calls these two setters.
			FloatKeyframes spawnWidth = new FloatKeyframes();
			spawnWidth.setActive(true);
			spawnWidth.setConstant(0);
			spawnWidth.setHigh(10f);
			spawnWidth.setRelative(false);
			burst.setSpawnWidthValue(spawnWidth);
		}
		{
			FloatKeyframes spawnHeight = new FloatKeyframes();
			spawnHeight.setActive(true);
			spawnHeight.setConstant(0);
			spawnHeight.setHigh(10f);
			spawnHeight.setRelative(false);
			burst.setSpawnHeightValue(spawnHeight);
		}
		{
			SpawnSettings spawnShape = new SpawnSettings();
			spawnShape.setActive(true);
			// This is the only emitter in either effect given a shape (ellipse) and edges set. The
			// others keep the shape SpawnSettings starts with.
			spawnShape.setShape(SpawnShape.ellipse);
			spawnShape.setEdges(true);
			burst.setSpawnShape(spawnShape);
		}
		burst.setTrackPosition(false);
		burst.setLooping(false);
		// Relative rotation is on only here. Every other emitter, in this effect and in
		// DotParticleEffect, turns it off.
		burst.setRelativeRotation(true);
		burst.setUniformScale(false); 
		burst.setBlendEnabled(true);
		{
			burst.setRegion(new Sprite(atlas.findRegion(burst.getImagePath())));
		}
		// Burst is added last, at index 3.
		emitters.add(burst);
		
	}

}
