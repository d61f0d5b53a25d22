package com.evbera.game;

import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

/**
 * The type Selectable button.
 */
public abstract class SelectableButton {
	protected boolean touchable = true;
	boolean enabled = true;
	protected boolean visible = true;
	protected TextureRegion texture, pressedTexture;
	protected BitmapFont font;
	protected boolean pressed;
	protected Vector2 center, origin;
	protected float scale, width, height;
	protected short keyCode;

	/**
	 * Instantiates a new Selectable button.
	 *
	 * @param region the region
	 * @param x the x
	 * @param y the y
	 * @param width the width
	 * @param height the height
	 * @param scale the scale
	 */
	public SelectableButton(TextureRegion region, float x, float y,
			float width, float height, float scale) {
		this.texture = region;
		// region may be null; the filter is then skipped and subclasses must check texture before
		// drawing.
		if (texture != null) {
			texture.getTexture().setFilter(TextureFilter.Linear,
					TextureFilter.Linear);
		}  
		
		this.pressedTexture = null;
		this.font = null;
		this.pressed = false;
		this.center = new Vector2(x, y);
		this.scale = scale;
		this.width = width;
		this.height = height;
		// origin is center minus half the unscaled size, fixed here. hitTest uses it, so changing
		// center later does not move the hit area.
		this.origin = new Vector2(x - this.width / 2, y - this.height / 2);
	}



	/**
	 * Draw.
	 *
	 * @param spriteBatch the sprite batch
	 */
	public abstract void draw(Batch spriteBatch);

	/**
	 * Is pressed boolean.
	 *
	 * @return the boolean
	 */
	public final boolean isPressed() {
		return this.pressed;
	}

	/**
	 * Update.
	 */
	public abstract void update();

	/**
	 * Gets draw x.
	 *
	 * @return the draw x
	 */
	protected final float getDrawX() {
		// While pressed, the scaled half-width is subtracted so the larger image stays centered.
		// Example: width 100 with scale 1.15 gives center.x - 57.5 instead of - 50.
		return center.x - (this.pressed ? scale : 1) * width / 2f;
	}

	/**
	 * Gets draw y.
	 *
	 * @return the draw y
	 */
	protected final float getDrawY() {
		return center.y - (this.pressed ? scale : 1) * height / 2f;
	}

	/**
	 * Hit test boolean.
	 *
	 * @param x the x
	 * @param y the y
	 * @return the boolean
	 */
	public final boolean hitTest(Float x, Float y) {
		if (this.touchable) {
			// Bounds are strict, so a point on an edge misses. A miss clears pressed; when not
			// touchable, pressed is left unchanged. Null x or y throws on unboxing.
			if (x > origin.x && x < origin.x + width && y > origin.y && y < origin.y + height) {
				pressed = true;
				return true;
			} else {
				pressed = false;
			}

		}
		return false;
	}

	/**
	 * Release.
	 */
	public final void release() {
		pressed = false;
	}

	/**
	 * Gets key code.
	 *
	 * @return the key code
	 */
	public final byte getKeyCode() {
		// Returns -1 unless pressed. keyCode is narrowed from short to byte, so values above 127
		// wrap.
		return (pressed ? (byte) keyCode : -1);
	}
}
