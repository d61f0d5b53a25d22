/*
 * Callback that Countdown fires once its remaining time reaches zero.
 */
package com.evbera.game;

public interface CountdownListener {
	public abstract void onFinished(int id);
}
