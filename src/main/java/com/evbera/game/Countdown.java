/*
 * Counts down a duration in seconds after restart, moved forward by calling update each frame.
 * When the remaining time first reaches zero, it passes its id to the listener and marks itself
 * finished. A new instance reads as finished until restart is called.
 */
package com.evbera.game;

public final class Countdown  {
	private int id = 0;
	private float start = 0, duration = 0;
	private float elapsed = 0, remaining = 0, delayRemaining=0;
	boolean finished=true;

	private CountdownListener listener;
	
	public Countdown(float duration, CountdownListener listener) {
		this.id = 0;
		this.duration = duration;
		this.start = 0;
		this.listener = listener;
	}
		
	/** Restarts this Countdown. */
	public final void restart() {
		delayRemaining = start;
		remaining = start + duration;
		elapsed = 0f;
		finished=false;
	}

	/** Updates this Countdown every frame. */
	public final void update(float delta) {
		if (delayRemaining > 0)
			delayRemaining -= delta;
		if (remaining > 0) {
			remaining -= delta;
			elapsed = remaining - start;
			// Fires once: after this, remaining is no longer above zero, so later updates skip
			// this block.
			if (remaining <= 0) {
				if (listener != null)
					listener.onFinished(id);
				finished=true;
			}
		}
	}

	/** Returns true if this Countdown is finished. */
	public final boolean isFinished() {
			return finished;
	}
}
