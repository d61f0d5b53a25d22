/*
 * Contract for objects whose position, size, rotation and color can be read and set, and which
 * report a count of columns and rows.
 */
package com.evbera.game;

import com.badlogic.gdx.graphics.Color;

public interface Transformable {

	public float getX();

	public void setX(float x);

	public abstract void setColor(Color color);

	public float getY();

	public void setY(float y);


	public float getWidth();

	public void setWidth(float width);

	public float getHeight();

	public void setHeight(float height);

	public abstract float getRotation();

	public abstract void setRotation(float rotation);

	public abstract Color getColor();

	public abstract int getColumns();
	public abstract int getRows();
}
