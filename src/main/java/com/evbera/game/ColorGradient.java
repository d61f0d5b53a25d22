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
		int col1 = 0;
		float min = 0;
		float max = 0;
		int times = this.times.length;
		// colors holds three floats per entry of times. The first time greater than percentage
		// ends the segment. Example: times {0, 1}, colors {0,0,0, 1,1,1}, percentage 0.25 gives
		// 0.25 in each channel. A percentage below times[0] extrapolates.
		for (i = 1; i < times; i++) {
			if (this.times[i] > percentage) {
				col1 = i - 1;
				min = this.times[i - 1];
				max = this.times[i];
				break;
			}
		}
		// past the last time: hold the last color
		if (i >= times) {
			// With a single time the loop never runs, and the first color is returned.
			col1 = times - 1;
			scratch[0] = colors[col1 * 3];
			scratch[1] = colors[col1 * 3 + 1];
			scratch[2] = colors[col1 * 3 + 2];
			return scratch;
		}
		
		float interpol = (percentage - min) / (max - min);
		float i1 = colors[col1 * 3];
		float i2 = colors[i * 3];
		scratch[0] = i1 + (i2 - i1) * interpol;
		i1 = colors[col1 * 3 + 1];
		i2 = colors[i * 3 + 1];
		scratch[1] = i1 + (i2 - i1) * interpol;
		i1 = colors[col1 * 3 + 2];
		i2 = colors[i * 3 + 2];
		scratch[2] = i1 + (i2 - i1) * interpol;
		return scratch;
	}

	/**
	 * Copies the state, colors and times of another gradient.
	 *
	 * @param a the a
	 */
	public final void copyFromColors (ColorGradient a) {
		super.copyFrom(a);
		// The arrays are copied, so later edits to the source gradient do not reach this one,
		// unlike setColors.
		colors = new float[a.colors.length];
		System.arraycopy(a.colors, 0, colors, 0, colors.length);
		times = new float[a.times.length];
		System.arraycopy(a.times, 0, times, 0, times.length);
	}
}
