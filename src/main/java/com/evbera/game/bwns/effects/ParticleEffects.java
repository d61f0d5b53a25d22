package com.evbera.game.bwns.effects;

import com.badlogic.gdx.graphics.g2d.u;
import com.badlogic.gdx.graphics.g2d.w;
import com.badlogic.gdx.utils.a_2;
import com.evbera.game.ColorValue;
import com.evbera.game.GCParticleEmitter;
import com.evbera.game.GCParticleEmitter.SpawnShape;
import com.evbera.game.RangedValue;
import com.evbera.game.ScaledValue;
import com.evbera.game.ShapeValue;

/**
 * Holds a fixed set of emitters whose settings are all hard-coded in the constructor. Nothing is
 * read from a file except the sprite images.
 */
final public class ParticleEffects extends EmitterHolder {
	// Builds every emitter from hard-coded settings; sprites come from the atlas by image path.
	public ParticleEffects(w atlas) {

		// Seven emitters are appended below in a fixed order. Every block follows the same
		// pattern: create, set name and image path, set each value, set the flags, set the sprite,
		// then list.a(emitter).
		emitters = new a_2(8);
		a_2 list = emitters;
		GCParticleEmitter emitter;

		emitter = new GCParticleEmitter();
		emitter.setName("球");
		emitter.setImagePath("btnball");
		// At most one particle exists, so the emission high of 250 cannot raise the number on
		// screen above one.
		emitter.setMaxParticleCount(1);
		emitter.setMinParticleCount(0);

		{
			RangedValue timeline = new RangedValue();
			timeline.setActive(true);
			timeline.setLow(0.0F);
			emitter.setDelay(timeline);
		}

		{
			RangedValue timeline = new RangedValue();
			timeline.setActive(true);
			// The duration of 10000 matches the life high set below. A particle can therefore last
			// as long as one cycle of the emitter.
			timeline.setLow(10000.0F);
			emitter.setDuration(timeline);
		}

		{
			ScaledValue scaling = new ScaledValue();
			scaling.setActive(true);
			scaling.setLow(0.0F);
			scaling.setHigh(250.0F);
			scaling.setRelative(false);
			emitter.setEmission(scaling);
		}

		{
			ScaledValue scaling = new ScaledValue();
			scaling.setActive(true);
			scaling.setLow(0.0F);
			scaling.setHigh(10000.0F);
			// setCurve always receives two arrays of equal length, and the second starts at 0.0
			// and rises. Both first values here are 1.0, so the curve is flat across the whole
			// timeline.
			scaling.setCurve(new float[] { 1.0F, 1.0F }, new float[] { 0.0F, 1.0F });
			scaling.setRelative(false);
			// The life high equals the duration above (10000). Changing one without the other
			// makes particle life and emitter cycle diverge.
			emitter.setLife(scaling);
		}

		{
			ScaledValue scaling = new ScaledValue();
			scaling.setActive(true);
			scaling.setLow(0.0F);
			scaling.setHigh(0.0F);
			// A single-element scaling with no curve is used where the value does not change over
			// the timeline.
			scaling.setScaling(new float[] { 0.0F });
			scaling.setRelative(false);
			emitter.setLifeOffset(scaling);
		}

		{
			ScaledValue scaling = new ScaledValue();
			scaling.setActive(true);
			scaling.setLow(0.0F);
			scaling.setHigh(105.0F);
			scaling.setRelative(false);
			emitter.setScaleX(scaling);
		}

		{
			ScaledValue scaling = new ScaledValue();
			scaling.setActive(true);
			scaling.setLow(0.0F);
			scaling.setHigh(105.0F);
			scaling.setRelative(false);
			emitter.setScaleY(scaling);
		}

		{
			ScaledValue scaling = new ScaledValue();
			scaling.setActive(true);
			scaling.setLow(0.0F);
			scaling.setHigh(0.0F);
			scaling.setScaling(new float[] { 0.0F });
			scaling.setRelative(false);
			emitter.setRotation(scaling);
		}

		{
			ScaledValue scaling = new ScaledValue();
			scaling.setActive(true);
			scaling.setLow(0.0F);
			scaling.setHigh(0.0F);
			scaling.setScaling(new float[] { 0.0F });
			scaling.setRelative(false);
			emitter.setVelocity(scaling);
		}

		{
			// The angle runs from a low of 90 to a high of 360. The curve stays at 0 throughout,
			// so the high end has no effect.
			ScaledValue scaling = new ScaledValue();
			scaling.setActive(true);
			scaling.setLow(90.0F);
			scaling.setHigh(360.0F);
			scaling.setCurve(new float[] { 0.0F, 0.0F },
					new float[] { 0.0F, 0.9794521F });
			scaling.setRelative(false);
			emitter.setAngle(scaling);
		}

		{
			ScaledValue scaling = new ScaledValue();
			scaling.setActive(true);
			scaling.setLow(0.0F);
			scaling.setHigh(0.0F);
			scaling.setRelative(false);
			emitter.setWind(scaling);
		}

		{
			ScaledValue scaling = new ScaledValue();
			scaling.setActive(true);
			scaling.setLow(0.0F);
			scaling.setHigh(0.0F);
			scaling.setScaling(new float[] { 0.0F });
			scaling.setRelative(false);
			emitter.setGravity(scaling);
		}

		{
			ScaledValue scaling = new ScaledValue();
			scaling.setActive(true);
			scaling.setLow(0.0F);
			scaling.setHigh(1.0F);
			scaling.setRelative(false);
			emitter.setTransparency(scaling);
		}

		{
			ColorValue colors = new ColorValue();
			colors.setActive(true);
			emitter.setTint(colors);
		}

		{
			// The offset is declared as RangedValue but built as ScaledValue. This compiles
			// because a ScaledValue can be used wherever a RangedValue is expected, which is also
			// what the offset setters take.
			RangedValue scaling = new ScaledValue();
			scaling.setActive(true);
			scaling.setLow(0.0F);
			emitter.setXOffset(scaling);
		}

		{
			RangedValue scaling = new ScaledValue();
			scaling.setActive(true);
			scaling.setLow(0.0F);
			emitter.setYOffset(scaling);
		}

		{
			ShapeValue spawnshap = new ShapeValue();
			spawnshap.setActive(true);
			spawnshap.setEdges(false);
			emitter.setSpawnShape(spawnshap);
		}

		// Only the first emitter is attached, continuous and aligned at once. It also has a single
		// particle.
		emitter.setAttached(true);
		emitter.setContinuous(true);
		emitter.setAligned(true);
		emitter.setAdditive(false);
		emitter.setBehind(false);
		// The sprite is looked up by getImagePath(), so setImagePath must stay above this line.
		// Each emitter gets its own u instance, even when two emitters share an image path.
		emitter.setSprite(new u(atlas.a(emitter.getImagePath())));
		list.a(emitter);

		list = emitters;
		emitter = new GCParticleEmitter();
		emitter.setName("Untitled");
		emitter.setImagePath("blackcard2");
		emitter.setMaxParticleCount(1);
		emitter.setMinParticleCount(0);
		{
			RangedValue range = new RangedValue();
			range.setActive(true);
			range.setLow(0.0F);
			emitter.setDelay(range);
		}
		{
			RangedValue range = new RangedValue();
			range.setActive(true);
			// The duration of 50 is far shorter than the life high of 1000 set below, so a
			// particle can outlive the cycle that spawned it.
			range.setLow(50.0F);
			emitter.setDuration(range);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHigh(250.0F);
			value.setRelative(false);
			emitter.setEmission(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHigh(1000.0F);
			value.setRelative(false);
			emitter.setLife(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(false);
			// Disabled values are still built, reset and passed in, so no property of this emitter
			// is left unset. Keep this pattern when turning a value off rather than skipping the
			// setter.
			value.reset();
			emitter.setLifeOffset(value);
		}

		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHigh(80.0F);
			value.setCurve(
					new float[] { 0.6727273F, 0.0F, 0.6181818F },
					new float[] { 0.0F, 0.5205479F, 0.9931507F });
			value.setRelative(false);
			emitter.setScaleX(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHigh(100.0F);
			value.setScaling(new float[] { 0.56363636F });
			value.setRelative(false);
			emitter.setScaleY(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHigh(0.0F);
			value.setScaling(new float[] { 0.0F });
			// Rotation on this emitter is marked relative while its low, high and scaling are all
			// zero.
			value.setRelative(true);
			emitter.setRotation(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHighMin(300.0F);
			value.setHighMax(30.0F);
			value.setScaling(new float[] { 0.0F });
			value.setRelative(false);
			emitter.setVelocity(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHigh(360.0F);
			value.setScaling(new float[] { 0.0F });
			value.setRelative(false);
			emitter.setAngle(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(false);
			value.reset();
			emitter.setWind(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(false);
			value.reset();
			emitter.setGravity(value);
		}

		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHigh(1.0F);
			// The transparency goes from 0 to 1 over the first 0.2 of the timeline and holds
			// there, since no later point is given.
			value.setCurve(new float[] { 0.0F, 1.0F },
					new float[] { 0.0F, 0.2F });
			value.setRelative(false);
			emitter.setTransparency(value);
		}
		{
			ColorValue tint = new ColorValue();
			tint.setActive(true);
			emitter.setTint(tint);
		}
		{
			RangedValue range = new ScaledValue();
			range.setActive(false);
			range.reset();
			emitter.setXOffset(range);
		}
		{
			RangedValue range = new ScaledValue();
			range.setActive(false);
			range.reset();
			emitter.setYOffset(range);
		}
		{
			ShapeValue shape = new ShapeValue();
			shape.setActive(true);
			shape.setEdges(false);
			emitter.setSpawnShape(shape);
		}
		// This emitter is not attached. Its one particle lives up to 1000 against a duration of
		// 50.
		emitter.setAttached(false);
		emitter.setContinuous(true);
		emitter.setAligned(true);
		emitter.setAdditive(false);
		emitter.setBehind(false);
		emitter.setSprite(new u(atlas.a(emitter.getImagePath())));
		list.a(emitter);

		list = emitters;
		emitter = new GCParticleEmitter();
		emitter.setName("电光");
		emitter.setImagePath("007");
		// Up to ten particles are allowed, with emission high between 4 and 6 and a duration of
		// 1000.
		emitter.setMaxParticleCount(10);
		emitter.setMinParticleCount(0);
		{
			RangedValue range = new RangedValue();
			range.setActive(false);
			range.reset();
			emitter.setDelay(range);
		}
		{
			RangedValue range = new RangedValue();
			range.setActive(true);
			range.setLow(1000.0F);
			emitter.setDuration(range);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHighMin(4.0F);
			value.setHighMax(6.0F);
			value.setRelative(false);
			emitter.setEmission(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHighMin(120.0F);
			value.setHighMax(0.0F);
			value.setCurve(
					new float[] { 1.0F, 0.5090909F },
					new float[] { 0.0F, 1.0F });
			value.setRelative(false);
			emitter.setLife(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(false);
			value.reset();
			emitter.setLifeOffset(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHighMin(64.0F);
			value.setHighMax(128.0F);
			value.setCurve(
					new float[] { 0.45454547F, 0.0F },
					new float[] { 0.0F, 1.0F });
			value.setRelative(false);
			emitter.setScaleX(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHighMin(64.0F);
			value.setHighMax(128.0F);
			value.setCurve(
					new float[] { 0.4909091F, 0.0F },
					new float[] { 0.0F, 1.0F });
			value.setRelative(false);
			emitter.setScaleY(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLowMin(90.0F);
			value.setLowMax(180.0F);
			value.setHighMin(180.0F);
			value.setHighMax(360.0F);
			value.setCurve(
					new float[] { 1.0F, 0.0F },
					new float[] { 0.0F, 0.5F });
			// Rotation here is marked relative, with low spanning 90–180 and high spanning
			// 180–360. The rotation curve stops at the timeline point 0.5 rather than 1.0.
			value.setRelative(true);
			emitter.setRotation(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHigh(0.0F);
			value.setRelative(false);
			emitter.setVelocity(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(false);
			value.reset();
			emitter.setAngle(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(false);
			value.reset();
			emitter.setWind(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(false);
			value.reset();
			emitter.setGravity(value);
		}

		{
			ScaledValue life = new ScaledValue();
			life.setActive(true);
			life.setLow(0.0F);
			life.setHigh(1.0F);
			// The transparency rises from 0 to about 0.96 by the point 0.19, falls to about 0.74
			// by 0.71, and reaches 0 at the end of the timeline.
			life.setCurve(new float[] { 0.0F, 0.9649123F, 0.7368421F, 0.0F }, new float[] { 0.0F, 0.19178082F, 0.70547944F, 1.0F });
			life.setRelative(false);
			emitter.setTransparency(life);
		}
		{
			ColorValue line = new ColorValue();
			line.setActive(true);
			// Tint colors hold three values per timeline point: 6 values for the 2 points here.
			// Adding a point without adding three values breaks that pairing.
			line.setColors(new float[] { 0.9647059F, 0.9843137F, 1.0F, 0.4509804F, 0.87058824F, 1.0F }, new float[] { 0.0F, 1.0F });
			emitter.setTint(line);
		}

		{
			RangedValue range = new ScaledValue();
			range.setActive(true);
			range.setLow(0.0F);
			emitter.setXOffset(range);
		}
		{
			RangedValue range = new ScaledValue();
			range.setActive(true);
			range.setLow(0.0F);
			emitter.setYOffset(range);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHigh(90.0F);
			value.setRelative(false);
			emitter.setSpawnWidth(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHigh(90.0F);
			value.setRelative(false);
			emitter.setSpawnHeight(value);
		}
		{
			ShapeValue shape = new ShapeValue();
			shape.setActive(true);
			// Spawn width and height are set only on the emitters that choose the ellipse shape.
			// Here both are 90, so the ellipse is a circle, and edges true keeps it to the
			// outline.
			shape.setShape(SpawnShape.ellipse);
			shape.setEdges(true);
			emitter.setSpawnShape(shape);
		}
		emitter.setAttached(false);
		// This is the only emitter with continuous set to false. It is also one of only two that
		// are not attached.
		emitter.setContinuous(false);
		emitter.setAligned(false);
		emitter.setAdditive(false);
		// This emitter draws behind but is not additive, unlike the three additive emitters
		// further down.
		emitter.setBehind(true);
		emitter.setSprite(new u(atlas.a(emitter.getImagePath())));
		list.a(emitter);

		list = emitters;
		emitter = new GCParticleEmitter();
		emitter.setName("左3");
		emitter.setImagePath("004");
		emitter.setMaxParticleCount(10);
		emitter.setMinParticleCount(0);
		{
			RangedValue range = new RangedValue();
			range.setActive(false);
			range.reset();
			emitter.setDelay(range);
		}
		{
			RangedValue range = new RangedValue();
			range.setActive(true);
			range.setLow(500.0F);
			emitter.setDuration(range);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHigh(20.0F);
			value.setRelative(false);
			emitter.setEmission(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHigh(250.0F);
			value.setRelative(false);
			emitter.setLife(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(false);
			value.reset();
			emitter.setLifeOffset(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(70.0F);
			value.setHigh(30.0F);
			value.setCurve(
					new float[] { 0.72727275F, 0.0F },
					new float[] { 0.0F, 1.0F });
			value.setRelative(false);
			emitter.setScaleX(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLowMin(360.0F);
			value.setLowMax(0.0F);
			value.setHigh(180.0F);
			value.setCurve(
					new float[] { 0.0F, 0.0F },
					new float[] { 0.0F, 1.0F });
			value.setRelative(false);
			emitter.setRotation(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHigh(0.0F);
			value.setRelative(false);
			emitter.setVelocity(value);
		}
		{
			// The angle spans 90 to 270 with a flat curve of 1.0. "5_clone" and "15_clone" repeat
			// the same angle setup.
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(90.0F);
			value.setHigh(270.0F);
			value.setCurve(
					new float[] { 1.0F, 1.0F },
					new float[] { 0.0F, 1.0F });
			value.setRelative(false);
			emitter.setAngle(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(false);
			value.reset();
			emitter.setWind(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(false);
			value.reset();
			emitter.setGravity(value);
		}

		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHigh(1.0F);
			// The transparency peaks at 1.0 at timeline point about 0.21 and returns to 0 at the
			// end.
			value.setCurve(new float[] { 0.0F, 1.0F, 0.0F }, new float[] { 0.0F, 0.20547946F, 1.0F });
			value.setRelative(false);
			emitter.setTransparency(value);
		}
		{
			ColorValue tint = new ColorValue();
			tint.setActive(true);
			// This tint has 12 color values against 4 timeline points, which is three values per
			// point, like every other tint here.
			tint.setColors(
					new float[] { 0.050980393F, 1.0F, 0.972549F,
							1.0F, 0.0F, 0.90588236F, 1.0F, 0.043137256F,
							0.9098039F, 0.047058824F, 1.0F, 0.9843137F },
					new float[] { 0.0F, 0.25394046F, 0.8248687F, 1.0F });
			emitter.setTint(tint);
		}
		{
			RangedValue range = new ScaledValue();
			range.setActive(false);
			range.reset();
			emitter.setXOffset(range);
		}
		{
			RangedValue range = new ScaledValue();
			range.setActive(false);
			range.reset();
			emitter.setYOffset(range);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHigh(95.0F);
			value.setRelative(false);
			emitter.setSpawnWidth(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHigh(95.0F);
			value.setRelative(false);
			emitter.setSpawnHeight(value);
		}
		{
			ShapeValue shape = new ShapeValue();
			shape.setActive(true);
			// Width and height are both 95, so this ellipse is also a circle outline, slightly
			// wider than the 90 used by the other ellipse emitters.
			shape.setShape(SpawnShape.ellipse);
			shape.setEdges(true);
			emitter.setSpawnShape(shape);
		}
		emitter.setAttached(true);
		emitter.setContinuous(true);
		emitter.setAligned(false);
		// Additive blending is set on "左3", "5_clone" and "15_clone" only. All three also draw
		// behind.
		emitter.setAdditive(true);
		emitter.setBehind(true);
		emitter.setSprite(new u(atlas.a(emitter.getImagePath())));
		list.a(emitter);

		list = emitters;
		emitter = new GCParticleEmitter();
		emitter.setName("3_clone");
		emitter.setImagePath("017");
		// This emitter sets the particle count through setParticleCount instead of the max/min
		// pair used by every other emitter.
		emitter.setParticleCount(0);
		{
			RangedValue range = new RangedValue();
			range.setActive(true);
			range.setLow(0.0F);
			emitter.setDelay(range);
		}
		{
			RangedValue range = new RangedValue();
			range.setActive(true);
			range.setLow(0.0F);
			emitter.setDuration(range);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHigh(50.0F);
			value.setScaling(new float[] { 0.0F });
			value.setRelative(false);
			emitter.setEmission(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHigh(500.0F);
			value.setScaling(new float[] { 0.0F });
			value.setRelative(false);
			emitter.setLife(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(false);
			value.reset();
			emitter.setLifeOffset(value);
		}
		{
			// Scale X gives both low and high as spans (1–3 and 5–10) with a flat curve of 0, so
			// only the low span shapes the result.
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLowMin(1.0F);
			value.setLowMax(3.0F);
			value.setHighMin(5.0F);
			value.setHighMax(10.0F);
			value.setCurve(new float[] { 0.0F, 0.0F },
					new float[] { 0.0F, 1.0F });
			value.setRelative(false);
			emitter.setScaleX(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			// Scale Y runs from 25 to 20, with the curve peaking near 0.24 at the midpoint and
			// returning to 0.
			value.setLow(25.0F);
			value.setHigh(20.0F);
			value.setCurve(
					new float[] { 0.0F, 0.23636363F, 0.0F },
					new float[] { 0.0F, 0.5068493F, 1.0F });
			value.setRelative(false);
			emitter.setScaleY(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHigh(180.0F);
			value.setRelative(false);
			emitter.setRotation(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHighMin(200.0F);
			value.setHighMax(50.0F);
			value.setCurve(new float[] { 0.0F, 0.0F },
					new float[] { 0.0F, 1.0F });
			value.setRelative(false);
			emitter.setVelocity(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(false);
			value.reset();
			emitter.setAngle(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(false);
			value.reset();
			emitter.setWind(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(false);
			value.reset();
			emitter.setGravity(value);
		}

		{
			ScaledValue ifeload = new ScaledValue();
			ifeload.setActive(true);
			ifeload.setLow(0.0F);
			ifeload.setHigh(1.0F);
			ifeload.setCurve(new float[] { 1.0F, 1.0F }, new float[] { 0.0F, 1.0F });
			ifeload.setRelative(false);
			emitter.setTransparency(ifeload);
		}
		{
			ColorValue timeline = new ColorValue();
			timeline.setActive(true);
			// This tint has 9 color values for 3 timeline points. The count must stay at three
			// times the timeline length.
			timeline.setColors(
					new float[] { 1.0F, 1.0F, 1.0F,
							0.972549F, 0.0F, 1.0F,
							0.29411766F, 0.84705883F, 1.0F },
					new float[] { 0.0F, 0.45884413F, 1.0F });
			emitter.setTint(timeline);
		}
		{
			RangedValue color = new ScaledValue();
			color.setActive(false);
			color.reset();
			emitter.setXOffset(color);
		}
		{
			RangedValue ime = new ScaledValue();
			ime.setActive(false);
			ime.reset();
			emitter.setYOffset(ime);
		}
		{
			ScaledValue field = new ScaledValue();
			field.setActive(true);
			field.setLow(0.0F);
			field.setHigh(90.0F);
			field.setScaling(new float[] { 0.0F });
			field.setRelative(false);
			emitter.setSpawnWidth(field);
		}
		{
			ScaledValue field = new ScaledValue();
			field.setActive(true);
			field.setLow(0.0F);
			field.setHigh(90.0F);
			field.setScaling(new float[] { 0.0F });
			field.setRelative(false);
			emitter.setSpawnHeight(field);
		}
		{
			ShapeValue field = new ShapeValue();
			field.setActive(true);
			// Same 90 by 90 circle outline as the "电光" emitter.
			field.setShape(SpawnShape.ellipse);
			field.setEdges(true);
			emitter.setSpawnShape(field);
		}
		emitter.setAttached(true);
		emitter.setContinuous(true);
		emitter.setAligned(true);
		emitter.setAdditive(false);
		emitter.setBehind(true);
		emitter.setSprite(new u(atlas.a(emitter.getImagePath())));
		list.a(emitter);

		list = emitters;
		emitter = new GCParticleEmitter();
		emitter.setName("5_clone");
		emitter.setImagePath("wsparticle_c_electric3");
		// Up to five particles are allowed, with an emission high of 5 and a life high of 1000.
		emitter.setMaxParticleCount(5);
		emitter.setMinParticleCount(0);
		{
			RangedValue range = new RangedValue();
			range.setActive(false);
			range.reset();
			emitter.setDelay(range);
		}
		{
			RangedValue range = new RangedValue();
			range.setActive(true);
			range.setLow(1000.0F);
			emitter.setDuration(range);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHigh(5.0F);
			value.setRelative(false);
			emitter.setEmission(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHigh(1000.0F);
			value.setRelative(false);
			emitter.setLife(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(false);
			value.reset();
			emitter.setLifeOffset(value);
		}
		{
			ScaledValue value = new ScaledValue();
			// This scale uses a low of 150 and a high of 200. The first curve value is 0, so it
			// starts at the low end.
			value.setActive(true);
			value.setLow(150.0F);
			value.setHigh(200.0F);
			value.setCurve(
					new float[] { 0.0F, 0.25454545F, 0.0F },
					new float[] { 0.0F, 0.5068493F, 0.98630136F });
			value.setRelative(false);
			emitter.setScaleX(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLowMin(360.0F);
			value.setLowMax(0.0F);
			value.setHigh(180.0F);
			value.setCurve(
					new float[] { 0.0F, 0.0F },
					new float[] { 0.0F, 1.0F });
			value.setRelative(false);
			emitter.setRotation(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHigh(0.0F);
			value.setRelative(false);
			emitter.setVelocity(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(90.0F);
			value.setHigh(270.0F);
			value.setCurve(
					new float[] { 1.0F, 1.0F },
					new float[] { 0.0F, 1.0F });
			value.setRelative(false);
			emitter.setAngle(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(false);
			value.reset();
			emitter.setWind(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(false);
			value.reset();
			emitter.setGravity(value);
		}
		{
			ScaledValue value = new ScaledValue();
			value.setActive(true);
			value.setLow(0.0F);
			value.setHigh(1.0F);
			value.setCurve(
					new float[] { 0.0F, 1.0F, 0.14035088F, 0.0F },
					new float[] { 0.0F, 0.11643836F, 0.4041096F, 1.0F });
			value.setRelative(false);
			emitter.setTransparency(value);
		}
		{
			ColorValue tint = new ColorValue();
			tint.setActive(true);
			tint.setColors(
					new float[] { 0.47058824F, 0.5254902F, 1.0F,
							0.7764706F, 0.84313726F, 1.0F, 0.047058824F,
							1.0F, 0.9843137F },
					new float[] { 0.0F, 0.4798599F, 1.0F });
			emitter.setTint(tint);
		}
		{
			RangedValue range = new ScaledValue();
			range.setActive(false);
			range.reset();
			emitter.setXOffset(range);
		}
		{
			RangedValue range = new ScaledValue();
			// This is the only offset left active on this emitter; the X offset stays disabled.
			range.setActive(true);
			range.setLow(0.0F);
			emitter.setYOffset(range);
		}
		{
			ShapeValue shape = new ShapeValue();
			shape.setActive(true);
			shape.setEdges(false);
			emitter.setSpawnShape(shape);
		}
		emitter.setAttached(true);
		emitter.setContinuous(true);
		emitter.setAligned(false);
		emitter.setAdditive(true);
		emitter.setBehind(true);
		emitter.setSprite(new u(atlas.a(emitter.getImagePath())));
		list.a(emitter);

		list = emitters;
		emitter = new GCParticleEmitter();
		// This emitter mirrors "5_clone" in image, scale, rotation, angle and transparency. It
		// differs in max count (1 vs 5), emission (1 vs 5), life (500 vs 1000), a delay span, its
		// tint and a disabled Y offset. Edit the two together if they should stay alike.
		emitter.setName("15_clone");
		emitter.setImagePath("wsparticle_c_electric3");
		emitter.setMaxParticleCount(1);
		emitter.setMinParticleCount(0);
		{
			RangedValue delays = new RangedValue();
			delays.setActive(true);
			delays.setLowMin(0.0F);
			// This is the only delay given as a span (0 to 300) rather than a single low value.
			delays.setLowMax(300.0F);
			emitter.setDelay(delays);
		}
		{
			RangedValue setting = new RangedValue();
			setting.setActive(true);
			setting.setLow(1000.0F);
			emitter.setDuration(setting);
		}
		{
			ScaledValue effects = new ScaledValue();
			effects.setActive(true);
			effects.setLow(0.0F);
			effects.setHigh(1.0F);
			effects.setRelative(false);
			emitter.setEmission(effects);
		}
		{
			ScaledValue dur = new ScaledValue();
			dur.setActive(true);
			dur.setLow(0.0F);
			dur.setHigh(500.0F);
			dur.setRelative(false);
			emitter.setLife(dur);
		}
		{
			ScaledValue count = new ScaledValue();
			count.setActive(false);
			count.reset();
			emitter.setLifeOffset(count);
		}
		{
			ScaledValue dim = new ScaledValue();
			dim.setActive(true);
			dim.setLow(150.0F);
			dim.setHigh(200.0F);
			dim.setCurve(
					new float[] { 0.0F, 0.29090908F, 0.0F },
					new float[] { 0.0F, 0.49315068F, 0.98630136F });
			dim.setRelative(false);
			emitter.setScaleX(dim);
		}
		{
			ScaledValue cos = new ScaledValue();
			cos.setActive(true);
			cos.setLowMin(360.0F);
			cos.setLowMax(0.0F);
			cos.setHigh(180.0F);
			cos.setCurve(
					new float[] { 0.0F, 0.0F },
					new float[] { 0.0F, 1.0F });
			cos.setRelative(false);
			emitter.setRotation(cos);
		}
		{
			ScaledValue lim = new ScaledValue();
			lim.setActive(true);
			lim.setLow(0.0F);
			lim.setHigh(0.0F);
			lim.setRelative(false);
			emitter.setVelocity(lim);
		}
		{
			ScaledValue color = new ScaledValue();
			color.setActive(true);
			color.setLow(90.0F);
			color.setHigh(270.0F);
			color.setCurve(
					new float[] { 1.0F, 1.0F },
					new float[] { 0.0F, 1.0F });
			color.setRelative(false);
			emitter.setAngle(color);
		}
		{
			ScaledValue angle = new ScaledValue();
			angle.setActive(false);
			angle.reset();
			emitter.setWind(angle);
		}
		{
			ScaledValue y = new ScaledValue();
			y.setActive(false);
			y.reset();
			emitter.setGravity(y);
		}
		{
			ScaledValue life = new ScaledValue();
			life.setActive(true);
			life.setLow(0.0F);
			life.setHigh(1.0F);
			life.setCurve(
					new float[] { 0.0F, 1.0F, 0.14035088F, 0.0F },
					new float[] { 0.0F, 0.11643836F, 0.4041096F, 1.0F });
			life.setRelative(false);
			emitter.setTransparency(life);
		}
		{
			ColorValue line = new ColorValue();
			line.setActive(true);
			line.setColors(
					new float[] { 1.0F, 0.8352941F, 0.0F,
							0.0F, 0.15294118F, 1.0F },
					new float[] { 0.0F, 1.0F });
			emitter.setTint(line);
		}
		{
			RangedValue img = new ScaledValue();
			img.setActive(false);
			img.reset();
			emitter.setXOffset(img);
		}
		{
			RangedValue res = new ScaledValue();
			res.setActive(false);
			res.reset();
			emitter.setYOffset(res);
		}
		{
			ShapeValue at = new ShapeValue();
			at.setActive(true);
			at.setEdges(false);
			emitter.setSpawnShape(at);
		}
		emitter.setAttached(true);
		emitter.setContinuous(true);
		emitter.setAligned(false);
		emitter.setAdditive(true);
		emitter.setBehind(true);
		emitter.setSprite(new u(atlas.a(emitter.getImagePath())));
		list.a(emitter);
	}
}
