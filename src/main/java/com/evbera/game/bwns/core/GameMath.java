package com.evbera.game.bwns.core;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

import java.util.Random;

/**
 * Miscelaneous Utility functions.
 *
 */
public final class GameMath {

	/** Random number generator. */
	static Random random = new Random();
	
	/**
	 * Utility function for getting a random number between two values.
	 * @param min Minimum value of the range.
	 * @param max Maximum value of the range.
	 * @return Random value in the given range in whole steps; a random value
	 *         below min when max is 0, and 0 when min is 0.
	 */
	public static float randomBetween(float min, float max) {
	
		float result;

		if (min != 0) {
			if (max != 0) {
				// Rounding gives whole steps from min to max, and the two ends are half as likely
				// as the values between. With min 2 and max 5, results are 2, 3, 4 or 5, and 2 and
				// 5 each appear about 1 time in 6. If min > max, results fall between max and min.
				result = (Math.round((max - min) * Math.random()) + min);
			}
			else {
				result = (float) (min * Math.random());
			}
		} else {
			result =  0f;
		}
		
		return result;
	}

	/**
	 * Utility function for getting a random number between 0 and max.
	 * @param max Maximum value of the range.
	 * @return Random float value in the given range (open ended).
	 */
	public static float randomUpTo(float max) {
		// The result lies in [0, max), or in (max, 0] when max is negative.
		return max != 0? (float) (max * Math.random()) :  0;
	}

	/**
	 * Takes nextInt(2) modulo 2, which yields 0 or 1 at random.
	 * @return 0 or 1.
	 */
	public static int randomSign() {
		return random.nextInt(2) % 2;
	}

	/**
	 * Convert degrees to radians.
	 * @param degrees Angle expressed in degrees.
	 * @return The angle expressed in radians.
	 */
	public static float toRadians(float degrees){
		// The factor is pi/180, so 180 degrees gives pi.
		return (float)(degrees * 0.017453292519943295);
	}

	/**
	 * Get the sine of an angle expressed in radians.
	 * @param radians Angle in radians.
	 * @return The sine of the angle.
	 */
	public static float sinOf(float radians){
		return (float)Math.sin(radians);
	}

	/**
	 * Get the cosine of an angle expressed in radians.
	 * @param radians Angle in radians.
	 * @return The cosine of the angle.
	 */
	public static float cosOf(float radians){
		return (float)Math.cos(radians);
	}

	/**
	 * Given an index, returns the position of the corresponding spawn point on screen.
	 * Spawn points are equally distributed on a circle of fixed radius.
	 * @param index This is the spawn point index.
	 * @param x Center point horizontal axis.
	 * @param y Center point vertical axis.
	 * @param deviation Positive zero or negative deviation.
	 * @return Vector point where a spawn would be.
	 */
	public static Vector2 pointOnCircle (int index, float x, float y, float deviation) {
		// Index 0 sits at 90 degrees, straight up, and each index steps 45 degrees clockwise, so
		// indexes 0 to 7 cover the circle and index 2 lies to the right. Deviation is in degrees.
		return new Vector2((float)Math.cos((float) (( 90 - index*45 + deviation) * 0.017453292519943295)) *
				GameConstants.spawnRange + x,
				(float)Math.sin((float) (( 90 - index*45 + deviation) * 0.017453292519943295)) *
				GameConstants.spawnRange + y);
	}

	/**
	 * Given an index and a distance, returns the position of the corresponding point on screen.
	 * Points are equally distributed on a circle of specified radius.
	 * @param index This is the spawn point index.
	 * @param x Center point horizontal axis.
	 * @param y Center point vertical axis.
	 * @param distance Distance of this point from the center of the circle.
	 * @return Zero deviation vector point where a spawn would be.
	 */
	public static Vector2 pointAtRadius (int index, float x, float y, float distance) {
		// Same layout as pointOnCircle with zero deviation, but the radius is given by the caller
		// instead of GameConstants.spawnRange.
		return new Vector2((float)Math.cos((float) (( 90 - index*45 + 0) * 0.017453292519943295)) *
				distance + x,
				(float)Math.sin((float) (( 90 - index*45 + 0) * 0.017453292519943295)) *
				distance + y);
	}

	/**
	 * Returns the angle of an arrow depending on its direction.
	 * 45 degrees are subtracted from the base angle for each
	 * increasing direction index.
	 * @param direction Arrow direction (as index).
	 * @return The angle.
	 */
	public static float directionAngle (int direction) {
		return GameConstants.baseAngle - direction * 45;
	}

	/**
	 * Collides the centers of two 2D objects and returns true
	 * or false depending on actual collision.
	 * @param first The first object.
	 * @param second The second object.
	 * @param radius Extra radius added to the base hit radius of 16.
	 * @return Collision or not.
	 */
	public static Boolean collides (Actor first, Actor second, float radius) {
		Circle c = new Circle(first.getX(Align.center), first.getY(Align.center), 16 + radius);

		float x = second.getX(Align.center);
		float y = second.getY(Align.center);
		float distanceX = c.x - x;
		float distanceY = c.y - y;

		// Compares squared distances, so no square root is needed. A hit on the boundary counts:
		// with radius 4, centres exactly 20 apart collide.
		if((distanceX * distanceX) + (distanceY * distanceY) <= (c.radius * c.radius))
			return true;

		return false;
	}

	/**
	 * Converts a speed value into an action duration: 2 * speed / 60, never negative.
	 * @param speed The input speed.
	 * @return The duration in seconds.
	 */
	public static float speedToDelta (float speed) {
		// For example, speed 30 gives 1.0 s and speed 10 gives about 0.33 s. Negative speeds clamp
		// to 0.
		float deltaSeconds = (speed * 2) / 60;
		return deltaSeconds < 0 ? 0 : deltaSeconds;
	}
	
}
