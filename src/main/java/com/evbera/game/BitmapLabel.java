package com.evbera.game;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.evbera.game.ui.GameResources;

/**
 *  位图标签:设置字体,文本,坐标,大小/比例等
 *
 */
public final class BitmapLabel extends Actor {

	BitmapFont font;
	String text;

	public BitmapLabel(BitmapFont font, String text, float size) {
		this.font = font;
		this.text = text;
		this.font.getData().scale(size);
		// The scale runs before the measurement, so setWidth and setHeight receive values measured
		// after it. Later text changes do not call them again.
		this.setWidth(new GlyphLayout(this.font, text).width);
		this.setHeight(new GlyphLayout(this.font, text).height);
	}

	@Override
	public final void setName(String text) {
		// This replaces the font with one from GameResources (20), carrying over the old font's
		// colour and this actor's scale.
		this.font = GameResources.fonts.buildFont(text, 20, this.font.getColor());
		this.font.getData().setScale(getScaleX(), getScaleY());
		this.text = text;
	}

	
	public final void setNumber(int number) {
		// Only the text changes; the font is kept, unlike setName(String).
		this.text = String.valueOf(number);
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.Actor#setScale(float, float)
	 */
	@Override
	public final void setScale(float scaleX, float scaleY) {
		super.setScale(scaleX, scaleY);
		this.font.getData().setScale(scaleX, scaleY);
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.Actor#setSize(float, float)
	 */
	@Override
	public final void setSize(float width, float height) {
		// The requested size becomes ratios against getWidth() and getHeight(), applied through
		// setScale, so the font gets the same factors. Example: width 40 with a request of 80 gives 2. Equal sizes skip the call.
		float currentWidth = getWidth();
		float currentHeight = getHeight();
		if (width != currentWidth || height != currentHeight) {
			setScale(width / currentWidth, height / currentHeight);
		}
	}

	/**
	 * Text fade
	 */
	public final void fadeOut() {
		this.setColor(this.getColor().r, this.getColor().g, this.getColor().b, 0f);
	}
	
	public final void setBlack() {
		this.font.setColor(0f, 0f,0f,1f);
	}
	/* (non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.Actor#draw(com.badlogic.gdx.graphics.g2d.Batch, float)
	 */
	@Override
	public final void draw(Batch batch, float parentAlpha) {
		// Each draw copies this actor's alpha into the font's color and keeps the font's own r, g
		// and b.
		this.font.setColor(this.font.getColor().r, this.font.getColor().g,this.font.getColor().b,this.getColor().a);
		// Draw x is getX() + w*(1 - scaleX)/2 for measured width w. With w = 100 and scaleX 0.5 the
		// text shifts by 25; with scaleX 1 it does not shift. y uses the height and scaleY the same way.
		GlyphLayout bounds = new GlyphLayout(this.font, text);
		this.font.draw(batch, this.text, getX()
				+ bounds.width / 2 - getScaleX()
				* bounds.width / 2, getY()
				+ bounds.height / 2 - getScaleY()
				* bounds.height / 2);
	}

}
