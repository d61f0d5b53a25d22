/*
 * Fills the inherited emitters array with two emitters: a dot emitter at index 0, then one built
 * from the "dead" image at index 1. Each one gets its sprite from the given atlas. Both follow the
 * same steps as BurstParticleEffect: identity and capacity, one new value object per property, the
 * flags, the sprite, then the add. Both keep blending and uniform scale off, and neither emitter
 * sets a spawn shape beyond turning edges off.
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

/**
 * The class adds no fields or methods. Its only state is the emitters array it inherits from
 * EmitterHolder.
 */
public final class DotParticleEffect extends EmitterHolder
{
	/**
	 * The atlas must hold regions named "dot_w" and "dead", and each is looked up once.
	 */
	public DotParticleEffect(TextureAtlas atlas)
	{
		
		// An initial capacity of 8 leaves room past the two emitters added here, and the array
		// grows if more are added.
		emitters = new Array(8);
		
		//New Emitter
		GCParticleEmitter clone = new GCParticleEmitter();
		clone.setName("0_clone");
		clone.setImagePath("dot_w");
		// Capacity is 100 with min particles 0.
		clone.setCapacity(100);
		clone.setMinParticles(0);
		{
			FloatRange delay = new FloatRange();
			delay.setActive(false);
			delay.reset();
			clone.setDelayValue(delay);
		}
		{
			FloatRange duration = new FloatRange();
			duration.setActive(true);
			// A duration constant of 5000 is ten times the longest duration in
			// BurstParticleEffect, which is 500.
			duration.setConstant(5000f);
			clone.setDurationValue(duration);
		}
		{
			FloatKeyframes emission = new FloatKeyframes();
			emission.setActive(true);
			emission.setConstant(0);
			emission.setHigh(250f);
			emission.setRelative(false);
			clone.setEmissionValue(emission);
		}
		{
			FloatKeyframes life = new FloatKeyframes();
			life.setActive(true);
			life.setConstant(0);
			life.setHigh(5000f);
			// With life high 5000, the curve holds at 1 up to 0.66 of the timeline and then falls
			// to 0.3 at the end.
			life.setValuesAndTimes(new float[] {1f, 1f, 0.3f}, new float[] {0f, 0.66f, 1f});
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
			FloatKeyframes scaleX = new FloatKeyframes();
			scaleX.setActive(true);
			scaleX.setConstant(0);
			// Scale x and scale y both use high 5, and no curve points are passed for either.
			scaleX.setHigh(5f);
			scaleX.setRelative(false);
			clone.setScaleXValue(scaleX);
		}
		{
			FloatKeyframes scaleY = new FloatKeyframes();
			scaleY.setActive(true);
			scaleY.setConstant(0);
			scaleY.setHigh(5f);
			scaleY.setRelative(false);
			clone.setScaleYValue(scaleY);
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
			// Speed high is 100, the same as on the dead emitter.
			speed.setHigh(100f);
			speed.setRelative(false);
			clone.setSpeedValue(speed);
		}
		{
			FloatKeyframes angle = new FloatKeyframes();
			angle.setActive(true);
			// Angle sets constant 90 and high 360, then passes a single value of 0 through
			// setValues with no times.
			angle.setConstant(90f);
			angle.setHigh(360f);
			angle.setValues(new float[] {0});
			angle.setRelative(false);
			clone.setAngleValue(angle);
		}
		{
			FloatKeyframes velocityX = new FloatKeyframes();
			velocityX.setActive(false);
			velocityX.reset();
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
			// There are fifteen points, starting and ending at 0. In between, the values move up
			// and down between about 0.02 and 0.37 and never go higher than about 0.37.
			transparency.setValuesAndTimes(new float[] {0f, 0.33333334f, 0.15789473f, 0.2982456f, 0.10526316f, 0.24561404f, 0.10526316f, 0.28070176f, 0.12280702f, 0.36842105f, 0.3508772f, 0.0877193f, 0.24561404f, 0.01754386f, 0f}, new float[] {0f, 0.07534247f, 0.0890411f, 0.19178082f, 0.21917808f, 0.31506848f, 0.41095892f, 0.5068493f, 0.5684931f, 0.58219177f, 0.65753424f, 0.70547944f, 0.8150685f, 0.84931505f, 1f});
			transparency.setRelative(false);
			clone.setTransparencyValue(transparency);
		}
		{
			ColorGradient color = new ColorGradient();
			color.setActive(true);
			// No colors or times are passed, so the gradient keeps the values ColorGradient starts
			// with. The dead emitter does the same.
			clone.setColorValue(color);
		}
		{
			FloatRange xOffset = new FloatKeyframes();
			xOffset.setActive(true);
			// X offset runs from start -50 to end 50.
			xOffset.setEnd(50f);
			xOffset.setStart(-50f);
			clone.setXOffsetValue(xOffset);
		}
		{
			FloatRange yOffset = new FloatKeyframes();
			yOffset.setActive(true);
			// Y offset runs from start 40 down to end -30, the opposite direction to the x offset.
			yOffset.setEnd(-30f);
			yOffset.setStart(40f);
			clone.setYOffsetValue(yOffset);
		}
		{
			SpawnSettings spawnShape = new SpawnSettings();
			spawnShape.setActive(true);
			spawnShape.setEdges(false);
			clone.setSpawnShape(spawnShape);
		}
		clone.setTrackPosition(false);
		clone.setLooping(false);
		clone.setRelativeRotation(false);
		clone.setUniformScale(false);
		// Blending is off here and on the dead emitter, unlike all four emitters in
		// BurstParticleEffect.
		clone.setBlendEnabled(false);
		{
			clone.setRegion(new Sprite(atlas.findRegion(clone.getImagePath())));
		}
		// The dot emitter is added at index 0.
		emitters.add(clone);
		
		//New Emitter
		GCParticleEmitter dead = new GCParticleEmitter();
		// Capacity is 1 and offsets are off, against 100 and a ±50 x spread on the dot emitter.
		// Duration, emission and the life curve repeat the dot emitter's numbers.
		dead.setName("Untitled");
		// The image path "dead" is also the atlas key read back when the sprite is built below.
		dead.setImagePath("dead");
		dead.setCapacity(1);
		dead.setMinParticles(0);
		{
			FloatRange delay = new FloatRange();
			delay.setActive(false);
			delay.reset();
			dead.setDelayValue(delay);
		}
		{
			FloatRange duration = new FloatRange();
			duration.setActive(true);
			duration.setConstant(5000f);
			dead.setDurationValue(duration);
		}
		{
			FloatKeyframes emission = new FloatKeyframes();
			emission.setActive(true);
			emission.setConstant(0);
			emission.setHigh(250f);
			emission.setRelative(false);
			dead.setEmissionValue(emission);
		}
		{
			FloatKeyframes life = new FloatKeyframes();
			life.setActive(true);
			life.setConstant(0);
			life.setHigh(5000f);
			life.setValuesAndTimes(new float[] {1f, 1f, 0.3f}, new float[] {0f, 0.66f, 1f});
			life.setRelative(false);
			dead.setLifeValue(life);
		}
		{
			FloatKeyframes lifeOffset = new FloatKeyframes();
			lifeOffset.setActive(false);
			lifeOffset.reset();
			dead.setLifeOffsetValue(lifeOffset);
		}
		{
			FloatKeyframes scaleX = new FloatKeyframes();
			scaleX.setActive(true);
			scaleX.setConstant(0);
			// Scale x has high 64 and scale y has high 70, so the two axes differ even though
			// neither has curve points set.
			scaleX.setHigh(64f);
			scaleX.setRelative(false);
			dead.setScaleXValue(scaleX);
		}
		{
			FloatKeyframes scaleY = new FloatKeyframes();
			scaleY.setActive(true);
			scaleY.setConstant(0);
			scaleY.setHigh(70f);
			scaleY.setRelative(false);
			dead.setScaleYValue(scaleY);
		}
		{
			FloatKeyframes rotation = new FloatKeyframes();
			rotation.setActive(false);
			rotation.reset();
			dead.setRotationValue(rotation);
		}
		{
			FloatKeyframes speed = new FloatKeyframes();
			speed.setActive(true);
			speed.setConstant(0);
			speed.setHigh(100f);
			speed.setRelative(false);
			dead.setSpeedValue(speed);
		}
		{
			FloatKeyframes angle = new FloatKeyframes();
			angle.setActive(true);
			angle.setConstant(90f);
			// Angle high is 315, where the dot emitter uses 360. The other angle settings match.
			angle.setHigh(315f);
			angle.setValues(new float[] {0});
			angle.setRelative(false);
			dead.setAngleValue(angle);
		}
		{
			FloatKeyframes velocityX = new FloatKeyframes();
			velocityX.setActive(false);
			velocityX.reset();
			dead.setVelocityXValue(velocityX);
		}
		{
			FloatKeyframes velocityY = new FloatKeyframes();
			velocityY.setActive(false);
			velocityY.reset();
			dead.setVelocityYValue(velocityY);
		}
		{
			FloatKeyframes transparency = new FloatKeyframes();
			transparency.setActive(true);
			transparency.setConstant(0);
			transparency.setHigh(1f);
			transparency.setValuesAndTimes(new float[] {0f, 1f, 0.75f, 0f}, new float[] {0f, 0.2f, 0.8f, 1f});
			transparency.setRelative(false);
			dead.setTransparencyValue(transparency);
		}
		{
			ColorGradient color = new ColorGradient();
			color.setActive(true);
			dead.setColorValue(color);
		}
		{
			FloatRange xOffset = new FloatKeyframes();
			xOffset.setActive(false);
			xOffset.reset();
			dead.setXOffsetValue(xOffset);
		}
		{
			FloatRange yOffset = new FloatKeyframes();
			yOffset.setActive(false);
			yOffset.reset();
			dead.setYOffsetValue(yOffset);
		}
		{
			SpawnSettings spawnShape = new SpawnSettings();
			spawnShape.setActive(true);
			spawnShape.setEdges(false);
			dead.setSpawnShape(spawnShape);
		}
		dead.setTrackPosition(false);
		dead.setLooping(false);
		dead.setRelativeRotation(false);
		dead.setUniformScale(false);
		dead.setBlendEnabled(false);
		{
			dead.setRegion(new Sprite(atlas.findRegion(dead.getImagePath())));
		}
		// The dead emitter is added last, at index 1.
		emitters.add(dead);
	}
}
