package com.evbera.game;

import aurelienribon.tweenengine.TweenAccessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Tween accessor for scene2d actors, using the same type numbers as SpriteTweenAccessor. Type 3
 * tweens scale here rather than width and height, so the same tween means different things on the
 * two accessors.
 */
public class ActorTweenAccessor implements TweenAccessor /*implement a TweenAccessor if you wish to
                             interpolate any attribute you want !
                         */{

	/* (non-Javadoc)
	 * @see aurelienribon.tweenengine.TweenAccessor#getValues(java.lang.Object, int, float[])
	 */
	/**
	 * Gets the values of interpolating.
	 *
	 * @param target the target
	 * @param tweenType the tween type
	 * @param returnValues the return values
	 * @return the values of interpolating
	 */
	@Override
	public final int getValues(Object target, int tweenType, float[] returnValues) {
		// Value count for the tween engine: 2 by default, 1 for alpha and rotation, 3 for rgb, -1
		// for unknown types.
		int returnValue = 2;
		Actor actor = (Actor)target;
		switch (tweenType) {
		case 1: // position
			returnValues[0] = actor.getX();
			returnValues[1] = actor.getY();
			break;
		case 2: // center
			// Half of the width and height is added here and subtracted in setValues, so reading
			// and then writing type 2 leaves the actor where it was.
			returnValues[0] = actor.getX() + actor.getWidth() / 2;
			returnValues[1] = actor.getY() + actor.getHeight() / 2;
			break;
		case 3: // scale
			returnValues[0] = actor.getScaleX();
			returnValues[1] = actor.getScaleY();
			break;
		case 5: // alpha
			returnValue = 1;
			returnValues[0] = actor.getColor().a;
			break;
		case 4: // rotation
			returnValue = 1;
			returnValues[0] = actor.getRotation();
			break;
		case 6: // rgb
			returnValue = 3;
			returnValues[0] = actor.getColor().r;
			returnValues[1] = actor.getColor().g;
			returnValues[2] = actor.getColor().b;
			break;
		default:
			assert false;
			returnValue = -1;
			break;
		}
		return returnValue;
	}

	/* (non-Javadoc)
	 * @see aurelienribon.tweenengine.TweenAccessor#setValues(java.lang.Object, int, float[])
	 */
	/**
	 * Sets the values of interpolating.
	 *
	 * @param target the target
	 * @param tweenType the tween type
	 * @param newValues the new values
	 */
	@Override
	public final void setValues(Object target, int tweenType, float[] newValues) {
		Actor actor = (Actor)target;
		switch (tweenType) {
		case 1: // position
			actor.setX(newValues[0]);
			actor.setY(newValues[1]);
			break;
		case 2: // center
			actor.setX(newValues[0] - actor.getWidth() / 2);
			actor.setY(newValues[1] - actor.getHeight() / 2);
			break;
		case 3: // scale
			actor.setScaleX(newValues[0]);
			actor.setScaleY(newValues[1]);
			break;
		case 4: // rotation
			actor.setRotation(newValues[0]);
			break;
		case 5: // alpha
			// The same color object is passed back; only its fourth argument takes the tweened
			// value.
			Color newColor = actor.getColor();
			newColor.set(newColor.r, newColor.g, newColor.b, newValues[0]);
			actor.setColor(newColor);
			break;
		case 6: // rgb
			Color oldColor = actor.getColor();
			oldColor.set(newValues[0], newValues[1], newValues[2], oldColor.a);
			actor.setColor(oldColor);
			break;
		default:
			assert false;
			break;
		}
	}
}
