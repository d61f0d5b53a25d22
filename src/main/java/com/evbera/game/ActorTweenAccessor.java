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
		Actor anactor = (Actor)target;
		switch (tweenType) {
		case 1: // position
			returnValues[0] = anactor.getX();
			returnValues[1] = anactor.getY();
			break;
		case 2: // center
			// Half of the width and height is added here and subtracted in setValues, so reading and then
			// writing type 2 leaves the actor where it was.
			returnValues[0] = anactor.getX() + anactor.getWidth() / 2;
			returnValues[1] = anactor.getY() + anactor.getHeight() / 2;
			break;
		case 3: // scale
			returnValues[0] = anactor.getScaleX();
			returnValues[1] = anactor.getScaleY();
			break;
		case 5: // alpha
			returnValue = 1;
			returnValues[0] = anactor.getColor().a;
			break;
		case 4: // rotation
			returnValue = 1;
			returnValues[0] = anactor.getRotation();
			break;
		case 6: // rgb
			returnValue = 3;
			returnValues[0] = anactor.getColor().r;
			returnValues[1] = anactor.getColor().g;
			returnValues[2] = anactor.getColor().b;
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
		Actor anactor = (Actor)target;
		switch (tweenType) {
		case 1: // position
			anactor.setX(newValues[0]);
			anactor.setY(newValues[1]);
			break;
		case 2: // center
			anactor.setX(newValues[0] - anactor.getWidth() / 2);
			anactor.setY(newValues[1] - anactor.getHeight() / 2);
			break;
		case 3: // scale
			anactor.setScaleX(newValues[0]);
			anactor.setScaleY(newValues[1]);
			break;
		case 4: // rotation
			anactor.setRotation(newValues[0]);
			break;
		case 5: // alpha
			// The same color object is passed back; only its fourth argument takes the tweened
			// value.
			Color newColor = anactor.getColor();
			newColor.set(newColor.r, newColor.g, newColor.b, newValues[0]);
			anactor.setColor(newColor);
			break;
		case 6: // rgb
			Color oldColor = anactor.getColor();
			oldColor.set(newValues[0], newValues[1], newValues[2], oldColor.a);
			anactor.setColor(oldColor);
			break;
		default:
			assert false;
			break;
		}
	}
}
