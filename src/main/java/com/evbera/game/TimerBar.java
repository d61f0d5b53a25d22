package com.evbera.game;

import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.evbera.game.ui.GameScreen;

/**
 * Image actor with an optional countdown progress bar.
 */
public class TimerBar extends Actor {

	boolean selected, locked;
	RepeatAction target;
	/**
	 * total is 0 until startCountdown. The bar only draws while remaining > 0, which requires
	 * startCountdown first, so the division never sees 0.
	 */
	int total;
	int remaining = 0;
	private TextureRegion iconRegion; // texture
	TextureRegion barRegion; // progress bar

	public TimerBar(TextureRegion region) {
		this.iconRegion = region;
		setWidth(this.iconRegion.getRegionWidth());
		setHeight(this.iconRegion.getRegionHeight());
	}

	public TimerBar(TextureRegion iconRegion, TextureRegion barRegion) {
		this.iconRegion = iconRegion;
		
		setWidth(this.iconRegion.getRegionWidth());
		setHeight(this.iconRegion.getRegionHeight());
		this.barRegion = barRegion;
	}
	
	public final void setRegion(TextureRegion region) {
		this.iconRegion = region;
		setWidth(this.iconRegion.getRegionWidth());
		setHeight(this.iconRegion.getRegionHeight());
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.Actor#act(float)
	 */
	@Override
	public final void act(float delta) { // countdown

		super.act(delta);
		// With no GameScreen, or a finished one, the countdown freezes; super.act has still run.
		if (GameScreen.getInstance() == null || GameScreen.getInstance().isFinished())
			return;

	
		// remaining drops by one per act(float) call whatever delta is, so 500 means 500 calls, not
		// a duration.
		if (remaining > 0) {
			remaining--;
		}
	
	}

	public final void resize(int width, int height) {
		iconRegion = new TextureRegion(iconRegion, 0, 0, width, height);
	
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.Actor#setScale(float, float)
	 */
	@Override
	public final void setScale(float scaleX, float scaleY) {
		super.setScale(scaleX, scaleY);
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.Actor#setSize(float, float)
	 */
	@Override
	public final void setSize(float width, float height) {
		float currentWidth = getWidth();
		float currentHeight = getHeight();
		if (width != currentWidth || height != currentHeight) {
			super.setScale(width / currentWidth, height / currentHeight);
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
		this.removeAction(this.target);
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.Actor#setScale(float)
	 */
	@Override
	public final void setScale(float scaleXY) {
		super.setScale(scaleXY);
		// Linear filtering is reapplied on every setScale(float) call, after super.setScale.
		iconRegion.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
	}

	public final void setSelected(boolean selected) {
		this.selected = selected;
	}

	public final void setAlpha(float alpha) {
		this.setColor(this.getColor().r, this.getColor().g, this.getColor().b, alpha);
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.Actor#draw(com.badlogic.gdx.graphics.g2d.Batch, float)
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {

		batch.setColor(this.getColor().r, this.getColor().g,
				this.getColor().b, this.getColor().a);
		batch.draw(this.iconRegion, getX(), getY(),
				iconRegion.getRegionWidth() / 2, iconRegion.getRegionHeight() / 2,
				iconRegion.getRegionWidth(), iconRegion.getRegionHeight(), getScaleX(),
				getScaleY(), getRotation());

		// Update & draw progress bar
		if (remaining > 0 && barRegion != null) {

			// The bar width is icon width times remaining/total. Example: an icon width of 100 with
			// remaining 250 of 500 gives 50.
			int width = (int) ((remaining * 1.0f * iconRegion.getRegionWidth()) / total);
			int height = barRegion.getRegionHeight();
			barRegion = new TextureRegion(barRegion, 0, 0, width, height);
			// x is shifted right by the consumed part, so the bar shrinks from the left. With the
			// numbers above, the offset is getX() + 50.
			batch.draw(barRegion,
					getX()
							+ (iconRegion.getRegionWidth() - remaining
									* 1.0f * iconRegion.getRegionWidth()
									/ total),
					getY(), barRegion.getRegionWidth() / 2,
					barRegion.getRegionHeight() / 2, barRegion.getRegionWidth(),
					barRegion.getRegionHeight(), getScaleX(), getScaleY(),
					getRotation());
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
