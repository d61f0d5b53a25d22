/*
 * Mutable holder for two public strings, the type of GlobalState.sharedData.
 */
package com.evbera.game.ui;

public final class StringPair {
	public String first;
	public String second;
}
