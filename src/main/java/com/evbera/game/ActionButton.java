package com.evbera.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The type Action button.
 */
public final class ActionButton extends SelectableButton implements CountdownListener {
	int buttonId;
	IntCondition condition;
	Countdown pulse;

	/**
	 * Instantiates a new Action button.
	 * 
	 * @param id        the id
	 * @param region    the region
	 * @param x         x 坐标
	 * @param condition the id conditon check
	 */
	public ActionButton(int id, TextureRegion region, float x, IntCondition condition) {
		// A null region gives zero width and height and scale 1, so nothing is drawn and hitTest
		// never passes. y is always 64.
		this(id, region, x, 64.0f, region != null ? region.getRegionWidth() : 0,
				region != null ? region.getRegionHeight() : 0, region != null ? 1.15f : 1, condition);
	}

	/**
	 * Instantiates a new Action button.
	 *
	 * @param id        the id
	 * @param x         the x
	 * @param condition the condition
	 */
	public ActionButton(int id, float x, IntCondition condition) {
		// This button has no texture: it hit-tests a 427x480 area centered on (x, 240) but draws
		// nothing.
		this(id, null, x, 240.0f, 427, 480, 1.0f,
				condition);
	}

	private ActionButton(int id, TextureRegion region, float x, float y, int width, int height, float scale,
			IntCondition condition) {
		super(region, x, y, width, height, scale);
		this.buttonId = id;
		this.condition = condition;
		pulse = new Countdown(0.1f, this);
	}

	/* (non-Javadoc)
	 * @see com.evbera.game.SelectableButton#draw(com.badlogic.gdx.graphics.g2d.Batch)
	 */
	@Override
	public final void draw(Batch spriteBatch) {
		// An invisible button returns before pulse.update, so its pulse does not advance and
		// onFinished does not fire.
		if (!this.visible)
			return;

		if (!isPressed() && texture != null) {
			spriteBatch.draw(texture, getDrawX(), getDrawY());
		}

		if (isPressed() && texture != null){
			spriteBatch.draw(texture, 
					getDrawX(), 
					getDrawY(), 
					0, 
					0, 
					width, 
					height, 
					pressed ? scale : 1, 
					pressed ? scale : 1, 0);
		}

		
		pulse.update(Gdx.graphics.getDeltaTime());

		
	}



	/* (non-Javadoc)
	 * @see com.evbera.game.SelectableButton#update()
	 */
	@Override
	public final void update() {
		pulse.restart();
	}


	/* (non-Javadoc)
	 * @see com.evbera.game.CountdownListener#onFinished(int)
	 */
	@Override
	public final void onFinished(int type) {

		switch (type) {
		// Type 0 releases the press before asking the condition, and the condition's result is
		// ignored.
		case 0:
			release();
			if (condition != null)
				condition.check(buttonId);
			break;
		default:
			break;
		}
	}
}
