package com.evbera.game;

import com.badlogic.gdx.graphics.g2d.Sprite;

/**
 * Copy of a region with additional transform and color state.
 *
 *
 */
public final class RegionSnapshot extends Sprite {
	
	/** The X velocity start. */
	protected float velocityXMin;
	/** The X velocity range. */
	protected float velocityXRange;
	/** The Y velocity start. */
	protected float velocityYMin;
    /** The Y velocity range. */
    protected float velocityYRange;
	/** The start color (r, g, b). */
	protected float[] tint;
	/** The total life in milliseconds. */
	protected int life;
	/** The remaining life in milliseconds. */
	protected int remainingLife;
	/** The X scale start. */
	protected float scaleXMin;
	/** The X scale range. */
	protected float scaleXRange;
	/** The Y scale start. */
	protected float scaleYMin;
	/** The Y scale range. */
	protected float scaleYRange;
	/** The rotation start. */
	protected float rotationMin;
	/** The rotation range. */
	protected float rotationRange;
    /**
     * The speed start
     */
    protected float speedMin;
    /**
     * The speed range
     */
    protected float speedRange;
    /**
     * The particle angle
     */
    protected float angle;
    /**
     * The particle angle range
     */
    protected float angleRange;
    /**
     * The cosine of the fixed angle
     */
    protected float angleCos;
    /**
     * The sine of the fixed angle
     */
    protected float angleSin;
    /**
     * The transparency start
     */
    protected float transparencyMin;
    /**
     * The transparency range
     */
    protected float transparencyRange;

	/**
	 * Instantiates a new Region snapshot.
	 *
	 * @param region the region
	 */
	public RegionSnapshot (Sprite region) {
		// Only the base region is passed on. Every added field starts at Java's default, 0 or null
		// for tint, including speedMin, speedRange, angleSin and transparencyRange.
		super(region);
	}
}
