package com.evbera.game;

/**
 * Copy of a region with additional transform and color state.
 *
 *
 */
public final class RegionSnapshot extends com.badlogic.gdx.graphics.g2d.Sprite {
	
	/** The pivot X. */
	protected float pivotX;
	/** The pivot Y. */
	protected float pivotY;
	/** The shear X. */
	protected float shearX;
    /** The shear Y. */
    protected float shearY;
	/** The vertices. */
	protected float[] vertices;
	/** The crop X. */
	protected int cropX;
	/** The crop Y. */
	protected int cropY;
	/** The crop width. */
	protected float cropWidth;
	/** The crop height. */
	protected float cropHeight;
	/** The original width. */
	protected float originalWidth;
	/** The original height. */
	protected float originalHeight;
	/** The offset X. */
	protected float offsetX;
	/** The offset Y. */
	protected float offsetY;
    /**
     * The scale x
     */
    protected float scaleX;
    /**
     * The scale y
     */
    protected float scaleY;
    /**
     * The particle red
     */
    protected float red;
    /**
     * The partilce green
     */
    protected float green;
    /**
     * The particle blue
     */
    protected float blue;
    /**
     * The particle alpha
     */
    protected float alpha;
    /**
     * The particle rotation
     */
    protected float rotation;
    /**
     * The particle zoom
     */
    protected float zoom;

	/**
	 * Instantiates a new Region snapshot.
	 *
	 * @param region the region
	 */
	public RegionSnapshot (com.badlogic.gdx.graphics.g2d.Sprite region) {
		// Only the base region is passed on. Every added field starts at Java's default, 0 or null
		// for vertices, including scaleX, scaleY, alpha and zoom.
		super(region);
	}
}
