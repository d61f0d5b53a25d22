package com.evbera.game;

import com.badlogic.gdx.math.MathUtils;

/**
 * Random value between a start and an end
 *
 *
 */
public class FloatRange extends TweenState {
	
	/** The start. */
	private float start;
	
	/** The end. */
	private float end;

	/**
	 * Random value float.
	 *
	 * @return the float
	 */
	public final float randomValue () {
		float min = start;
		float max = end;
		float range = max - min;
		float r = MathUtils.random();
		// MathUtils.random() is in [0, 1), so end itself is only returned when it equals start.
		// Example: start 2, end 6, r 0.25 gives 3. start above end samples downward.
		return min + range * r;
	}

	/**
	 * Sets constant.
	 *
	 * @param value the value
	 */
	public final void setConstant (float value) {
		this.start = value;
		this.end = value;
	}

	/**
	 * Sets start.
	 *
	 * @param start the start
	 */
	public final void setStart (float start) {
		this.start = start;
	}

	/**
	 * Sets end.
	 *
	 * @param end the end
	 */
	public final void setEnd (float end) {
		this.end = end;
	}

	/**
	 * Resets the range to its default, start and end 0.
	 */
	public void reset () {
		this.start = 0;
		this.end = 0;
	}

	/**
	 * Copy from float.
	 *
	 * @param source the value to copy
	 */
	public final void copyFromFloat (FloatRange source) {
		super.copyFrom(source);
		this.end = source.end;
		this.start = source.start;
	}
}
