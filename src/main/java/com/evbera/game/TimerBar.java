package com.evbera.game;

import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.ad;
import com.evbera.game.ui.GameScreen;

/**
 * Image actor with an optional countdown progress bar.
 */
public class TimerBar extends com.badlogic.gdx.scenes.scene2d.b {

	boolean selected, locked;
	com.badlogic.gdx.scenes.scene2d.a.g target;
	/**
	 * total is 0 until startCountdown. The bar only draws while remaining > 0, which requires
	 * startCountdown first, so the division never sees 0.
	 */
	int total;
	int remaining = 0;
	private ad iconRegion; // texture
	ad barRegion; // progress bar

	public TimerBar(ad region) {
		this.iconRegion = region;
		d(this.iconRegion.o());
		e(this.iconRegion.p());
	}

	public TimerBar(ad iconRegion, ad barRegion) {
		this.iconRegion = iconRegion;
		
		d(this.iconRegion.o());
		e(this.iconRegion.p());
		this.barRegion = barRegion;
	}
	
	public final void setRegion(ad region) {
		iconRegion = null; 
		this.iconRegion = region;
		d(this.iconRegion.o());
		e(this.iconRegion.p());
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.b#a(float)
	 */
	@Override
	public final void a(float delta) { // countdown

		super.a(delta);
		// With no GameScreen, or a finished one, the countdown freezes; super.a has still run.
		if (GameScreen.getInstance() == null || GameScreen.getInstance().isFinished())
			return;

	
		// remaining drops by one per a(float) call whatever delta is, so 500 means 500 calls, not
		// a duration.
		if (remaining > 0) {
			remaining--;
		}
	
	}

	public final void resize(int width, int height) {
		iconRegion = new ad(iconRegion, 0, 0, width, height);
	
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.b#f(float, float)
	 */
	@Override
	public final void f(float scaleX, float scaleY) {
		super.f(scaleX, scaleY);
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.b#d(float, float)
	 */
	@Override
	public final void d(float width, float height) {
		float currentWidth = k();
		float currentHeight = l();
		if (width != currentWidth || height != currentHeight) {
			super.f(width / currentWidth, height / currentHeight);
		}
	}

	public final boolean isSelected() {
		return selected;
	}

	public final boolean isLocked() {
		return locked;
	}

	public final void reset() {
		
		this.locked = false;
		
		// Only locked is cleared; selected keeps its value.
		this.b(this.target);
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.b#h(float)
	 */
	@Override
	public final void h(float x) {
		super.h(x);
		// Linear filtering is reapplied on every h(float) call, after super.h.
		iconRegion.j().a(TextureFilter.Linear, TextureFilter.Linear);
	}

	public final void setSelected(boolean selected) {
		this.selected = selected;
	}

	public final void setAlpha(float a) {
		this.b(this.s().u, this.s().v, this.s().w, a);
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.b#a(com.badlogic.gdx.graphics.g2d.b, float)
	 */
	@Override
	public void a(com.badlogic.gdx.graphics.g2d.b batch, float parentAlpha) {

		batch.a(this.s().u, this.s().v,
				this.s().w, this.s().x);
		batch.a(this.iconRegion, g(), h(),
				iconRegion.o() / 2, iconRegion.p() / 2,
				iconRegion.o(), iconRegion.p(), p(),
				q(), r());

		// Update & draw progress bar
		if (remaining > 0 && barRegion != null) {

			// The bar width is icon width times remaining/total. Example: iconRegion.o() 100 with
			// remaining 250 of 500 gives 50.
			int width = (int) ((remaining * 1.0f * iconRegion.o()) / total);
			int height = barRegion.p();
			barRegion = new ad(barRegion, 0, 0, width, height);
			// x is shifted right by the consumed part, so the bar shrinks from the left. With the
			// numbers above, the offset is g() + 50.
			batch.a(barRegion,
					g()
							+ (iconRegion.o() - remaining
									* 1.0f * iconRegion.o()
									/ total),
					h(), barRegion.o() / 2,
					barRegion.p() / 2, barRegion.o(),
					barRegion.p(), p(), q(),
					r());
		}
	}

	public final int getRemaining() {
		return remaining;
	}

	/**
	 * 开始计时
	 */
	public final void startCountdown() {
		remaining =  500;
		total = 500;
	}
}
