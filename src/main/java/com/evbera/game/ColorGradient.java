package com.evbera.game;

/**
 * Handles colour gradients via linear interpolation
 *
 *
 */
public final class ColorGradient extends TweenState {
	/** The colors. */
	private float colors[] = new float[] { 1, 1, 1};

	/** The times. */
	float times[] = new float[] {0};

	/**
	 * This one static array is returned by every call on every instance, so copy the result before
	 * sampling again.
	 */
	private static float[] scratch = new float[4];

	public ColorGradient() {
		// Gradients start active, unlike a plain TweenState.
		active = true;
	}

	/**
	 * Sets colors.
	 *
	 * @param colors the colors
	 */
	public final void setColors (float[] colors) {
		this.colors = colors;
	}

	/**
	 * Sets colors and times.
	 *
	 * @param colors the colors
	 * @param times the times
	 */
	public final void setColorsAndTimes (float[] colors, float[] times) {
		this.colors = colors;
		this.times = times;
	}

	/**
	 * Sample color float [ ].
	 *
	 * @param percentage the percentage
	 * @return the float [ ]
	 */
	public final float[] sampleColor (float percentage) {
		int i = 0;
		int startIndex = 0;
		float min = 0;
		float max = 0;
		int numKeys = this.times.length;
		// colors holds three floats per entry of times. The first time greater than percentage
		// ends the segment. Example: times {0, 1}, colors {0,0,0, 1,1,1}, percentage 0.25 gives
		// 0.25 in each channel. A percentage below times[0] extrapolates.
		for (i = 1; i < numKeys; i++) {
			if (this.times[i] > percentage) {
				startIndex = i - 1;
				min = this.times[i - 1];
				max = this.times[i];
				break;
			}
		}
		// past the last time: hold the last color
		if (i >= numKeys) {
			// With a single time the loop never runs, and the first color is returned.
			startIndex = numKeys - 1;
			scratch[0] = colors[startIndex * 3];
			scratch[1] = colors[startIndex * 3 + 1];
			scratch[2] = colors[startIndex * 3 + 2];
			return scratch;
		}
		
		float interpol = (percentage - min) / (max - min);
		float startValue = colors[startIndex * 3];
		float endValue = colors[i * 3];
		scratch[0] = startValue + (endValue - startValue) * interpol;
		startValue = colors[startIndex * 3 + 1];
		endValue = colors[i * 3 + 1];
		scratch[1] = startValue + (endValue - startValue) * interpol;
		startValue = colors[startIndex * 3 + 2];
		endValue = colors[i * 3 + 2];
		scratch[2] = startValue + (endValue - startValue) * interpol;
		return scratch;
	}

	/**
	 * Copies the state, colors and times of another gradient.
	 *
	 * @param source the value to copy
	 */
	public final void copyFromColors (ColorGradient source) {
		super.copyFrom(source);
		// The arrays are copied, so later edits to the source gradient do not reach this one,
		// unlike setColors.
		colors = new float[source.colors.length];
		System.arraycopy(source.colors, 0, colors, 0, colors.length);
		times = new float[source.times.length];
		System.arraycopy(source.times, 0, times, 0, times.length);
	}
}
