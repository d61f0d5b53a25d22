/*
 * Holds a single StringPair, created at class load, in a public static field.
 */
package com.evbera.game.ui;

public final class GlobalState {
	public static StringPair sharedData;

	static {
		sharedData = new StringPair();
	}
}
