/*
 * Builds seven GCParticleEmitter instances entirely from values written in code and stores them,
 * in a fixed order, in the emitters array inherited from EmitterHolder. The constructor is the
 * only entry point. Each emitter is set up in one straight run: counts, delay and duration ranges,
 * keyframed values for emission, life, scale, rotation, speed, angle, velocity and transparency, a
 * ColorGradient tint, offsets and a SpawnSettings shape, then flags and a Sprite looked up in the
 * TextureAtlas by image path. Every value object is newly constructed inside its own brace block,
 * so no two emitters share a value instance, and code that reads emitters by index depends on the
 * add order kept here.
 */
package com.evbera.game.bwns.effects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.evbera.game.ColorGradient;
import com.evbera.game.GCParticleEmitter;
import com.evbera.game.GCParticleEmitter.SpawnShape;
import com.evbera.game.FloatRange;
import com.evbera.game.FloatKeyframes;
import com.evbera.game.SpawnSettings;

/**
 * Final, with the constructor as its only member, so another effect is added by writing one more
 * emitter block before the closing brace and ending it with emitters.add.
 */
final public class ParticleEffects extends EmitterHolder {
	// Builds every emitter from hard-coded settings; sprites come from the atlas by image path.
	public ParticleEffects(TextureAtlas atlas) {

		// Seven emitters are appended below in a fixed order. Every block follows the same
		// pattern: create, set name and image path, set each value, set the flags, set the sprite,
		// then emitters.add(emitter).
		emitters = new Array(8);
		// One local is reused for every emitter; once it is reassigned to the next new
		// GCParticleEmitter, any setter called on it changes the next emitter, so each block must
		// be complete before the next one starts.
		GCParticleEmitter emitter;

		// First emitter, "球", on image btnball: at most one particle (capacity 1, minimum 0) and a
		// duration of 10000.
		emitter = new GCParticleEmitter();
		emitter.setName("球");
		emitter.setImagePath("btnball");
		emitter.setCapacity(1);
		emitter.setMinParticles(0);

		{
			// Delay is active but held at a constant 0, so this emitter has no wait before it
			// starts; later emitters switch delay off instead with setActive(false) and reset().
			FloatRange range = new FloatRange();
			range.setActive(true);
			range.setConstant(0.0F);
			emitter.setDelayValue(range);
		}

		{
			FloatRange range = new FloatRange();
			range.setActive(true);
			range.setConstant(10000.0F);
			emitter.setDurationValue(range);
		}

		{
			// Only the high bound of 250 is set here; no values or times are given, so the
			// emission curve is left as a fresh FloatKeyframes starts out.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(250.0F);
			value.setRelative(false);
			emitter.setEmissionValue(value);
		}

		{
			// The life high of 10000 equals the duration set just above.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(10000.0F);
			// setValuesAndTimes always receives two arrays of equal length, and the second starts at 0.0
			// and rises. Both first values here are 1.0, so the curve is flat across the whole
			// timeline.
			value.setValuesAndTimes(new float[] { 1.0F, 1.0F }, new float[] { 0.0F, 1.0F });
			value.setRelative(false);
			emitter.setLifeValue(value);
		}

		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(0.0F);
			// A single-element values array with no times is used where the value does not change
			// over the timeline.
			value.setValues(new float[] { 0.0F });
			value.setRelative(false);
			emitter.setLifeOffsetValue(value);
		}

		{
			// Both axes get 105 in separate blocks, and uniform scale is switched off for this
			// emitter further down, so resizing it means editing both blocks.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(105.0F);
			value.setRelative(false);
			emitter.setScaleXValue(value);
		}

		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(105.0F);
			value.setRelative(false);
			emitter.setScaleYValue(value);
		}

		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(0.0F);
			value.setValues(new float[] { 0.0F });
			value.setRelative(false);
			emitter.setRotationValue(value);
		}

		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(0.0F);
			value.setValues(new float[] { 0.0F });
			value.setRelative(false);
			emitter.setSpeedValue(value);
		}

		{
			// Angle runs from a low of 90 to a high of 360, with both curve keys at 0.0; the
			// second key sits at 0.9794521 rather than at 1.0.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(90.0F);
			value.setHigh(360.0F);
			value.setValuesAndTimes(new float[] { 0.0F, 0.0F },
					new float[] { 0.0F, 0.9794521F });
			value.setRelative(false);
			emitter.setAngleValue(value);
		}

		{
			// Unlike the velocity Y block below, velocity X sets no curve values, only a low and
			// high of 0.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(0.0F);
			value.setRelative(false);
			emitter.setVelocityXValue(value);
		}

		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(0.0F);
			value.setValues(new float[] { 0.0F });
			value.setRelative(false);
			emitter.setVelocityYValue(value);
		}

		{
			// Transparency is set from 0 to 1 with no curve keys, so it falls back on the default
			// curve of a new FloatKeyframes.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(1.0F);
			value.setRelative(false);
			emitter.setTransparencyValue(value);
		}

		{
			// The tint is only activated; with no colours or times given, it keeps what a new
			// ColorGradient starts with. The second emitter does the same.
			ColorGradient tint = new ColorGradient();
			tint.setActive(true);
			emitter.setColorValue(tint);
		}

		{
			// The offset is declared as FloatRange but built as FloatKeyframes. This compiles
			// because a FloatKeyframes can be used wherever a FloatRange is expected, which is also
			// what the offset setters take.
			FloatRange range = new FloatKeyframes();
			range.setActive(true);
			range.setConstant(0.0F);
			emitter.setXOffsetValue(range);
		}

		{
			FloatRange range = new FloatKeyframes();
			range.setActive(true);
			range.setConstant(0.0F);
			emitter.setYOffsetValue(range);
		}

		{
			// No setShape call is made, so the default shape of SpawnSettings applies; the three
			// ellipse emitters set their shape explicitly.
			SpawnSettings shape = new SpawnSettings();
			shape.setActive(true);
			shape.setEdges(false);
			emitter.setSpawnShape(shape);
		}

		// This emitter tracks its position, loops and uses relative rotation. It also has a single
		// particle.
		emitter.setTrackPosition(true);
		emitter.setLooping(true);
		emitter.setRelativeRotation(true);
		// Additive blending stays off for the first four emitters in this list apart from "左3".
		emitter.setBlendEnabled(false);
		emitter.setUniformScale(false);
		// The sprite is looked up by getImagePath(), so setImagePath must stay above this line.
		// Each emitter gets its own Sprite instance, even when two emitters share an image path.
		emitter.setRegion(new Sprite(atlas.findRegion(emitter.getImagePath())));
		emitters.add(emitter);

		// Second emitter, "Untitled", on image blackcard2: one particle and the shortest non-zero
		// duration, 50.
		emitter = new GCParticleEmitter();
		emitter.setName("Untitled");
		emitter.setImagePath("blackcard2");
		emitter.setCapacity(1);
		emitter.setMinParticles(0);
		{
			FloatRange range = new FloatRange();
			range.setActive(true);
			range.setConstant(0.0F);
			emitter.setDelayValue(range);
		}
		{
			FloatRange range = new FloatRange();
			range.setActive(true);
			range.setConstant(50.0F);
			emitter.setDurationValue(range);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(250.0F);
			value.setRelative(false);
			emitter.setEmissionValue(value);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(1000.0F);
			value.setRelative(false);
			emitter.setLifeValue(value);
		}
		{
			// A value that is switched off is still created and reset() rather than passed as
			// null, so each setter always receives an object; the same setActive(false) and
			// reset() pair recurs for every disabled delay, life offset, angle, velocity and
			// offset below.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(false);
			value.reset();
			emitter.setLifeOffsetValue(value);
		}

		{
			// Three keys with three times: the scale X curve goes from 0.6727273 at time 0 down to
			// 0.0 near 0.52 and back up to 0.6181818 just before 1.0, against a high of 80.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(80.0F);
			value.setValuesAndTimes(
					new float[] { 0.6727273F, 0.0F, 0.6181818F },
					new float[] { 0.0F, 0.5205479F, 0.9931507F });
			value.setRelative(false);
			emitter.setScaleXValue(value);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(100.0F);
			// A single value with no times gives scale Y a flat 0.56363636 against a high of 100,
			// while scale X above varies over time.
			value.setValues(new float[] { 0.56363636F });
			value.setRelative(false);
			emitter.setScaleYValue(value);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(0.0F);
			value.setValues(new float[] { 0.0F });
			// The rotation value is set to relative while its low, high and values are all zero.
			value.setRelative(true);
			emitter.setRotationValue(value);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			// High is given as two bounds, 300 then 30, instead of one setHigh call, so the first
			// bound is larger than the second.
			value.setHighMin(300.0F);
			value.setHighMax(30.0F);
			value.setValues(new float[] { 0.0F });
			value.setRelative(false);
			emitter.setSpeedValue(value);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(360.0F);
			value.setValues(new float[] { 0.0F });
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
			// Transparency has two keys, 0.0 at time 0 and 1.0 at time 0.2, so the times array
			// stops at 0.2 instead of reaching 1.0.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(1.0F);
			value.setValuesAndTimes(new float[] { 0.0F, 1.0F },
					new float[] { 0.0F, 0.2F });
			value.setRelative(false);
			emitter.setTransparencyValue(value);
		}
		{
			ColorGradient tint = new ColorGradient();
			tint.setActive(true);
			emitter.setColorValue(tint);
		}
		{
			// Both offsets are switched off for this emitter, while the first emitter keeps them
			// active at 0.
			FloatRange range = new FloatKeyframes();
			range.setActive(false);
			range.reset();
			emitter.setXOffsetValue(range);
		}
		{
			FloatRange range = new FloatKeyframes();
			range.setActive(false);
			range.reset();
			emitter.setYOffsetValue(range);
		}
		{
			SpawnSettings shape = new SpawnSettings();
			shape.setActive(true);
			shape.setEdges(false);
			emitter.setSpawnShape(shape);
		}
		// This emitter does not track its position. Its one particle lives up to 1000 against a
		// duration of 50.
		emitter.setTrackPosition(false);
		emitter.setLooping(true);
		emitter.setRelativeRotation(true);
		emitter.setBlendEnabled(false);
		emitter.setUniformScale(false);
		emitter.setRegion(new Sprite(atlas.findRegion(emitter.getImagePath())));
		emitters.add(emitter);

		// Third emitter, "电光", on image 007: up to ten particles, no delay (switched off) and a
		// duration of 1000.
		emitter = new GCParticleEmitter();
		emitter.setName("电光");
		emitter.setImagePath("007");
		emitter.setCapacity(10);
		emitter.setMinParticles(0);
		{
			FloatRange range = new FloatRange();
			range.setActive(false);
			range.reset();
			emitter.setDelayValue(range);
		}
		{
			FloatRange range = new FloatRange();
			range.setActive(true);
			range.setConstant(1000.0F);
			emitter.setDurationValue(range);
		}
		{
			// Emission uses the highMin and highMax pair, 4 to 6, rather than a single high.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHighMin(4.0F);
			value.setHighMax(6.0F);
			value.setRelative(false);
			emitter.setEmissionValue(value);
		}
		{
			// Life high spans 120 down to 0 through highMin and highMax, and its curve falls from
			// 1.0 at time 0 to 0.5090909 at time 1.0.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHighMin(120.0F);
			value.setHighMax(0.0F);
			value.setValuesAndTimes(
					new float[] { 1.0F, 0.5090909F },
					new float[] { 0.0F, 1.0F });
			value.setRelative(false);
			emitter.setLifeValue(value);
		}
		{
			// The life offset is switched off here, as it is for every emitter after the first.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(false);
			value.reset();
			emitter.setLifeOffsetValue(value);
		}
		{
			// Scale X and scale Y both span 64 to 128 and fall to 0.0 by time 1.0, but start from
			// different keys, 0.45454547 and 0.4909091; uniform scale is switched on for this
			// emitter below.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHighMin(64.0F);
			value.setHighMax(128.0F);
			value.setValuesAndTimes(
					new float[] { 0.45454547F, 0.0F },
					new float[] { 0.0F, 1.0F });
			value.setRelative(false);
			emitter.setScaleXValue(value);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHighMin(64.0F);
			value.setHighMax(128.0F);
			value.setValuesAndTimes(
					new float[] { 0.4909091F, 0.0F },
					new float[] { 0.0F, 1.0F });
			value.setRelative(false);
			emitter.setScaleYValue(value);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setStart(90.0F);
			value.setEnd(180.0F);
			value.setHighMin(180.0F);
			value.setHighMax(360.0F);
			value.setValuesAndTimes(
					new float[] { 1.0F, 0.0F },
					new float[] { 0.0F, 0.5F });
			// The rotation value is set to relative, with low spanning 90–180 and high spanning
			// 180–360. The rotation curve stops at the timeline point 0.5 rather than 1.0.
			value.setRelative(true);
			emitter.setRotationValue(value);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(0.0F);
			value.setRelative(false);
			emitter.setSpeedValue(value);
		}
		{
			// Angle and both velocity values are switched off, and speed above is 0 throughout, so
			// this emitter sets no direction of travel.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(false);
			value.reset();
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
			FloatKeyframes transparency = new FloatKeyframes();
			transparency.setActive(true);
			transparency.setConstant(0.0F);
			transparency.setHigh(1.0F);
			// Four values against four times: transparency rises from 0.0 to 0.9649123 by about
			// 0.19, drops to 0.7368421 by about 0.71 and returns to 0.0 at 1.0.
			transparency.setValuesAndTimes(new float[] { 0.0F, 0.9649123F, 0.7368421F, 0.0F }, new float[] { 0.0F, 0.19178082F, 0.70547944F, 1.0F });
			transparency.setRelative(false);
			emitter.setTransparencyValue(transparency);
		}
		{
			ColorGradient tint = new ColorGradient();
			tint.setActive(true);
			// Six colour floats against two times, three floats per timeline point, so the colour
			// array must stay three times as long as the times array.
			tint.setColorsAndTimes(new float[] { 0.9647059F, 0.9843137F, 1.0F, 0.4509804F, 0.87058824F, 1.0F }, new float[] { 0.0F, 1.0F });
			emitter.setColorValue(tint);
		}

		{
			FloatRange range = new FloatKeyframes();
			range.setActive(true);
			range.setConstant(0.0F);
			emitter.setXOffsetValue(range);
		}
		{
			FloatRange range = new FloatKeyframes();
			range.setActive(true);
			range.setConstant(0.0F);
			emitter.setYOffsetValue(range);
		}
		{
			// Spawn width and height are both 0 to 90 and are paired with an ellipse shape whose
			// edges flag is set below.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(90.0F);
			value.setRelative(false);
			emitter.setSpawnWidthValue(value);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(90.0F);
			value.setRelative(false);
			emitter.setSpawnHeightValue(value);
		}
		{
			// One of three emitters that spawn on an ellipse with edges turned on; the other two
			// are "左3" and "3_clone".
			SpawnSettings shape = new SpawnSettings();
			shape.setActive(true);
			shape.setShape(SpawnShape.ellipse);
			shape.setEdges(true);
			emitter.setSpawnShape(shape);
		}
		emitter.setTrackPosition(false);
		// This is the only emitter with looping set to false. It is also one of only two that do
		// not track their position.
		emitter.setLooping(false);
		emitter.setRelativeRotation(false);
		emitter.setBlendEnabled(false);
		// This emitter uses uniform scale but does not blend additively, unlike the three additive
		// emitters further down.
		emitter.setUniformScale(true);
		emitter.setRegion(new Sprite(atlas.findRegion(emitter.getImagePath())));
		emitters.add(emitter);

		// Fourth emitter, "左3", on image 004: up to ten particles, duration 500, emission up to 20
		// and life up to 250.
		emitter = new GCParticleEmitter();
		emitter.setName("左3");
		emitter.setImagePath("004");
		emitter.setCapacity(10);
		emitter.setMinParticles(0);
		{
			FloatRange range = new FloatRange();
			range.setActive(false);
			range.reset();
			emitter.setDelayValue(range);
		}
		{
			FloatRange range = new FloatRange();
			range.setActive(true);
			range.setConstant(500.0F);
			emitter.setDurationValue(range);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(20.0F);
			value.setRelative(false);
			emitter.setEmissionValue(value);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(250.0F);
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
			// Only scale X is set for this emitter, with a low of 70 and a high of 30, and uniform
			// scale is turned on below; "5_clone" and "15_clone" follow the same single-axis
			// pattern.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(70.0F);
			value.setHigh(30.0F);
			value.setValuesAndTimes(
					new float[] { 0.72727275F, 0.0F },
					new float[] { 0.0F, 1.0F });
			value.setRelative(false);
			emitter.setScaleXValue(value);
		}
		{
			// The rotation low runs from 360 to 0 through setStart and setEnd rather than
			// setConstant, and both curve keys are 0.0; "5_clone" and "15_clone" use this same
			// block.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setStart(360.0F);
			value.setEnd(0.0F);
			value.setHigh(180.0F);
			value.setValuesAndTimes(
					new float[] { 0.0F, 0.0F },
					new float[] { 0.0F, 1.0F });
			value.setRelative(false);
			emitter.setRotationValue(value);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(0.0F);
			value.setRelative(false);
			emitter.setSpeedValue(value);
		}
		{
			// Angle spans a low of 90 to a high of 270 with a flat curve at 1.0; "5_clone" and
			// "15_clone" repeat these values exactly.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(90.0F);
			value.setHigh(270.0F);
			value.setValuesAndTimes(
					new float[] { 1.0F, 1.0F },
					new float[] { 0.0F, 1.0F });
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
			value.setConstant(0.0F);
			value.setHigh(1.0F);
			// Three keys: transparency goes from 0.0 up to 1.0 at about 0.205, then back to 0.0 at
			// 1.0.
			value.setValuesAndTimes(new float[] { 0.0F, 1.0F, 0.0F }, new float[] { 0.0F, 0.20547946F, 1.0F });
			value.setRelative(false);
			emitter.setTransparencyValue(value);
		}
		{
			ColorGradient tint = new ColorGradient();
			tint.setActive(true);
			// Twelve colour floats against four times, again three floats per point.
			tint.setColorsAndTimes(
					new float[] { 0.050980393F, 1.0F, 0.972549F,
							1.0F, 0.0F, 0.90588236F, 1.0F, 0.043137256F,
							0.9098039F, 0.047058824F, 1.0F, 0.9843137F },
					new float[] { 0.0F, 0.25394046F, 0.8248687F, 1.0F });
			emitter.setColorValue(tint);
		}
		{
			FloatRange range = new FloatKeyframes();
			range.setActive(false);
			range.reset();
			emitter.setXOffsetValue(range);
		}
		{
			FloatRange range = new FloatKeyframes();
			range.setActive(false);
			range.reset();
			emitter.setYOffsetValue(range);
		}
		{
			// Spawn width and height of 95 are slightly wider than the 90 that "电光" uses.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(95.0F);
			value.setRelative(false);
			emitter.setSpawnWidthValue(value);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(95.0F);
			value.setRelative(false);
			emitter.setSpawnHeightValue(value);
		}
		{
			SpawnSettings shape = new SpawnSettings();
			shape.setActive(true);
			shape.setShape(SpawnShape.ellipse);
			shape.setEdges(true);
			emitter.setSpawnShape(shape);
		}
		// With position tracking on, this emitter and those after it differ from the two emitters
		// above that have it off.
		emitter.setTrackPosition(true);
		emitter.setLooping(true);
		emitter.setRelativeRotation(false);
		// Additive blending is set on "左3", "5_clone" and "15_clone" only. All three also use
		// uniform scale.
		emitter.setBlendEnabled(true);
		emitter.setUniformScale(true);
		emitter.setRegion(new Sprite(atlas.findRegion(emitter.getImagePath())));
		emitters.add(emitter);

		// Fifth emitter, "3_clone", on image 017.
		emitter = new GCParticleEmitter();
		emitter.setName("3_clone");
		emitter.setImagePath("017");
		// This emitter sets the particle count through setMinParticlesAndCapacity instead of the max/min
		// pair used by every other emitter.
		emitter.setMinParticlesAndCapacity(0);
		{
			FloatRange range = new FloatRange();
			range.setActive(true);
			range.setConstant(0.0F);
			emitter.setDelayValue(range);
		}
		{
			// Duration is a constant 0, the only zero duration among the seven; looping is still
			// turned on below.
			FloatRange range = new FloatRange();
			range.setActive(true);
			range.setConstant(0.0F);
			emitter.setDurationValue(range);
		}
		{
			// Emission has a high of 50 but its only curve value is 0.0, and life below has the
			// same pattern with a high of 500.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(50.0F);
			value.setValues(new float[] { 0.0F });
			value.setRelative(false);
			emitter.setEmissionValue(value);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(500.0F);
			value.setValues(new float[] { 0.0F });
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
			// Scale X sets a low span of 1 to 3 and a high span of 5 to 10, with both curve keys
			// at 0.0.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setStart(1.0F);
			value.setEnd(3.0F);
			value.setHighMin(5.0F);
			value.setHighMax(10.0F);
			value.setValuesAndTimes(new float[] { 0.0F, 0.0F },
					new float[] { 0.0F, 1.0F });
			value.setRelative(false);
			emitter.setScaleXValue(value);
		}
		{
			// Scale Y is set separately even though uniform scale is turned on below; its curve
			// rises from 0.0 to 0.23636363 near the midpoint and returns to 0.0 at 1.0.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(25.0F);
			value.setHigh(20.0F);
			value.setValuesAndTimes(
					new float[] { 0.0F, 0.23636363F, 0.0F },
					new float[] { 0.0F, 0.5068493F, 1.0F });
			value.setRelative(false);
			emitter.setScaleYValue(value);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(180.0F);
			value.setRelative(false);
			emitter.setRotationValue(value);
		}
		{
			// Speed bounds are given as 200 then 50, with a flat curve at 0.0.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHighMin(200.0F);
			value.setHighMax(50.0F);
			value.setValuesAndTimes(new float[] { 0.0F, 0.0F },
					new float[] { 0.0F, 1.0F });
			value.setRelative(false);
			emitter.setSpeedValue(value);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(false);
			value.reset();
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
			FloatKeyframes transparency = new FloatKeyframes();
			transparency.setActive(true);
			transparency.setConstant(0.0F);
			transparency.setHigh(1.0F);
			// Transparency is held flat at 1.0 across the whole timeline.
			transparency.setValuesAndTimes(new float[] { 1.0F, 1.0F }, new float[] { 0.0F, 1.0F });
			transparency.setRelative(false);
			emitter.setTransparencyValue(transparency);
		}
		{
			ColorGradient tint = new ColorGradient();
			tint.setActive(true);
			// Nine colour floats against three times, three floats per point.
			tint.setColorsAndTimes(
					new float[] { 1.0F, 1.0F, 1.0F,
							0.972549F, 0.0F, 1.0F,
							0.29411766F, 0.84705883F, 1.0F },
					new float[] { 0.0F, 0.45884413F, 1.0F });
			emitter.setColorValue(tint);
		}
		{
			FloatRange range = new FloatKeyframes();
			range.setActive(false);
			range.reset();
			emitter.setXOffsetValue(range);
		}
		{
			FloatRange range = new FloatKeyframes();
			range.setActive(false);
			range.reset();
			emitter.setYOffsetValue(range);
		}
		{
			// Spawn width and height have a high of 90 but a single curve value of 0.0.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(90.0F);
			value.setValues(new float[] { 0.0F });
			value.setRelative(false);
			emitter.setSpawnWidthValue(value);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(90.0F);
			value.setValues(new float[] { 0.0F });
			value.setRelative(false);
			emitter.setSpawnHeightValue(value);
		}
		{
			SpawnSettings shape = new SpawnSettings();
			shape.setActive(true);
			shape.setShape(SpawnShape.ellipse);
			shape.setEdges(true);
			emitter.setSpawnShape(shape);
		}
		emitter.setTrackPosition(true);
		emitter.setLooping(true);
		// This is one of three emitters with relative rotation on, together with "球" and
		// "Untitled".
		emitter.setRelativeRotation(true);
		emitter.setBlendEnabled(false);
		emitter.setUniformScale(true);
		emitter.setRegion(new Sprite(atlas.findRegion(emitter.getImagePath())));
		emitters.add(emitter);

		// Sixth emitter, "5_clone", on image wsparticle_c_electric3, which "15_clone" also uses:
		// up to five particles, duration 1000.
		emitter = new GCParticleEmitter();
		emitter.setName("5_clone");
		emitter.setImagePath("wsparticle_c_electric3");
		emitter.setCapacity(5);
		emitter.setMinParticles(0);
		{
			FloatRange range = new FloatRange();
			range.setActive(false);
			range.reset();
			emitter.setDelayValue(range);
		}
		{
			FloatRange range = new FloatRange();
			range.setActive(true);
			range.setConstant(1000.0F);
			emitter.setDurationValue(range);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(5.0F);
			value.setRelative(false);
			emitter.setEmissionValue(value);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(1000.0F);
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
			// Scale X has a low of 150 and a high of 200; its curve rises to 0.25454545 near 0.51
			// and drops back to 0.0 at 0.98630136, so the final time stops short of 1.0.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(150.0F);
			value.setHigh(200.0F);
			value.setValuesAndTimes(
					new float[] { 0.0F, 0.25454545F, 0.0F },
					new float[] { 0.0F, 0.5068493F, 0.98630136F });
			value.setRelative(false);
			emitter.setScaleXValue(value);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setStart(360.0F);
			value.setEnd(0.0F);
			value.setHigh(180.0F);
			value.setValuesAndTimes(
					new float[] { 0.0F, 0.0F },
					new float[] { 0.0F, 1.0F });
			value.setRelative(false);
			emitter.setRotationValue(value);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(0.0F);
			value.setRelative(false);
			emitter.setSpeedValue(value);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(90.0F);
			value.setHigh(270.0F);
			value.setValuesAndTimes(
					new float[] { 1.0F, 1.0F },
					new float[] { 0.0F, 1.0F });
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
			// Transparency peaks at 1.0 at about 0.116, falls to 0.14035088 by about 0.40 and
			// reaches 0.0 at 1.0; "15_clone" copies these keys exactly.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(1.0F);
			value.setValuesAndTimes(
					new float[] { 0.0F, 1.0F, 0.14035088F, 0.0F },
					new float[] { 0.0F, 0.11643836F, 0.4041096F, 1.0F });
			value.setRelative(false);
			emitter.setTransparencyValue(value);
		}
		{
			ColorGradient tint = new ColorGradient();
			tint.setActive(true);
			// Nine colour floats against three times, three floats per point.
			tint.setColorsAndTimes(
					new float[] { 0.47058824F, 0.5254902F, 1.0F,
							0.7764706F, 0.84313726F, 1.0F, 0.047058824F,
							1.0F, 0.9843137F },
					new float[] { 0.0F, 0.4798599F, 1.0F });
			emitter.setColorValue(tint);
		}
		{
			FloatRange range = new FloatKeyframes();
			range.setActive(false);
			range.reset();
			emitter.setXOffsetValue(range);
		}
		{
			// Only the Y offset is kept active at 0 here, while the X offset above is switched
			// off.
			FloatRange range = new FloatKeyframes();
			range.setActive(true);
			range.setConstant(0.0F);
			emitter.setYOffsetValue(range);
		}
		{
			// No shape is set, so the SpawnSettings default applies, as it does for "15_clone".
			SpawnSettings shape = new SpawnSettings();
			shape.setActive(true);
			shape.setEdges(false);
			emitter.setSpawnShape(shape);
		}
		emitter.setTrackPosition(true);
		emitter.setLooping(true);
		emitter.setRelativeRotation(false);
		emitter.setBlendEnabled(true);
		emitter.setUniformScale(true);
		emitter.setRegion(new Sprite(atlas.findRegion(emitter.getImagePath())));
		emitters.add(emitter);

		emitter = new GCParticleEmitter();
		// This emitter mirrors "5_clone" in image, scale range, rotation, angle and transparency. It
		// differs in max count (1 vs 5), emission (1 vs 5), life (500 vs 1000), a delay span, its
		// tint and a disabled Y offset. Edit the two together if they should stay alike.
		emitter.setName("15_clone");
		emitter.setImagePath("wsparticle_c_electric3");
		emitter.setCapacity(1);
		emitter.setMinParticles(0);
		{
			// The delay is a span from 0 to 300 set through setStart and setEnd, the only emitter
			// whose delay is not a single constant.
			FloatRange range = new FloatRange();
			range.setActive(true);
			range.setStart(0.0F);
			range.setEnd(300.0F);
			emitter.setDelayValue(range);
		}
		{
			FloatRange range = new FloatRange();
			range.setActive(true);
			range.setConstant(1000.0F);
			emitter.setDurationValue(range);
		}
		{
			// An emission high of 1 matches the capacity of 1 set above.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(1.0F);
			value.setRelative(false);
			emitter.setEmissionValue(value);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(500.0F);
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
			// The scale range matches "5_clone", but the curve keys differ slightly: the peak is
			// 0.29090908 at about 0.493 instead of 0.25454545 at about 0.507.
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(150.0F);
			value.setHigh(200.0F);
			value.setValuesAndTimes(
					new float[] { 0.0F, 0.29090908F, 0.0F },
					new float[] { 0.0F, 0.49315068F, 0.98630136F });
			value.setRelative(false);
			emitter.setScaleXValue(value);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setStart(360.0F);
			value.setEnd(0.0F);
			value.setHigh(180.0F);
			value.setValuesAndTimes(
					new float[] { 0.0F, 0.0F },
					new float[] { 0.0F, 1.0F });
			value.setRelative(false);
			emitter.setRotationValue(value);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(0.0F);
			value.setHigh(0.0F);
			value.setRelative(false);
			emitter.setSpeedValue(value);
		}
		{
			FloatKeyframes value = new FloatKeyframes();
			value.setActive(true);
			value.setConstant(90.0F);
			value.setHigh(270.0F);
			value.setValuesAndTimes(
					new float[] { 1.0F, 1.0F },
					new float[] { 0.0F, 1.0F });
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
			FloatKeyframes transparency = new FloatKeyframes();
			transparency.setActive(true);
			transparency.setConstant(0.0F);
			transparency.setHigh(1.0F);
			transparency.setValuesAndTimes(
					new float[] { 0.0F, 1.0F, 0.14035088F, 0.0F },
					new float[] { 0.0F, 0.11643836F, 0.4041096F, 1.0F });
			transparency.setRelative(false);
			emitter.setTransparencyValue(transparency);
		}
		{
			// Six colour floats against two times, three floats per point.
			ColorGradient tint = new ColorGradient();
			tint.setActive(true);
			tint.setColorsAndTimes(
					new float[] { 1.0F, 0.8352941F, 0.0F,
							0.0F, 0.15294118F, 1.0F },
					new float[] { 0.0F, 1.0F });
			emitter.setColorValue(tint);
		}
		{
			FloatRange range = new FloatKeyframes();
			range.setActive(false);
			range.reset();
			emitter.setXOffsetValue(range);
		}
		{
			// Both offsets are switched off here, while "5_clone" keeps its Y offset active.
			FloatRange range = new FloatKeyframes();
			range.setActive(false);
			range.reset();
			emitter.setYOffsetValue(range);
		}
		{
			SpawnSettings shape = new SpawnSettings();
			shape.setActive(true);
			shape.setEdges(false);
			emitter.setSpawnShape(shape);
		}
		emitter.setTrackPosition(true);
		emitter.setLooping(true);
		emitter.setRelativeRotation(false);
		emitter.setBlendEnabled(true);
		emitter.setUniformScale(true);
		// This is the last add, leaving seven emitters in the array in the order they were built.
		emitter.setRegion(new Sprite(atlas.findRegion(emitter.getImagePath())));
		emitters.add(emitter);
	}
}
