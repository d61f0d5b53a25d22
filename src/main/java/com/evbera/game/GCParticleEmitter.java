package com.evbera.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;

/**
 * Runs one particle effect: spawns into fixed slots, advances particles in whole milliseconds and
 * draws them. Per-cycle values take the form min + range * interpolate(t).
 */
public final class GCParticleEmitter {
	/**
	 * Each value is a distinct bit, so several can be OR-ed into updateFlags and tested
	 * independently.
	 */
	private static enum UpdateFlags {
		NONE(0),
		FLIP_X(1),
		FLIP_Y(128),
		ANGLE(2),
		ROTATION(4),
		COLOR(64),
		ALPHA(8),
		VELOCITY_X(16),
		VELOCITY_Y(32);

		private int value;

		UpdateFlags(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}
	}

	/**
	 * point has no case in spawnParticle's shape switch, so it spawns at origin plus offsets.
	 */
	public static enum SpawnShape {
		point, line, square, ellipse
	}

	/**
	 * both falls to the default branch of the edges ellipse switch in spawnParticle.
	 */
	public static enum SpawnEllipseSide {
		both, top, bottom
	}

	private float delayTime, delayElapsed;
	private int lifeMin, lifeRange;
	private float spawnWidthMin, spawnWidthRange, spawnHeightMin, spawnHeightRange;
	private int spawnTimer;
	private int lifeOffsetMin, lifeOffsetRange;
	private int emissionBase, emissionRange;

	/** The current emitter's time, updated when the emitter is updating. */
	public float time;

	private float originX, originY;
	private Sprite region;
	private String name;
	private String imagePath;

	// Values.
	private FloatRange delayValue = new FloatRange();
	private FloatKeyframes lifeOffsetValue = new FloatKeyframes();
	
	private FloatRange durationValue = new FloatRange();
	private FloatKeyframes lifeValue = new FloatKeyframes();
	
	private FloatKeyframes emissionValue = new FloatKeyframes();
	private FloatKeyframes scaleXValue = new FloatKeyframes();
	private FloatKeyframes scaleYValue = new FloatKeyframes();
	private FloatKeyframes rotationValue = new FloatKeyframes();
	private FloatKeyframes speedValue = new FloatKeyframes();
	
	private FloatKeyframes angleValue = new FloatKeyframes();
	private FloatKeyframes velocityXValue = new FloatKeyframes();
	private FloatKeyframes velocityYValue = new FloatKeyframes();
	private FloatKeyframes transparencyValue = new FloatKeyframes();
	private ColorGradient colorValue = new ColorGradient();
	
	/**
	 * FloatKeyframes objects held as FloatRange. Only their FloatRange side (active, randomValue,
	 * copyFromFloat) is used.
	 */
	private FloatRange xOffsetValue = new FloatKeyframes();
	private FloatRange yOffsetValue = new FloatKeyframes();
	private FloatKeyframes spawnWidthValue = new FloatKeyframes();
	private FloatKeyframes spawnHeightValue = new FloatKeyframes();
	
	private SpawnSettings spawnShape = new SpawnSettings();
	
	// Particles.
	private RegionSnapshot[] particles;

/** Length of the current cycle. */
public float duration=1f;

	/**
	 * particles and active are allocated only by setCapacity. That must run before start, draw,
	 * setPosition or setRegion, and keeps both arrays at capacity length.
	 */
	private int capacity=4;
	private int minParticles;
	
	
	private boolean[] active;
	/**
	 * Equals the number of true entries in active.
	 */
	private int activeCount;
	private boolean justStarted;
	private boolean flipX, flipY, complete;
	private boolean trackPosition, looping, relativeRotation, blendEnabled=true;
	private boolean paused;
	private boolean uniformScale;

	/** Bit flags telling which values change over a particle's life. */
	private int updateFlags;

	/**
	 * Milliseconds not yet applied; keeps fractions of a millisecond between frames.
	 */
	private float accumulator;

	/** Constructor to be used when creating an emitter from scratch. */
	public GCParticleEmitter () {
	}

	/** Uses the parameter emitter to replicate the given emitter's values, thus duplicating it. */
	public GCParticleEmitter (GCParticleEmitter emitter) {
		region = emitter.region;
		name = emitter.name;
		imagePath = emitter.imagePath;
		// Allocates fresh empty arrays, so the source's live particles are not carried over. time
		// and origin start from defaults, and duration starts at 1 until the next calculateRanges.
		setCapacity(emitter.capacity);
		minParticles = emitter.minParticles;
		delayValue.copyFromFloat(emitter.delayValue);

		durationValue.copyFromFloat(emitter.durationValue);
		emissionValue.copyFromKeyframes(emitter.emissionValue);
		lifeValue.copyFromKeyframes(emitter.lifeValue);
		lifeOffsetValue.copyFromKeyframes(emitter.lifeOffsetValue);
		

		scaleXValue.copyFromKeyframes(emitter.scaleXValue);
		scaleYValue.copyFromKeyframes(emitter.scaleYValue);
		rotationValue.copyFromKeyframes(emitter.rotationValue);
		speedValue.copyFromKeyframes(emitter.speedValue);
		
		angleValue.copyFromKeyframes(emitter.angleValue);
		velocityXValue.copyFromKeyframes(emitter.velocityXValue);
		velocityYValue.copyFromKeyframes(emitter.velocityYValue);
		transparencyValue.copyFromKeyframes(emitter.transparencyValue);
		colorValue.copyFromColors(emitter.colorValue);
		
		xOffsetValue.copyFromFloat(emitter.xOffsetValue);
		yOffsetValue.copyFromFloat(emitter.yOffsetValue);
		spawnWidthValue.copyFromKeyframes(emitter.spawnWidthValue);
		spawnHeightValue.copyFromKeyframes(emitter.spawnHeightValue);
		
		spawnShape.copyFromSpawn(emitter.spawnShape);
		trackPosition = emitter.trackPosition;
		looping = emitter.looping;
		relativeRotation = emitter.relativeRotation;
		uniformScale = emitter.uniformScale;
		blendEnabled = emitter.blendEnabled;
	}

	/** Pauses and unpauses this emitter. */
	public final void setPaused (boolean paused) {
		this.paused = paused;
	}

	/** Sets a new capacity for particles, which will be populated as more particles are spawned. This will also clear all active
	 * particles. */
	public final void setCapacity(int capacity) {
		// Drops every live particle. A negative capacity throws on allocation.
		this.capacity = capacity;
		active = new boolean[capacity];
		activeCount = 0;

		// This creates a new array without deleting previous particles, this will leave it eligible to GC if there's no one else
		// referencing it.
		particles = new RegionSnapshot[capacity];
	}
	
	/** Spawns {@code count} particles. */
	private void spawnParticles (int count) {
		if (paused) return;

		// Clamped to free slots, since callers may ask for more than fit.
		count = Math.min(count, capacity - activeCount);
		if (count == 0) return;

		final boolean[] active = this.active;
		final int n = active.length;

		// Lowest free slots are taken first, so created particles always form a prefix of
		// particles; setRegion relies on this.
		for (int i = 0, p = 0; p < count && i < n; i++) {
			if (!active[i]) {
				spawnParticle(i);
				active[i] = true;
				p++;
			}
		}

		// Exact, because the loop finds count free slots whenever activeCount matches active.
		activeCount += count;
	}

	/** Updates and draws the particles and spawns new ones when due; the delta is given in seconds. */
	public final void draw (final Batch batch, final float deltaSeconds) {
		// 0.0167 s adds 16.7 ms; delta below becomes 16 and 0.7 carries to the next frame.
		accumulator += deltaSeconds * 1000f;

		// Under one whole millisecond: draw only, since life is counted in integer milliseconds.
		if (accumulator < 1f) {
			if (blendEnabled) batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE);

			// Draw all particles.
			final RegionSnapshot[] particles = this.particles;
			boolean[] activeArray = this.active;
			for (int i = 0, n = activeArray.length; i < n; i++)
				if (activeArray[i]) particles[i].draw(batch);

			if (blendEnabled) batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
			return;
		}

		final int delta = (int) accumulator;
		accumulator -= delta;

		if (blendEnabled) batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE);

		// Update and draw all particles.
		final RegionSnapshot[] particles = this.particles;
		boolean[] activeArray = this.active;
		int activeCount = this.activeCount;
		for (int i = 0, n = activeArray.length; i < n; i++) {
			if (activeArray[i]) {
				RegionSnapshot particle = particles[i];
				// Movement uses the frame's full deltaSeconds, while life uses the
				// whole-millisecond delta.
				if (updateParticle(particle, deltaSeconds, delta))
					particle.draw(batch);
				else {
					activeArray[i] = false;
					activeCount--;
				}
			}
		}
		this.activeCount = activeCount;

		if (blendEnabled) batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

		// During the delay live particles still update, but time stands still and nothing spawns.
		if (delayElapsed < delayTime) {
			delayElapsed += delta;
			return;
		}

		// First update after start and its delay: spawn one particle at once instead of waiting a
		// full emission interval.
		if (justStarted) {
			justStarted = false;
			if (activeCount != capacity) {
				// Start a new particle immediately.
				for (int i = 0, n = activeArray.length; i < n; i++) {
					if (!activeArray[i]) {
						spawnParticle(i);
						activeArray[i] = true;
						this.activeCount++;
						break;
					}
				}
			}
		}

		if (time < duration)
			time += delta;
		else {
			// A finished non-looping emitter returns here, skipping the minParticles top-up too;
			// live particles keep updating on later frames.
			if (!looping || complete) return;
			calculateRanges();
		}

		spawnTimer += delta;
		// Emission is particles per second; the reciprocal below turns it into milliseconds per
		// particle.
		float emissionTime = emissionBase + emissionRange * emissionValue.interpolate(time / duration);
		// A non-positive rate means no timed spawns, and spawnTimer keeps growing.
		if (emissionTime > 0) {
			emissionTime = 1000f / emissionTime;
			// At 50 per second the interval is 20 ms; a spawnTimer of 45 spawns two and carries 5.
			if (spawnTimer >= emissionTime) {
				int spawnCount = Math.min((int) (spawnTimer / emissionTime), capacity - activeCount);
				spawnTimer = (int) (spawnTimer - spawnCount * emissionTime);
				// Matters only when capacity clamped the count: the backlog is dropped, not
				// released later as a burst. With timer 100, interval 20 and one free slot, 80
				// becomes 0.
				spawnTimer %= emissionTime;
				spawnParticles(spawnCount);
			}
		}

		// Always spawn the minimum particles required.
		if (activeCount < minParticles) spawnParticles(minParticles - activeCount);
	}

	/**
	 * Clears all slots but keeps particle objects for reuse, then re-rolls the cycle values.
	 */
	public final void start () {
		spawnTimer = 0;
		time = duration; // Will cause values to be loaded over again.
		boolean[] activeArray = this.active;
		for (int i = 0, n = activeArray.length; i < n; i++)
			activeArray[i] = false;
		activeCount = 0;
		justStarted = true;
		complete = false;
		calculateRanges();
	}

	/**
	 * Re-rolls this cycle. Each range is randomBetweenBounds minus the minimum unless the value is
	 * relative. Example: min 100 and bound 300 give range 200, which is 200 at t = 0.5.
	 */
	private void calculateRanges () {
		delayTime = delayValue.active ? delayValue.randomValue() : 0;
		// Each loop waits out the delay again.
		delayElapsed = 0;
		// Uses the old duration before it is replaced, keeping the overshoot: time 1016 with
		// duration 1000 continues at 16. After start, time equals duration and becomes 0.
		time -= duration;
		duration = durationValue.randomValue();
		
		emissionBase = (int) emissionValue.randomValue();
		emissionRange = (int) emissionValue.randomBetweenBounds();
		if (!emissionValue.isRelative()) emissionRange -= emissionBase;
		
		lifeMin = (int) lifeValue.randomValue();
		lifeRange = (int) lifeValue.randomBetweenBounds();
		if (!lifeValue.isRelative()) lifeRange -= lifeMin;
		
		lifeOffsetMin = lifeOffsetValue.active ? (int) lifeOffsetValue.randomValue() : 0;
		lifeOffsetRange = (int) lifeOffsetValue.randomBetweenBounds();
		if (!lifeOffsetValue.isRelative()) lifeOffsetRange -= lifeOffsetMin;
		
		spawnWidthMin = spawnWidthValue.randomValue();
		spawnWidthRange = spawnWidthValue.randomBetweenBounds();
		if (!spawnWidthValue.isRelative()) spawnWidthRange -= spawnWidthMin;
		
		spawnHeightMin = spawnHeightValue.randomValue();
		spawnHeightRange = spawnHeightValue.randomBetweenBounds();
		if (!spawnHeightValue.isRelative()) spawnHeightRange -= spawnHeightMin;
		
		// Rebuilt every cycle. Angle and rotation need enabled plus several keyframes; scale and
		// color need only several keyframes; speed and velocity need only enabled.
		updateFlags = UpdateFlags.NONE.getValue();
		if (angleValue.active && angleValue.times.length > 1) updateFlags |= UpdateFlags.ANGLE.getValue();
		if (speedValue.active) updateFlags |= UpdateFlags.ALPHA.getValue();
		
		if (scaleXValue.times.length > 1) updateFlags |= UpdateFlags.FLIP_X.getValue();
		if (scaleYValue.times.length > 1) updateFlags |= UpdateFlags.FLIP_Y.getValue();
		
		if (rotationValue.active && rotationValue.times.length > 1) updateFlags |= UpdateFlags.ROTATION.getValue();
		
		if (velocityXValue.active) updateFlags |= UpdateFlags.VELOCITY_X.getValue();
		if (velocityYValue.active) updateFlags |= UpdateFlags.VELOCITY_Y.getValue();
		
		if (colorValue.times.length > 1) updateFlags |= UpdateFlags.COLOR.getValue();
	}

	/** Fully spawns a single particle. */
	private void spawnParticle (int index) {
		// Create a particle if one does not exist yet.
		RegionSnapshot particle = this.particles[index];
		// Created lazily with the current region. Flip is applied only at creation.
		if (particle == null) {
			particle = this.particles[index] = new RegionSnapshot(region);
			particle.setFlip(flipX, flipY);
		}

		// Cache the time that we'll use many times below.
		final float percent = time / duration;

		// Cache the update flags since we'll use them many times below.
		final int updateFlags = this.updateFlags;

		// life holds the total life and remainingLife the remaining life, both in whole
		// milliseconds. updateParticle counts remainingLife down.
		particle.life = particle.remainingLife = lifeMin + (int) (lifeRange * lifeValue.interpolate(percent)); // 生存時間

		if (speedValue.active) {
			// speedMin and speedRange hold the speed value's start and range, read later as speed
			// along the angle.
			particle.speedMin = speedValue.randomValue(); // 起始速度
			particle.speedRange = speedValue.randomBetweenBounds(); // 終了速度
			if (!speedValue.isRelative()) particle.speedRange -= particle.speedMin;
		}
		
		// 使用角度參數
		particle.angle = angleValue.randomValue(); // 初始角度
		particle.angleRange = angleValue.randomBetweenBounds(); 
		if (!angleValue.isRelative()) particle.angleRange -= particle.angle;

		float angle = 0; // 初始角度
		// Angle not animated: fixed once, and angle, angleCos and angleSin keep it and its derived
		// values for every update. When animated, angle stays 0 here, so relative rotation adds
		// nothing at spawn.
		if ((updateFlags & UpdateFlags.ANGLE.getValue()) == 0) {
			angle = particle.angle + particle.angleRange * angleValue.interpolate(0);
			particle.angle = angle;
			particle.angleCos = MathUtils.cosDeg(angle);
			particle.angleSin = MathUtils.sinDeg(angle);
		}

	
		// Scale.
		// 動畫縮放
		final float regionWidth = region.getWidth();
		final float regionHeight = region.getHeight();
		// Dividing by the region size turns pixel keyframes into scale factors: 64 over a width of
		// 32 gives 2.
		particle.scaleXMin = scaleXValue.randomValue() / regionWidth; //起始比例
		particle.scaleXRange = scaleXValue.randomBetweenBounds() / regionWidth; //終止比例
		particle.scaleYMin = scaleYValue.randomValue() / regionHeight; //起始比例
		particle.scaleYRange = scaleYValue.randomBetweenBounds() / regionHeight; //終止比例
		
		// Uniform scale applies only the X values, to both axes; the Y values are loaded but
		// unused.
		if (uniformScale) {
			// Uniform scale.
			if (!scaleXValue.isRelative()) particle.scaleXRange -= particle.scaleXMin;
			particle.setScale(particle.scaleXMin + particle.scaleXRange * scaleXValue.interpolate(0));
		} else {			
			// Scale X.
			if (!scaleXValue.isRelative()) particle.scaleXRange -= particle.scaleXMin;
			particle.setScale(particle.scaleXMin + particle.scaleXRange * scaleXValue.interpolate(0), particle.getScaleY());
			
			// Scale Y.
			if (!scaleYValue.isRelative()) particle.scaleYRange -= particle.scaleYMin;
			particle.setScale(particle.getScaleX(), particle.scaleYMin + particle.scaleYRange * scaleYValue.interpolate(0));
		}

		if (rotationValue.active) {
			// Rotation.
			particle.rotationMin = rotationValue.randomValue();
			particle.rotationRange = rotationValue.randomBetweenBounds();
			if (!rotationValue.isRelative()) particle.rotationRange -= particle.rotationMin;
			
			float rotation = particle.rotationMin + particle.rotationRange * rotationValue.interpolate(0);
			particle.setRotation(relativeRotation ? angle + rotation : rotation);
		}

		// Velocity X.
		// 設定X速率
		if (velocityXValue.active) {
			particle.velocityXMin = velocityXValue.randomValue();
			particle.velocityXRange = velocityXValue.randomBetweenBounds();
			if (!velocityXValue.isRelative()) particle.velocityXRange -= particle.velocityXMin;
		}

		// Velocity Y.
		// 設定Y速率
		if (velocityYValue.active) {
			particle.velocityYMin = velocityYValue.randomValue();
			particle.velocityYRange = velocityYValue.randomBetweenBounds();
			if (!velocityYValue.isRelative()) particle.velocityYRange -= particle.velocityYMin;
		}

		// Color.
		float[] rgb = particle.tint;
		// tint is a 3-element start-color cache, read by updateParticle when color
		// isn't animated.
		if (rgb == null)
			rgb = particle.tint = new float[3];
		float[] color = colorValue.sampleColor(0);
		rgb[0] = color[0];
		rgb[1] = color[1];
		rgb[2] = color[2];

		// Transparency.
		// 使用透明度參數
		particle.transparencyMin = transparencyValue.randomValue();
		// No relative check here: transparencyRange is always bound minus minimum, and feeds the
		// color's fourth component.
		particle.transparencyRange = transparencyValue.randomBetweenBounds() - particle.transparencyMin;

		// X and Y offsets and spawn shape.
		// 使用XY偏移
		float x = originX;
		// Offsets use only their minimum.
		if (xOffsetValue.active) x += xOffsetValue.randomValue();
		float y = originY;
		if (yOffsetValue.active) y += yOffsetValue.randomValue();

		float w, h;
		switch (spawnShape.shape) {
		case square:
			// 使用正方型產生類型
			w = spawnWidthMin + spawnWidthRange * spawnWidthValue.interpolate(percent);
			h = spawnHeightMin + spawnHeightRange * spawnHeightValue.interpolate(percent);
			// Subtracting half the size centers the spawn area on the origin.
			x += MathUtils.random(w) - w / 2;
			y += MathUtils.random(h) - h / 2;
			break;
		case line:
			// 使用直線產生類型
			w = spawnWidthMin + spawnWidthRange * spawnWidthValue.interpolate(percent);
			h = spawnHeightMin + spawnHeightRange * spawnHeightValue.interpolate(percent);
			// Zero width puts the point on a vertical segment of height h; otherwise y follows the
			// slope h / w.
			if (w != 0) {
				float r = MathUtils.random() * w;
				x += r;
				y += (h / w) * r;
			} else
				y += MathUtils.random() * h;
			break;
		case ellipse:
			// 使用橢圓產生類型
			w = spawnWidthMin + spawnWidthRange * spawnWidthValue.interpolate(percent);
			h = spawnHeightMin + spawnHeightRange * spawnHeightValue.interpolate(percent);
			float halfWidth = w / 2;
			float halfHeight = h / 2;
			// A zero half-size on either axis leaves the position at the origin and avoids
			// dividing by halfHeight.
			if (halfWidth != 0 && halfHeight != 0) {
				// Y offsets are divided by ratioY to squash a circle of radius halfWidth into the
				// ellipse. w 100 and h 50 give ratio 2, so ey 40 becomes 20.
				float ratioY = halfWidth / halfHeight;
				if (spawnShape.edges) {
					float radAngle;
					switch (spawnShape.ellipseSide) {
					case top:
						radAngle = -MathUtils.random(179f);
						break;
					case bottom:
						radAngle = MathUtils.random(179f);
						break;
					default:
						radAngle = MathUtils.random(360f);
						break;
					}
					float cos = MathUtils.cosDeg(radAngle);
					float sin = MathUtils.sinDeg(radAngle);

					x += cos * halfWidth;
					y += sin * halfWidth / ratioY;

					// Keep the spawn angle when the angle is not animated.
					if ((updateFlags & UpdateFlags.ANGLE.getValue()) == 0) {
						particle.angle = radAngle;
						particle.angleCos = cos;
						particle.angleSin = sin;
					}

				} else {
					// Pick a random point inside the circle, then squash it to the ellipse.
					float ex, ey, hsqr = halfWidth * halfWidth;
					// Both coordinates are drawn from w, so candidates are tested against a
					// circle, repeating until one lies within halfWidth.
					do {
						ex = MathUtils.random(w) - halfWidth;
						ey = MathUtils.random(w) - halfWidth;
					} while (ex * ex + ey * ey > hsqr);

					x += ex;
					y += ey / ratioY;
				}
			}
			break;
		}

		// Spawn particle in the position specified. The center of the effect must be considered.
		particle.setBounds(x - regionWidth / 2, y - regionHeight / 2, regionWidth, regionHeight);

		// Advance the new particle by an initial time offset.
		int delta = (int) (lifeOffsetMin + lifeOffsetRange * lifeOffsetValue.interpolate(percent));
		// Pre-advance in milliseconds, capped at remaining life minus 1 so the particle survives:
		// life 500 with 800 gives 499, leaving 1 ms.
		if (delta > 0) {
			delta = (delta >= particle.remainingLife ? particle.remainingLife - 1 : delta);
			updateParticle(particle, delta / 1000f, delta);
		}
	}


	/** Moves and fades the particle, and returns whether it's still active. */
	private boolean updateParticle (final RegionSnapshot particle, final float deltaSeconds, final int deltaMillis) {
		// Returns false without touching the particle once its life is used up; draw then frees
		// the slot.
		final int remainingLife = particle.remainingLife - deltaMillis;

		if (remainingLife > 0) {
			// Age runs from 0 to 1: life 1000 with 250 left gives 0.75.
			final float particleAge = 1 - remainingLife / (float) particle.life;
			particle.remainingLife = remainingLife; // Write remaining time back to RegionSnapshot.

			final int updateFlags = this.updateFlags;
			if (uniformScale) {
				// Only scale X.
				if ((updateFlags & UpdateFlags.FLIP_X.getValue()) != 0) {
					particle.setScale(particle.scaleXMin + particle.scaleXRange * scaleXValue.interpolate(particleAge));
				}
			} else {
				// X Scale.
				if ((updateFlags & UpdateFlags.FLIP_X.getValue()) != 0) {
					particle.setScale(
						particle.scaleXMin + particle.scaleXRange * scaleXValue.interpolate(particleAge),
						particle.getScaleY());
				}
				// Y Scale.
				if ((updateFlags & UpdateFlags.FLIP_Y.getValue()) != 0) {
					particle.setScale(
						particle.getScaleX(),
						particle.scaleYMin + particle.scaleYRange * scaleYValue.interpolate(particleAge));
				}
			}
			
			// Movement happens only with the ALPHA flag, so X and Y velocity have no effect while
			// speedValue is disabled.
			if ((updateFlags & UpdateFlags.ALPHA.getValue()) != 0) {
				float value = (particle.speedMin + particle.speedRange * speedValue.interpolate(particleAge)) * deltaSeconds;
				// Set translation. Takes velocity numbers into account (changed via multiplication).
				float x, y;
				if ((updateFlags & UpdateFlags.ANGLE.getValue()) != 0) {
					float angle = particle.angle + particle.angleRange * angleValue.interpolate(particleAge);

					x = MathUtils.cosDeg(angle) * value;
					y = MathUtils.sinDeg(angle) * value;
					if ((updateFlags & UpdateFlags.ROTATION.getValue()) != 0) {
						float rotation = particle.rotationMin + particle.rotationRange * rotationValue.interpolate(particleAge);
						particle.setRotation(relativeRotation ? rotation + angle : rotation);
					}
				} else {
					x = particle.angleCos * value;
					y = particle.angleSin * value;
					// With a fixed angle, relative rotation re-adds angle each update even when
					// rotation isn't animated.
					if (relativeRotation || (updateFlags & UpdateFlags.ROTATION.getValue()) != 0) {
						float rotation = particle.rotationMin + particle.rotationRange * rotationValue.interpolate(particleAge);
						particle.setRotation(relativeRotation ? rotation + particle.angle : rotation);
					}
				}

				// Update translation taking gravity and wind into account (changed via multiplication).
				if ((updateFlags & UpdateFlags.VELOCITY_X.getValue()) != 0) {
					x += (particle.velocityXMin + particle.velocityXRange * velocityXValue.interpolate(particleAge)) * deltaSeconds;
				}
				if ((updateFlags & UpdateFlags.VELOCITY_Y.getValue()) != 0) {
					y += (particle.velocityYMin + particle.velocityYRange * velocityYValue.interpolate(particleAge)) * deltaSeconds;
				}
				particle.translate(x, y);
			} else {
				// Set rotation only.
				if ((updateFlags & UpdateFlags.ROTATION.getValue()) != 0) {
					particle.setRotation(particle.rotationMin + particle.rotationRange * rotationValue.interpolate(particleAge));
				}
			}
			
			float[] rgb;
			if ((updateFlags & UpdateFlags.COLOR.getValue()) != 0) {
				rgb = colorValue.sampleColor(particleAge);
			} else
				rgb = particle.tint;
			particle.setColor(rgb[0], rgb[1], rgb[2], particle.transparencyMin + transparencyValue.interpolate(particleAge) * particle.transparencyRange);
			return true;
		} else
			return false;
	}

	/** Translate the emitter to a new position. */
	public final void setPosition (float x, float y) {
		// Live particles move with the emitter only when tracking; the origin always updates and
		// affects later spawns.
		if (trackPosition) {
			float xAmount = x - originX;
			float yAmount = y - originY;
			// Move all the particles.
			final RegionSnapshot[] particles = this.particles;
			boolean[] activeArray = this.active;
			for (int i = 0, n = activeArray.length; i < n; i++) {
				if (activeArray[i]) particles[i].translate(xAmount, yAmount);
			}
		}
		originX = x;
		originY = y;
	}

 
	/** Sets the region and updates the texture and origin of the particles created so far. */
	public final void setRegion(Sprite region) {
		this.region = region;
		float regionOriginX = region.getOriginX();
		float regionOriginY = region.getOriginY();
		final Texture texture = region.getTexture();

		int size = particles.length;
		for (int a = 0; a < size; a++) {
			RegionSnapshot particle = particles[a];
			// Created particles form a prefix, so the first null ends the loop.
			if (particle == null) break;
			particle.setTexture(texture);
			particle.setOrigin(regionOriginX, regionOriginY);
		}
	}

	public final Sprite getRegion() {
		return region;
	}

	/** Assigns the name for this emitter. */
	public final void setName (String name) {
		this.name = name;
	}

	/** Assigns the life value, which determines each particle's lifetime in milliseconds. */
	public final void setLifeValue(FloatKeyframes value) {
		// The object is stored, not copied; later changes to it reach this emitter, as with the
		// setters below.
		this.lifeValue = value;
	}

	/** Assigns the X scale value, which determines the size throughout the particle's life. */
	public final void setScaleXValue(FloatKeyframes value) {
		this.scaleXValue = value;
	}

	/** Assigns the Y scale value, which determines the size throughout the particle's life. */
	public final void setScaleYValue(FloatKeyframes value) {
		this.scaleYValue = value;
	}

	/** Assigns the rotation value for this emitter. */
	public final void setRotationValue(FloatKeyframes value) {
		this.rotationValue = value;
	}

	/** Assigns the speed value, which determines the speed of the particles along their angle. */
	public final void setSpeedValue(FloatKeyframes value) {
		this.speedValue = value;
	}

	/** Assigns the X velocity value, which is added to the horizontal movement of the particles. */
	public final void setVelocityXValue(FloatKeyframes value) {
		this.velocityXValue = value;
	}

	/** Assigns the Y velocity value, which is added to the vertical movement of the particles. */
	public final void setVelocityYValue(FloatKeyframes value) {
		this.velocityYValue = value;
	}

	/** Assigns the angle of the current particle system, determines the direction of motion. */
	public final void setAngleValue(FloatKeyframes value) {
		this.angleValue = value;
	}

	/** Assigns the emission value, which determines the amount of new particles that should be emitted by this system. */
	public final void setEmissionValue(FloatKeyframes value) {
		this.emissionValue = value;
	}

	/** Assigns the transparency value, which determines the particle's transparency over its life. */
	public final void setTransparencyValue(FloatKeyframes value) {
		this.transparencyValue = value;
	}

	/** Assigns the life offset value, which determines how many milliseconds a new particle is advanced when spawned. */
	public final void setLifeOffsetValue(FloatKeyframes value) {
		this.lifeOffsetValue = value;
	}

	/** Assigns the width of the spawning units, which is used by some spawning shapes. */
	public final void setSpawnWidthValue(FloatKeyframes value) {
		this.spawnWidthValue = value;
	}

	/** Assigns the height of the spawning units, which is used by some spawning shapes. */
	public final void setSpawnHeightValue(FloatKeyframes value) {
		this.spawnHeightValue = value;
	}

	/** Assigns the duration of the current particle effect. */
	public final void setDurationValue(FloatRange value) {
		this.durationValue = value;
	}

	/** Assigns the delay of the current particle system and the wait time before the first cycle starts. */
	public final void setDelayValue(FloatRange value) {
		this.delayValue = value;
	}

	/** Assigns the horizontal offset required for spawning new particles. */
	public final void setXOffsetValue(FloatRange value) {
		this.xOffsetValue = value;
	}

	/** Assigns the vertical offset required for spawning new particles. */
	public final void setYOffsetValue(FloatRange value) {
		this.yOffsetValue = value;
	}

	/** Assigns the values that the particle tint should follow during its cycle of life. */
	public final void setColorValue(ColorGradient value) {
		this.colorValue = value;
	}

	/** Assigns the spawn shape for this emitter, which can be point, line, square or ellipse. */
	public final void setSpawnShape(SpawnSettings value) {
		this.spawnShape = value;
	}

	/** Assigns whether the active particles should be moved along with their emitter. */
	public final void setTrackPosition(boolean trackPosition) {
		this.trackPosition = trackPosition;
	}

	/** Assigns whether the values for this emitter should be reset again when all its cycles have ended. */
	public final void setLooping(boolean looping) {
		this.looping = looping;
	}

	/** Assigns whether the angle will have an influence on the final rotation, or if the two are treated as separate variables. */
	public final void setRelativeRotation (boolean relativeRotation) {
		this.relativeRotation = relativeRotation;
	}

	/** Assigns whether the blend function is switched while the particles are drawn. */
	public final void setBlendEnabled (boolean blendEnabled) {
		this.blendEnabled = blendEnabled;
	}

	/** Assigns whether the particles are scaled uniformly by the X scale value instead of separate X and Y scales. */
	public final void setUniformScale (boolean uniformScale) {
		this.uniformScale = uniformScale;
	}

	/**
	 * Not checked against capacity; spawns are clamped to free slots anyway.
	 */
	public final void setMinParticles(int minParticles) {
		this.minParticles = minParticles;
	}

	/** Assigns the minimum number of particles to have active, as well as the maximum capacity of particles to allow during this emitter's life-cycle. */
	public final void setMinParticlesAndCapacity(int minParticles) {
		// Capacity equals minParticles, so every slot is kept filled. Live particles are cleared.
		setCapacity(minParticles);
		this.minParticles = minParticles;
	}

	public final String getImagePath() {
		return imagePath;
	}

	public final void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}
}
