package com.evbera.game;

/**
 * The interface Int condition.
 */
public interface IntCondition {
	/**
	 * Check boolean.
	 *
	 * @param id the id
	 * @return the boolean
	 */
	boolean check(int id);
}
