package com.evbera.game;

/**
 * Interface for getting text events
 */
public interface TextListener {
	/** @param text The text */
	public void onText( String text );
}
