package com.evbera.game;

import aurelienribon.tweenengine.TweenAccessor;
import com.badlogic.gdx.graphics.Color;

/**
 * Tween accessor for Transformable targets. Types: 1 position, 2 center, 3 width and height, 4
 * rotation, 5 alpha, 6 rgb. getValues and setValues must agree on each type's number and value
 * count.
 */
public class SpriteTweenAccessor implements TweenAccessor /* implement a TweenAccessor if you wish to
                             interpolate any attibute you want !
                         */ {
	 
	/* (non-Javadoc)
	 * @see aurelienribon.tweenengine.TweenAccessor#getValues(java.lang.Object, int, float[])
	 */
	@Override
	public final int getValues(Object target, int tweenType, float[] returnValues) {
		// Count of floats written to returnValues, which the tween engine takes as the value
		// count: 2 by default, 1 for alpha and rotation, 3 for rgb, -1 for unknown types.
		int returnValue = 2;
		Transformable sprite;
		// The target must be a Transformable, or this cast throws ClassCastException.
		sprite = (Transformable) target;		
		
        switch (tweenType) {
    		case 1: // position
    			returnValues[0] = sprite.getX();
    			returnValues[1] = sprite.getY();
    			break;
    		case 2: // center
    			// The center is offset by half of getColumns and getRows, not width and height.
    			// setValues subtracts the same halves, so a get followed by a set leaves x and y
    			// unchanged.
    			returnValues[0] = sprite.getX() + sprite.getColumns() / 2;
    			returnValues[1] = sprite.getY() + sprite.getRows() / 2;
    			break;
    		case 3:
    			returnValues[0] = sprite.getWidth();
    			returnValues[1] = sprite.getHeight();
    			break;
    		case 5: // alpha
    			returnValue = 1;
    			returnValues[0] = sprite.getColor().a;
    			break;
    		case 4: // rotation
                returnValue = 1;
                returnValues[0] = sprite.getRotation();
                break;
            case 6: // rgb
                returnValue = 3;
                returnValues[0] = sprite.getColor().r;
                returnValues[1] = sprite.getColor().g;
                returnValues[2] = sprite.getColor().b;
                break;
            
        default:
            // The assertion only fires when assertions are enabled; otherwise -1 is returned.
            assert false;
            returnValue = -1;
            break;
        }
		
		return returnValue;
	}

	/* (non-Javadoc)
	 * @see aurelienribon.tweenengine.TweenAccessor#setValues(java.lang.Object, int, float[])
	 */
	@Override
	public final void setValues(Object target, int tweenType, float[] newValues) {
		Transformable sprite = (Transformable) target;

        switch (tweenType) {
	        case 1: // position
	            sprite.setX( newValues[0] );
	            sprite.setY( newValues[1] );
	            break;
	        case 2: // center
	            sprite.setX( newValues[0] - sprite.getColumns() / 2 );
	            sprite.setY( newValues[1] - sprite.getRows() / 2 );
	            break;
	        case 3:
	            sprite.setWidth( newValues[0] );
	            sprite.setHeight( newValues[1] );
	            break;
	        case 5: // alpha
	            // Only the fourth argument comes from the tween. The first three are the color's
	            // current r, g and b, passed back unchanged.
	            Color newColor = sprite.getColor();
	            newColor.set(newColor.r, newColor.g, newColor.b, newValues[0]);
	            sprite.setColor(newColor);
	        	break;
	        case 4: // rotation
	        	sprite.setRotation(newValues[0]);
	        	break;
	        case 6: // rgb
	            Color oldColor = sprite.getColor();
	            // This mirrors case 5: the three tweened values go first and the current alpha is
	            // kept.
	            oldColor.set( newValues[0], newValues[1], newValues[2], oldColor.a );
	            sprite.setColor(oldColor);
	            break;
	            
	    default:
	        assert false;
	        break;
        }
}
}
