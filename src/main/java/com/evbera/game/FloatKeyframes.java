package com.evbera.game;

import com.badlogic.gdx.math.MathUtils;

/**
 * Float value with bounds for random sampling and keyframes that are interpolated
 * over a percentage
 *
 *
 */
public final class FloatKeyframes extends FloatRange {
	
	/** The high min. */
	private float highMin;
	
	/** The high max. */
	private float highMax;

	/** The values. */
	private float values[] = new float[] { 1 };
	
	/** The times. */
	float times[] = new float[] { 0 };

	private boolean relative;

	/**
	 * On range input, sample this.
	 *
	 * @return the float
	 */
	public final float randomBetweenBounds () {
		// Uses highMin and highMax, which are separate from the start and end that randomValue
		// reads.
		float min = highMin;
		float max = highMax;
		float range = max - min;
		float r = MathUtils.random();
		return min + range * r;
	}

	/**
	 * Sets high.
	 *
	 * @param value the value
	 */
	public final void setHigh (float value) {
		this.highMin = value;
		this.highMax = value;
	}

	/**
	 * Sets high min.
	 *
	 * @param highMin the high min
	 */
	public final void setHighMin (float highMin) {
		this.highMin = highMin;
	}

	/**
	 * Sets high max.
	 *
	 * @param highMax the high max
	 */
	public final void setHighMax (float highMax) {
		this.highMax = highMax;
	}

	/**
	 * Sets the actual keyframe values (Must be same length as times)
	 *
	 * @param values the values
	 */
	public final void setValues (float[] values) {
		// times is kept, so values must match the current times length; interpolate indexes both
		// by the same position.
		this.values = values;
	}

	/**
	 * Sets values and times.
	 *
	 * @param values the values
	 * @param times the times
	 */
	public final void setValuesAndTimes (float[] values, float []times) {
		this.values = values;
		this.times = times;
	}

	/**
	 * Sets the keyframe times (Must be same length as values)
	 *
	 * @param times the times
	 */
	public final void setTimeline (float[] times) {
		this.times = times;
	}

	/**
	 * Resets the range, bounds and keyframes to their defaults: 0, a single keyframe of 1 at 0,
	 * and not relative.
	 */
	@Override
	public final void reset () {
		super.reset();
		this.highMin = 0;
		this.highMax = 0;
		this.values = new float[] { 1 };
		this.times = new float[] { 0 };
		this.relative = false;
	}

	/**
	 * Is relative boolean.
	 *
	 * @return the boolean
	 */
	public final boolean isRelative() {
		return relative;
	}

	/**
	 * Sets relative.
	 *
	 * @param relative the relative
	 */
	public final void setRelative(boolean relative) {
		this.relative = relative;
	}

	/**
	 * Interpolate float.
	 *
	 * @param percentage the percentage
	 * @return the float
	 */
	// interpolates linearly between the keyframes around the given percentage;
	// past the last keyframe the last value is held
	public final float interpolate (float percentage) {
		int startIndex = 0;
		int j = 0;
		float startTime = 0;
		float timeDiff = 0;
		int numKeys = times.length;
		// times must be non-empty and ascending. Example: times {0, 0.5, 1}, values {0, 10, 20},
		// percentage 0.75 gives startIndex 1, newPercentage 0.5, result 15. A percentage below
		// times[0] extrapolates.
		for (j = 1; j < numKeys; j++) {
			if (times[j] > percentage) {
				startIndex = j - 1;
				startTime = times[j - 1];
				timeDiff = times[j] - startTime;
				break;
			}
		}
		// This branch also covers a single keyframe, which returns values[0].
		if (j >= numKeys) {
			return values[numKeys - 1];
		} else {

			//y = mx + c c = base of line
			float baseVal = values[startIndex];
			float m = values[j] - baseVal;
			float newPercentage = (percentage - startTime) / timeDiff;
			return baseVal + m * newPercentage;
		}
	}

	/**
	 * Copy from keyframes.
	 *
	 * @param source the value to copy
	 */
	public final void copyFromKeyframes (FloatKeyframes source) {
		super.copyFromFloat(source);

		this.highMax = source.highMax;
		this.highMin = source.highMin;
		// The arrays are copied, so edits to the source do not reach this instance.
		this.values = new float[source.values.length];
		System.arraycopy(source.values, 0, this.values, 0, this.values.length);
		this.times = new float[source.times.length];
		System.arraycopy(source.times, 0, this.times, 0, this.times.length);

		this.relative = source.relative;
	}
}
