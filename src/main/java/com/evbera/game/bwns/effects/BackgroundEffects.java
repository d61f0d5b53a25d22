/*
 * Builds seven single-particle emitters in the constructor and appends them, in a fixed order, to
 * the inherited emitters array. Each emitter gets a new set of value objects: delay, duration,
 * emission, life, scale, speed, angle, transparency, color, offsets and spawn shape. Its flags and
 * its sprite region are set after those values, and the emitter is added to the array last. Every
 * emitter has a duration of 20000, and for each one the delay plus the particle life also comes to
 * 20000. The first image comes from GameResources.boot and the other six come from the atlas
 * passed in.
 */
package com.evbera.game.bwns.effects;

import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Array;
import com.evbera.game.ColorGradient;
import com.evbera.game.FloatKeyframes;
import com.evbera.game.FloatRange;
import com.evbera.game.GCParticleEmitter;
import com.evbera.game.SpawnSettings;
import com.evbera.game.ui.GameResources;

/**
 * Particle effect for the animated background with logos, built emitter by emitter in code.
 */
public final class BackgroundEffects extends EmitterHolder {
	/**
	 * The atlas must hold a region for each of the six image paths looked up below.
	 * GameResources.boot must be non-null before this runs, or the first emitter's setRegion call
	 * throws a NullPointerException.
	 */
	public BackgroundEffects(TextureAtlas assets) {
		// Replaces whatever the inherited field held. A libGDX Array built with a capacity is
		// ordered and starts with room for eight, and the seven emitters below take indices 0 to 6
		// in the order they are added.
		emitters = new Array(8);
		{
			// Emitter 0 draws the background picture at 807 by 480 with no delay, no offset and a
			// speed of zero.
			GCParticleEmitter emitter_00 = new GCParticleEmitter();
			emitter_00.setName("0_clone");
			emitter_00.setImagePath("bgpic");
			// Every emitter in this class uses capacity 1 and minimum 0, together with an emission
			// of constant 0 and high 1.
			emitter_00.setCapacity(1);
			emitter_00.setMinParticles(0);
			{
				FloatRange delay = new FloatRange();
				// Delay is left inactive and reset here. By contrast, emitter_04 makes its delay
				// active with a constant of 0.
				delay.setActive(false);
				delay.reset();
				emitter_00.setDelayValue(delay);
			}
			{
				FloatRange duration = new FloatRange();
				duration.setActive(true);
				// All seven emitters use this 20000 duration. Each delay and life pair below is
				// chosen so that the two add up to it.
				duration.setConstant(20000);
				emitter_00.setDurationValue(duration);
			}
			{
				FloatKeyframes emission = new FloatKeyframes();
				emission.setActive(true);
				emission.setConstant(0);
				emission.setHigh(1);
				emission.setRelative(false);
				emitter_00.setEmissionValue(emission);
			}
			{
				FloatKeyframes life = new FloatKeyframes();
				life.setActive(true);
				life.setConstant(0);
				// With the delay inactive, the life of 20000 equals the whole duration.
				life.setHigh(20000);
				life.setRelative(false);
				emitter_00.setLifeValue(life);
			}
			{
				FloatKeyframes lifeOffset = new FloatKeyframes();
				// Life offset is inactive and reset in all seven emitters.
				lifeOffset.setActive(false);
				lifeOffset.reset();
				emitter_00.setLifeOffsetValue(lifeOffset);
			}
			{
				FloatKeyframes scaleX = new FloatKeyframes();
				scaleX.setActive(true);
				scaleX.setConstant(0);
				// Width and height are set as separate values, 807 and 480 here, and
				// setUniformScale(false) below keeps them independent.
				scaleX.setHigh(807);
				scaleX.setRelative(false);
				emitter_00.setScaleXValue(scaleX);
			}
			{
				FloatKeyframes scaleY = new FloatKeyframes();
				scaleY.setActive(true);
				scaleY.setConstant(0);
				scaleY.setHigh(480);
				scaleY.setRelative(false);
				emitter_00.setScaleYValue(scaleY);
			}
			{
				FloatKeyframes rotation = new FloatKeyframes();
				rotation.setActive(false);
				rotation.reset();
				emitter_00.setRotationValue(rotation);
			}
			{
				FloatKeyframes speed = new FloatKeyframes();
				speed.setActive(true);
				speed.setConstant(0);
				// Constant and high are both 0. Emitters 0, 1, 2 and 4 share this zero speed with
				// no keyframes.
				speed.setHigh(0);
				speed.setRelative(false);
				emitter_00.setSpeedValue(speed);
			}
			{
				FloatKeyframes angle = new FloatKeyframes();
				angle.setActive(true);
				angle.setConstant(90);
				angle.setHigh(315);
				// The three values pair with the three times index by index: 1 at time 0, then 0
				// at .5 and 0 at 1. Emitters 0, 1, 2 and 4 all use this same angle block with
				// constant 90 and high 315.
				angle.setValuesAndTimes(new float[]{1, 0, 0}, new float[]{0, .5f, 1});
				angle.setRelative(false);
				emitter_00.setAngleValue(angle);
			}
			{
				FloatKeyframes velocityX = new FloatKeyframes();
				// Both velocity values are inactive and reset in every emitter here.
				velocityX.setActive(false);
				velocityX.reset();
				emitter_00.setVelocityXValue(velocityX);
			}
			{
				FloatKeyframes velocityY = new FloatKeyframes();
				velocityY.setActive(false);
				velocityY.reset();
				emitter_00.setVelocityYValue(velocityY);
			}
			{
				FloatKeyframes transparency = new FloatKeyframes();
				transparency.setActive(true);
				// No keyframes are set here, whereas emitters 1, 2, 3 and 6 give their
				// transparency a value and time curve. All seven use constant 0 and high 1.
				transparency.setConstant(0);
				transparency.setHigh(1);
				transparency.setRelative(false);
				emitter_00.setTransparencyValue(transparency);
			}
			{
				ColorGradient color = new ColorGradient();
				// Active, but no colors are set. Only emitter_02 calls setColorsAndTimes.
				color.setActive(true);
				emitter_00.setColorValue(color);
			}
			{
				// The variable is declared as a FloatRange but built as a FloatKeyframes, so
				// FloatKeyframes must be a subtype. Only setActive, reset and setConstant are
				// called through this type.
				FloatRange xOffset = new FloatKeyframes();
				xOffset.setActive(false);
				xOffset.reset();
				emitter_00.setXOffsetValue(xOffset);
			}
			{
				FloatRange yOffset = new FloatKeyframes();
				yOffset.setActive(false);
				yOffset.reset();
				emitter_00.setYOffsetValue(yOffset);
			}
			{
				SpawnSettings spawnShape = new SpawnSettings();
				spawnShape.setActive(true);
				// Every emitter uses an active spawn shape with edges off.
				spawnShape.setEdges(false);
				emitter_00.setSpawnShape(spawnShape);
			}
			// These five flags are false in all seven emitters.
			emitter_00.setTrackPosition(false);
			emitter_00.setLooping(false);
			emitter_00.setRelativeRotation(false);
			emitter_00.setUniformScale(false);
			emitter_00.setBlendEnabled(false);
			// The background texture comes from GameResources.boot. The other six emitters look up
			// their image through assets by image path instead.
			emitter_00.setRegion(new Sprite(GameResources.boot.getBackground()));
			// Index 0, added before any atlas lookup takes place.
			emitters.add(emitter_00);
		}
		{
			// Emitter 1 draws "partright" at 471 by 480, shifted 183 along x.
			GCParticleEmitter emitter_01 = new GCParticleEmitter();
			emitter_01.setName("1_clone");
			emitter_01.setImagePath("partright");
			emitter_01.setCapacity(1);
			emitter_01.setMinParticles(0);
			{
				FloatRange delay = new FloatRange();
				delay.setActive(true);
				// Delay 1000 plus life 19000 gives the 20000 duration.
				delay.setConstant(1000);
				emitter_01.setDelayValue(delay);
			}
			{
				FloatRange duration = new FloatRange();
				duration.setActive(true);
				duration.setConstant(20000);
				emitter_01.setDurationValue(duration);
			}
			{
				FloatKeyframes emission = new FloatKeyframes();
				emission.setActive(true);
				emission.setConstant(0);
				emission.setHigh(1);
				emission.setRelative(false);
				emitter_01.setEmissionValue(emission);
			}
			{
				FloatKeyframes life = new FloatKeyframes();
				life.setActive(true);
				life.setConstant(0);
				life.setHigh(19000);
				life.setRelative(false);
				emitter_01.setLifeValue(life);
			}
			{
				FloatKeyframes lifeOffset = new FloatKeyframes();
				lifeOffset.setActive(false);
				lifeOffset.reset();
				emitter_01.setLifeOffsetValue(lifeOffset);
			}
			{
				FloatKeyframes scaleX = new FloatKeyframes();
				scaleX.setActive(true);
				scaleX.setConstant(0);
				// This image is 471 wide, against 363 for partleft. Both are 480 high.
				scaleX.setHigh(471);
				scaleX.setRelative(false);
				emitter_01.setScaleXValue(scaleX);
			}
			{
				FloatKeyframes scaleY = new FloatKeyframes();
				scaleY.setActive(true);
				scaleY.setConstant(0);
				scaleY.setHigh(480);
				scaleY.setRelative(false);
				emitter_01.setScaleYValue(scaleY);
			}
			{
				FloatKeyframes rotation = new FloatKeyframes();
				rotation.setActive(false);
				rotation.reset();
				emitter_01.setRotationValue(rotation);
			}
			{
				FloatKeyframes speed = new FloatKeyframes();
				speed.setActive(true);
				speed.setConstant(0);
				speed.setHigh(0);
				speed.setRelative(false);
				emitter_01.setSpeedValue(speed);
			}
			{
				FloatKeyframes angle = new FloatKeyframes();
				angle.setActive(true);
				angle.setConstant(90);
				angle.setHigh(315);
				angle.setValuesAndTimes(new float[]{1, 0, 0}, new float[]{0, .5f, 1});
				angle.setRelative(false);
				emitter_01.setAngleValue(angle);
			}
			{
				FloatKeyframes velocityX = new FloatKeyframes();
				velocityX.setActive(false);
				velocityX.reset();
				emitter_01.setVelocityXValue(velocityX);
			}
			{
				FloatKeyframes velocityY = new FloatKeyframes();
				velocityY.setActive(false);
				velocityY.reset();
				emitter_01.setVelocityYValue(velocityY);
			}
			{
				FloatKeyframes transparency = new FloatKeyframes();
				transparency.setActive(true);
				transparency.setConstant(0);
				transparency.setHigh(1);
				// Two keys: .2631579 at time 0 and 1 at time .20547946. There is no key after
				// that, so 1 is the last value.
				transparency.setValuesAndTimes(new float[]{.2631579f, 1}, new float[]{0, .20547946f});
				transparency.setRelative(false);
				emitter_01.setTransparencyValue(transparency);
			}
			{
				ColorGradient color = new ColorGradient();
				color.setActive(true);
				emitter_01.setColorValue(color);
			}
			{
				FloatRange xOffset = new FloatKeyframes();
				xOffset.setActive(true);
				// Positive 183 here, while partleft uses -173. The two sides are not mirror
				// images.
				xOffset.setConstant(183);
				emitter_01.setXOffsetValue(xOffset);
			}
			{
				FloatRange yOffset = new FloatKeyframes();
				yOffset.setActive(false);
				yOffset.reset();
				emitter_01.setYOffsetValue(yOffset);
			}
			{
				SpawnSettings spawnShape = new SpawnSettings();
				spawnShape.setActive(true);
				spawnShape.setEdges(false);
				emitter_01.setSpawnShape(spawnShape);
			}
			emitter_01.setTrackPosition(false);
			emitter_01.setLooping(false);
			emitter_01.setRelativeRotation(false);
			emitter_01.setUniformScale(false);
			emitter_01.setBlendEnabled(false);
			// TextureAtlas.findRegion returns null when no region has that name. The image path
			// set above is the lookup key, so renaming one without the other breaks the lookup.
			emitter_01.setRegion(new Sprite(assets.findRegion(emitter_01.getImagePath())));
			emitters.add(emitter_01);
		}
		{
			GCParticleEmitter emitter_02 = new GCParticleEmitter();
			// The same name string is also given to emitter_01 and emitter_03, so only the array
			// index tells these three apart.
			emitter_02.setName("1_clone");
			emitter_02.setImagePath("partleft");
			emitter_02.setCapacity(1);
			emitter_02.setMinParticles(0);
			{
				FloatRange delay = new FloatRange();
				delay.setActive(true);
				// Same 1000 delay and 19000 life as emitter_01, so the two side parts start
				// together.
				delay.setConstant(1000);
				emitter_02.setDelayValue(delay);
			}
			{
				FloatRange duration = new FloatRange();
				duration.setActive(true);
				duration.setConstant(20000);
				emitter_02.setDurationValue(duration);
			}
			{
				FloatKeyframes emission = new FloatKeyframes();
				emission.setActive(true);
				emission.setConstant(0);
				emission.setHigh(1);
				emission.setRelative(false);
				emitter_02.setEmissionValue(emission);
			}
			{
				FloatKeyframes life = new FloatKeyframes();
				life.setActive(true);
				life.setConstant(0);
				life.setHigh(19000);
				life.setRelative(false);
				emitter_02.setLifeValue(life);
			}
			{
				FloatKeyframes lifeOffset = new FloatKeyframes();
				lifeOffset.setActive(false);
				lifeOffset.reset();
				emitter_02.setLifeOffsetValue(lifeOffset);
			}
			{
				FloatKeyframes scaleX = new FloatKeyframes();
				scaleX.setActive(true);
				scaleX.setConstant(0);
				scaleX.setHigh(363);
				scaleX.setRelative(false);
				emitter_02.setScaleXValue(scaleX);
			}
			{
				FloatKeyframes scaleY = new FloatKeyframes();
				scaleY.setActive(true);
				scaleY.setConstant(0);
				scaleY.setHigh(480);
				scaleY.setRelative(false);
				emitter_02.setScaleYValue(scaleY);
			}
			{
				FloatKeyframes rotation = new FloatKeyframes();
				rotation.setActive(false);
				rotation.reset();
				emitter_02.setRotationValue(rotation);
			}
			{
				FloatKeyframes speed = new FloatKeyframes();
				speed.setActive(true);
				speed.setConstant(0);
				speed.setHigh(0);
				speed.setRelative(false);
				emitter_02.setSpeedValue(speed);
			}
			{
				FloatKeyframes angle = new FloatKeyframes();
				angle.setActive(true);
				angle.setConstant(90);
				angle.setHigh(315);
				angle.setValuesAndTimes(new float[]{1, 0, 0}, new float[]{0, .5f, 1});
				angle.setRelative(false);
				emitter_02.setAngleValue(angle);
			}
			{
				FloatKeyframes velocityX = new FloatKeyframes();
				velocityX.setActive(false);
				velocityX.reset();
				emitter_02.setVelocityXValue(velocityX);
			}
			{
				FloatKeyframes velocityY = new FloatKeyframes();
				velocityY.setActive(false);
				velocityY.reset();
				emitter_02.setVelocityYValue(velocityY);
			}
			{
				FloatKeyframes transparency = new FloatKeyframes();
				transparency.setActive(true);
				transparency.setConstant(0);
				transparency.setHigh(1);
				// Starts at .24561404 rather than the .2631579 used by emitter_01, but reaches 1
				// at the same time, .20547946.
				transparency.setValuesAndTimes(new float[]{.24561404f, 1}, new float[]{0, .20547946f});
				transparency.setRelative(false);
				emitter_02.setTransparencyValue(transparency);
			}
			{
				ColorGradient color = new ColorGradient();
				color.setActive(true);
				// Six values for two times works out to three per time. All six are 1, so the
				// color holds at the same value from time 0 to time 1.
				color.setColorsAndTimes(new float[]{1, 1, 1, 1, 1, 1}, new float[]{0, 1});
				emitter_02.setColorValue(color);
			}
			{
				FloatRange xOffset = new FloatKeyframes();
				xOffset.setActive(true);
				// Negative, so this part sits on the opposite side of the 183 used by emitter_01.
				xOffset.setConstant(-173);
				emitter_02.setXOffsetValue(xOffset);
			}
			{
				FloatRange yOffset = new FloatKeyframes();
				yOffset.setActive(false);
				yOffset.reset();
				emitter_02.setYOffsetValue(yOffset);
			}
			{
				SpawnSettings spawnShape = new SpawnSettings();
				spawnShape.setActive(true);
				spawnShape.setEdges(false);
				emitter_02.setSpawnShape(spawnShape);
			}
			emitter_02.setTrackPosition(false);
			emitter_02.setLooping(false);
			emitter_02.setRelativeRotation(false);
			emitter_02.setUniformScale(false);
			emitter_02.setBlendEnabled(false);
			emitter_02.setRegion(new Sprite(assets.findRegion(emitter_02.getImagePath())));
			emitters.add(emitter_02);
		}
		{
			// Emitter 3 draws "logo" at 236 by 283 and is the first emitter in this class with a
			// nonzero speed.
			GCParticleEmitter emitter_03 = new GCParticleEmitter();
			emitter_03.setName("1_clone");
			emitter_03.setImagePath("logo");
			emitter_03.setCapacity(1);
			emitter_03.setMinParticles(0);
			{
				FloatRange delay = new FloatRange();
				delay.setActive(true);
				// Delay 1700 plus life 18300 gives 20000.
				delay.setConstant(1700);
				emitter_03.setDelayValue(delay);
			}
			{
				FloatRange duration = new FloatRange();
				duration.setActive(true);
				duration.setConstant(20000);
				emitter_03.setDurationValue(duration);
			}
			{
				FloatKeyframes emission = new FloatKeyframes();
				emission.setActive(true);
				emission.setConstant(0);
				emission.setHigh(1);
				emission.setRelative(false);
				emitter_03.setEmissionValue(emission);
			}
			{
				FloatKeyframes life = new FloatKeyframes();
				life.setActive(true);
				life.setConstant(0);
				life.setHigh(18300);
				life.setRelative(false);
				emitter_03.setLifeValue(life);
			}
			{
				FloatKeyframes lifeOffset = new FloatKeyframes();
				lifeOffset.setActive(false);
				lifeOffset.reset();
				emitter_03.setLifeOffsetValue(lifeOffset);
			}
			{
				FloatKeyframes scaleX = new FloatKeyframes();
				scaleX.setActive(true);
				scaleX.setConstant(0);
				scaleX.setHigh(236);
				scaleX.setRelative(false);
				emitter_03.setScaleXValue(scaleX);
			}
			{
				FloatKeyframes scaleY = new FloatKeyframes();
				scaleY.setActive(true);
				scaleY.setConstant(0);
				scaleY.setHigh(283);
				scaleY.setRelative(false);
				emitter_03.setScaleYValue(scaleY);
			}
			{
				FloatKeyframes rotation = new FloatKeyframes();
				rotation.setActive(false);
				rotation.reset();
				emitter_03.setRotationValue(rotation);
			}
			{
				FloatKeyframes speed = new FloatKeyframes();
				speed.setActive(true);
				speed.setConstant(0);
				speed.setHigh(-50);
				// The high value is -50. The keys are 0 at time 0, 0 at .10273973 and 1 at
				// .16438356, so the speed stays at zero through the first key gap before the last
				// key reaches 1.
				speed.setValuesAndTimes(new float[]{0, 0, 1}, new float[]{0, .10273973f, .16438356f});
				speed.setRelative(false);
				emitter_03.setSpeedValue(speed);
			}
			{
				FloatKeyframes angle = new FloatKeyframes();
				angle.setActive(true);
				// Constant 0 and high 270 with no keyframes, the same pair used by emitter_06.
				angle.setConstant(0);
				angle.setHigh(270);
				angle.setRelative(false);
				emitter_03.setAngleValue(angle);
			}
			{
				FloatKeyframes velocityX = new FloatKeyframes();
				velocityX.setActive(false);
				velocityX.reset();
				emitter_03.setVelocityXValue(velocityX);
			}
			{
				FloatKeyframes velocityY = new FloatKeyframes();
				velocityY.setActive(false);
				velocityY.reset();
				emitter_03.setVelocityYValue(velocityY);
			}
			{
				FloatKeyframes transparency = new FloatKeyframes();
				transparency.setActive(true);
				transparency.setConstant(0);
				transparency.setHigh(1);
				// Four keys: .2631579 at 0, 1 at .05479452, 1 at .17123288 and 0 at .23972602.
				// Because the last key is 0, this is the only curve in this class that ends at
				// zero.
				transparency.setValuesAndTimes(new float[]{.2631579f, 1, 1, 0}, new float[]{0, .05479452f, .17123288f,
					.23972602f});
				transparency.setRelative(false);
				emitter_03.setTransparencyValue(transparency);
			}
			{
				ColorGradient color = new ColorGradient();
				color.setActive(true);
				emitter_03.setColorValue(color);
			}
			{
				FloatRange xOffset = new FloatKeyframes();
				xOffset.setActive(false);
				xOffset.reset();
				emitter_03.setXOffsetValue(xOffset);
			}
			{
				FloatRange yOffset = new FloatKeyframes();
				yOffset.setActive(false);
				yOffset.reset();
				emitter_03.setYOffsetValue(yOffset);
			}
			{
				SpawnSettings spawnShape = new SpawnSettings();
				spawnShape.setActive(true);
				spawnShape.setEdges(false);
				emitter_03.setSpawnShape(spawnShape);
			}
			emitter_03.setTrackPosition(false);
			emitter_03.setLooping(false);
			emitter_03.setRelativeRotation(false);
			emitter_03.setUniformScale(false);
			emitter_03.setBlendEnabled(false);
			emitter_03.setRegion(new Sprite(assets.findRegion(emitter_03.getImagePath())));
			emitters.add(emitter_03);
		}
		{
			GCParticleEmitter emitter_04 = new GCParticleEmitter();
			// Emitter 4 draws "bgmask" at 854 by 480 and is the only emitter named "Untitled".
			emitter_04.setName("Untitled");
			emitter_04.setImagePath("bgmask");
			emitter_04.setCapacity(1);
			emitter_04.setMinParticles(0);
			{
				FloatRange delay = new FloatRange();
				delay.setActive(true);
				// The delay is active but its constant is 0, so the 20000 life fills the whole
				// duration, just as emitter_00 does with its delay inactive.
				delay.setConstant(0);
				emitter_04.setDelayValue(delay);
			}
			{
				FloatRange duration = new FloatRange();
				duration.setActive(true);
				duration.setConstant(20000);
				emitter_04.setDurationValue(duration);
			}
			{
				FloatKeyframes emission = new FloatKeyframes();
				emission.setActive(true);
				emission.setConstant(0);
				emission.setHigh(1);
				emission.setRelative(false);
				emitter_04.setEmissionValue(emission);
			}
			{
				FloatKeyframes life = new FloatKeyframes();
				life.setActive(true);
				life.setConstant(0);
				life.setHigh(20000);
				life.setRelative(false);
				emitter_04.setLifeValue(life);
			}
			{
				FloatKeyframes lifeOffset = new FloatKeyframes();
				lifeOffset.setActive(false);
				lifeOffset.reset();
				emitter_04.setLifeOffsetValue(lifeOffset);
			}
			{
				FloatKeyframes scaleX = new FloatKeyframes();
				scaleX.setActive(true);
				scaleX.setConstant(0);
				// At 854 wide this is the widest image here, compared with 807 for the background
				// at index 0.
				scaleX.setHigh(854);
				scaleX.setRelative(false);
				emitter_04.setScaleXValue(scaleX);
			}
			{
				FloatKeyframes scaleY = new FloatKeyframes();
				scaleY.setActive(true);
				scaleY.setConstant(0);
				scaleY.setHigh(480);
				scaleY.setRelative(false);
				emitter_04.setScaleYValue(scaleY);
			}
			{
				FloatKeyframes rotation = new FloatKeyframes();
				rotation.setActive(false);
				rotation.reset();
				emitter_04.setRotationValue(rotation);
			}
			{
				FloatKeyframes speed = new FloatKeyframes();
				speed.setActive(true);
				speed.setConstant(0);
				speed.setHigh(0);
				speed.setRelative(false);
				emitter_04.setSpeedValue(speed);
			}
			{
				FloatKeyframes angle = new FloatKeyframes();
				angle.setActive(true);
				angle.setConstant(90);
				angle.setHigh(315);
				angle.setValuesAndTimes(new float[]{1, 0, 0}, new float[]{0, .5f, 1});
				angle.setRelative(false);
				emitter_04.setAngleValue(angle);
			}
			{
				FloatKeyframes velocityX = new FloatKeyframes();
				velocityX.setActive(false);
				velocityX.reset();
				emitter_04.setVelocityXValue(velocityX);
			}
			{
				FloatKeyframes velocityY = new FloatKeyframes();
				velocityY.setActive(false);
				velocityY.reset();
				emitter_04.setVelocityYValue(velocityY);
			}
			{
				FloatKeyframes transparency = new FloatKeyframes();
				transparency.setActive(true);
				transparency.setConstant(0);
				transparency.setHigh(1);
				transparency.setRelative(false);
				emitter_04.setTransparencyValue(transparency);
			}
			{
				ColorGradient color = new ColorGradient();
				color.setActive(true);
				emitter_04.setColorValue(color);
			}
			{
				FloatRange xOffset = new FloatKeyframes();
				xOffset.setActive(false);
				xOffset.reset();
				emitter_04.setXOffsetValue(xOffset);
			}
			{
				FloatRange yOffset = new FloatKeyframes();
				yOffset.setActive(false);
				yOffset.reset();
				emitter_04.setYOffsetValue(yOffset);
			}
			{
				SpawnSettings spawnShape = new SpawnSettings();
				spawnShape.setActive(true);
				spawnShape.setEdges(false);
				emitter_04.setSpawnShape(spawnShape);
			}
			emitter_04.setTrackPosition(false);
			emitter_04.setLooping(false);
			emitter_04.setRelativeRotation(false);
			emitter_04.setUniformScale(false);
			emitter_04.setBlendEnabled(false);
			// Index 4, placed after the logo at index 3 and before the two later emitters.
			emitter_04.setRegion(new Sprite(assets.findRegion(emitter_04.getImagePath())));
			emitters.add(emitter_04);
		}
		{
			GCParticleEmitter emitter_05 = new GCParticleEmitter();
			// Emitter 5 draws "logosmall" at 90 by 107 and is placed by both x and y offsets.
			emitter_05.setName("5_clone");
			emitter_05.setImagePath("logosmall");
			emitter_05.setCapacity(1);
			emitter_05.setMinParticles(0);
			{
				FloatRange delay = new FloatRange();
				delay.setActive(true);
				// Delay 9900 plus life 10100 gives 20000. This is the longest delay of the seven.
				delay.setConstant(9900);
				emitter_05.setDelayValue(delay);
			}
			{
				FloatRange duration = new FloatRange();
				duration.setActive(true);
				duration.setConstant(20000);
				emitter_05.setDurationValue(duration);
			}
			{
				FloatKeyframes emission = new FloatKeyframes();
				emission.setActive(true);
				emission.setConstant(0);
				emission.setHigh(1);
				emission.setRelative(false);
				emitter_05.setEmissionValue(emission);
			}
			{
				FloatKeyframes life = new FloatKeyframes();
				life.setActive(true);
				life.setConstant(0);
				life.setHigh(10100);
				life.setRelative(false);
				emitter_05.setLifeValue(life);
			}
			{
				FloatKeyframes lifeOffset = new FloatKeyframes();
				lifeOffset.setActive(false);
				lifeOffset.reset();
				emitter_05.setLifeOffsetValue(lifeOffset);
			}
			{
				FloatKeyframes scaleX = new FloatKeyframes();
				scaleX.setActive(true);
				scaleX.setConstant(0);
				// At 90 by 107 this is the smallest image in the set.
				scaleX.setHigh(90);
				scaleX.setRelative(false);
				emitter_05.setScaleXValue(scaleX);
			}
			{
				FloatKeyframes scaleY = new FloatKeyframes();
				scaleY.setActive(true);
				scaleY.setConstant(0);
				scaleY.setHigh(107);
				scaleY.setRelative(false);
				emitter_05.setScaleYValue(scaleY);
			}
			{
				FloatKeyframes rotation = new FloatKeyframes();
				rotation.setActive(false);
				rotation.reset();
				emitter_05.setRotationValue(rotation);
			}
			{
				FloatKeyframes speed = new FloatKeyframes();
				speed.setActive(true);
				speed.setConstant(0);
				speed.setHigh(0);
				// Four keys, 0, 0, 1 and 0 at the listed times, but both constant and high are 0.
				speed.setValuesAndTimes(new float[]{0, 0, 1, 0}, new float[]{0, .08219178f, .17123288f, .47260273f});
				speed.setRelative(false);
				emitter_05.setSpeedValue(speed);
			}
			{
				FloatKeyframes angle = new FloatKeyframes();
				angle.setActive(true);
				angle.setConstant(0);
				// High 360 with constant 0. Emitters 3 and 6 use 270 instead.
				angle.setHigh(360);
				angle.setRelative(false);
				emitter_05.setAngleValue(angle);
			}
			{
				FloatKeyframes velocityX = new FloatKeyframes();
				velocityX.setActive(false);
				velocityX.reset();
				emitter_05.setVelocityXValue(velocityX);
			}
			{
				FloatKeyframes velocityY = new FloatKeyframes();
				velocityY.setActive(false);
				velocityY.reset();
				emitter_05.setVelocityYValue(velocityY);
			}
			{
				FloatKeyframes transparency = new FloatKeyframes();
				transparency.setActive(true);
				transparency.setConstant(0);
				transparency.setHigh(1);
				transparency.setRelative(false);
				emitter_05.setTransparencyValue(transparency);
			}
			{
				ColorGradient color = new ColorGradient();
				color.setActive(true);
				emitter_05.setColorValue(color);
			}
			{
				FloatRange xOffset = new FloatKeyframes();
				xOffset.setActive(true);
				// -380 along x. Together with the y offset of 170 below, this is the only emitter
				// with an active y offset.
				xOffset.setConstant(-380);
				emitter_05.setXOffsetValue(xOffset);
			}
			{
				FloatRange yOffset = new FloatKeyframes();
				yOffset.setActive(true);
				yOffset.setConstant(170);
				emitter_05.setYOffsetValue(yOffset);
			}
			{
				SpawnSettings spawnShape = new SpawnSettings();
				spawnShape.setActive(true);
				spawnShape.setEdges(false);
				emitter_05.setSpawnShape(spawnShape);
			}
			emitter_05.setTrackPosition(false);
			emitter_05.setLooping(false);
			emitter_05.setRelativeRotation(false);
			emitter_05.setUniformScale(false);
			emitter_05.setBlendEnabled(false);
			emitter_05.setRegion(new Sprite(assets.findRegion(emitter_05.getImagePath())));
			emitters.add(emitter_05);
		}
		{
			GCParticleEmitter emitter_06 = new GCParticleEmitter();
			// Emitter 6 draws "mm" at 512 by 665 with a speed curve that has a positive high.
			emitter_06.setName("3_clone");
			emitter_06.setImagePath("mm");
			emitter_06.setCapacity(1);
			emitter_06.setMinParticles(0);
			{
				FloatRange delay = new FloatRange();
				delay.setActive(true);
				// Delay 4900 plus life 15100 gives 20000.
				delay.setConstant(4900);
				emitter_06.setDelayValue(delay);
			}
			{
				FloatRange duration = new FloatRange();
				duration.setActive(true);
				duration.setConstant(20000);
				emitter_06.setDurationValue(duration);
			}
			{
				FloatKeyframes emission = new FloatKeyframes();
				emission.setActive(true);
				emission.setConstant(0);
				emission.setHigh(1);
				emission.setRelative(false);
				emitter_06.setEmissionValue(emission);
			}
			{
				FloatKeyframes life = new FloatKeyframes();
				life.setActive(true);
				life.setConstant(0);
				life.setHigh(15100);
				life.setRelative(false);
				emitter_06.setLifeValue(life);
			}
			{
				FloatKeyframes lifeOffset = new FloatKeyframes();
				lifeOffset.setActive(false);
				lifeOffset.reset();
				emitter_06.setLifeOffsetValue(lifeOffset);
			}
			{
				FloatKeyframes scaleX = new FloatKeyframes();
				scaleX.setActive(true);
				scaleX.setConstant(0);
				// Its height of 665 is the only one above the 480 used by the full-height images.
				scaleX.setHigh(512);
				scaleX.setRelative(false);
				emitter_06.setScaleXValue(scaleX);
			}
			{
				FloatKeyframes scaleY = new FloatKeyframes();
				scaleY.setActive(true);
				scaleY.setConstant(0);
				scaleY.setHigh(665);
				scaleY.setRelative(false);
				emitter_06.setScaleYValue(scaleY);
			}
			{
				FloatKeyframes rotation = new FloatKeyframes();
				rotation.setActive(false);
				rotation.reset();
				emitter_06.setRotationValue(rotation);
			}
			{
				FloatKeyframes speed = new FloatKeyframes();
				speed.setActive(true);
				speed.setConstant(0);
				speed.setHigh(70);
				// High 70. The keys are 0 at time 0, 1 at .061643835 and 0 at .1780822, the only
				// speed curve here that comes back to 0 as its last key.
				speed.setValuesAndTimes(new float[]{0, 1, 0}, new float[]{0, .061643835f, .1780822f});
				speed.setRelative(false);
				emitter_06.setSpeedValue(speed);
			}
			{
				FloatKeyframes angle = new FloatKeyframes();
				angle.setActive(true);
				angle.setConstant(0);
				angle.setHigh(270);
				angle.setRelative(false);
				emitter_06.setAngleValue(angle);
			}
			{
				FloatKeyframes velocityX = new FloatKeyframes();
				velocityX.setActive(false);
				velocityX.reset();
				emitter_06.setVelocityXValue(velocityX);
			}
			{
				FloatKeyframes velocityY = new FloatKeyframes();
				velocityY.setActive(false);
				velocityY.reset();
				emitter_06.setVelocityYValue(velocityY);
			}
			{
				FloatKeyframes transparency = new FloatKeyframes();
				transparency.setActive(true);
				transparency.setConstant(0);
				transparency.setHigh(1);
				// Rises from 0 to 1 by .15068494. This is the only transparency curve here that starts
				// from 0.
				transparency.setValuesAndTimes(new float[]{0, 1}, new float[]{0, .15068494f});
				transparency.setRelative(false);
				emitter_06.setTransparencyValue(transparency);
			}
			{
				ColorGradient color = new ColorGradient();
				color.setActive(true);
				emitter_06.setColorValue(color);
			}
			{
				FloatRange xOffset = new FloatKeyframes();
				xOffset.setActive(false);
				xOffset.reset();
				emitter_06.setXOffsetValue(xOffset);
			}
			{
				FloatRange yOffset = new FloatKeyframes();
				yOffset.setActive(false);
				yOffset.reset();
				emitter_06.setYOffsetValue(yOffset);
			}
			{
				SpawnSettings spawnShape = new SpawnSettings();
				spawnShape.setActive(true);
				spawnShape.setEdges(false);
				emitter_06.setSpawnShape(spawnShape);
			}
			emitter_06.setTrackPosition(false);
			emitter_06.setLooping(false);
			emitter_06.setRelativeRotation(false);
			emitter_06.setUniformScale(false);
			emitter_06.setBlendEnabled(false);
			// The region is held in a local so its texture's filter can be set before the sprite is
			// built. No other emitter in this class changes a filter.
			TextureRegion region = assets.findRegion(emitter_06.getImagePath());
			// smooth filtering for the scaled image
			region.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
			// If findRegion had returned null, the getTexture call above would already have thrown
			// a NullPointerException. The filter is set on the whole atlas page texture, so any
			// other region packed on that page shares it.
			emitter_06.setRegion(new Sprite(region));
			// Added last, at index 6.
			emitters.add(emitter_06);
		}
	}
}
