package com.evbera.game;

import aurelienribon.tweenengine.TweenAccessor;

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
		com.badlogic.gdx.scenes.scene2d.b anactor = (com.badlogic.gdx.scenes.scene2d.b)target;
		switch (tweenType) {
		case 1: // position
			returnValues[0] = anactor.g();
			returnValues[1] = anactor.h();
			break;
		case 2: // center
			// Half of k() and l() is added here and subtracted in setValues, so reading and then
			// writing type 2 leaves the actor where it was.
			returnValues[0] = anactor.g() + anactor.k() / 2;
			returnValues[1] = anactor.h() + anactor.l() / 2;
			break;
		case 3: // scale
			returnValues[0] = anactor.p();
			returnValues[1] = anactor.q();
			break;
		case 5: // alpha
			returnValue = 1;
			returnValues[0] = anactor.s().x;
			break;
		case 4: // rotation
			returnValue = 1;
			returnValues[0] = anactor.r();
			break;
		case 6: // rgb
			returnValue = 3;
			returnValues[0] = anactor.s().u;
			returnValues[1] = anactor.s().v;
			returnValues[2] = anactor.s().w;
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
		com.badlogic.gdx.scenes.scene2d.b anactor = (com.badlogic.gdx.scenes.scene2d.b)target;
		switch (tweenType) {
		case 1: // position
			anactor.b(newValues[0]);
			anactor.c(newValues[1]);
			break;
		case 2: // center
			anactor.b(newValues[0] - anactor.k() / 2);
			anactor.c(newValues[1] - anactor.l() / 2);
			break;
		case 3: // scale
			anactor.f(newValues[0]);
			anactor.g(newValues[1]);
			break;
		case 4: // rotation
			anactor.i(newValues[0]);
			break;
		case 5: // alpha
			// The same color object is passed back; only its fourth argument takes the tweened
			// value.
			com.badlogic.gdx.graphics.b newColor = anactor.s();
			newColor.a(newColor.u, newColor.v, newColor.w, newValues[0]);
			anactor.a(newColor);
			break;
		case 6: // rgb
			com.badlogic.gdx.graphics.b oldColor = anactor.s();
			oldColor.a(newValues[0], newValues[1], newValues[2], oldColor.x);
			anactor.a(oldColor);
			break;
		default:
			assert false;
			break;
		}
	}
}
