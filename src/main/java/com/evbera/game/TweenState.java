package com.evbera.game;

/**
 * Base for particle values that can be active and looping
 * 
 *
 */
public class TweenState {
	
	/** The looping. */
	boolean looping;
	
	/** The active. */
	boolean active;

	/**
	 * Stop.
	 */
	public final void stop () {
		active = false;
	}

	/**
	 * Sets active.
	 *
	 * @param active the active
	 */
	public final void setActive (boolean active) {
		this.active = active;
	}

	/**
	 * Sets looping.
	 *
	 * @param looping the looping
	 */
	public final void setLooping (boolean looping) {
		this.looping = looping;
	}

	/**
	 * Copy from.
	 *
	 * @param source the value to copy
	 */
	public final void copyFrom (TweenState source) {
		// Copies only looping and active; subclasses copy their own fields after calling this.
		looping = source.looping;
		active = source.active;
	}
}
