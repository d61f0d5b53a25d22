package com.evbera.game;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.evbera.game.ui.GameResources;

/**
 *  位图标签:设置字体,文本,坐标,大小/比例等
 *
 */
public final class BitmapLabel extends com.badlogic.gdx.scenes.scene2d.b {

	BitmapFont font;
	String text;

	public BitmapLabel(BitmapFont font, String text, float size) {
		this.font = font;
		this.text = text;
		this.font.b(size);
		// font.b(size) runs before the measurement, so d and e receive values measured after it.
		// Later text changes do not call d or e again.
		this.d(this.font.a(text).a);
		this.e(this.font.a(text).b);
	}

	@Override
	public final void a(String text) {
		// This replaces the font with one from GameResources (20, b.c), so anything set earlier on
		// the old font, such as f's factors or setBlack, is not carried over.
		this.font = GameResources.fonts.getFont(text, 20, com.badlogic.gdx.graphics.b.c);
		this.text = text;
	}

	
	public final void setNumber(int number) {
		// Only the text changes; the font is kept, unlike a(String).
		this.text = String.valueOf(number);
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.b#f(float, float)
	 */
	@Override
	public final void f(float scaleX, float scaleY) {
		super.f(scaleX, scaleY);
		this.font.a(scaleX, scaleY);
	}

	/* (non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.b#d(float, float)
	 */
	@Override
	public final void d(float width, float height) {
		// The requested size becomes ratios against k() and l(), applied through f, so the font
		// gets the same factors. Example: k() 40 with width 80 gives 2. Equal sizes skip the call.
		float currentWidth = k();
		float currentHeight = l();
		if (width != currentWidth || height != currentHeight) {
			f(width / currentWidth, height / currentHeight);
		}
	}

	/**
	 * Text fade
	 */
	public final void fadeOut() {
		this.b(this.s().u, this.s().v, this.s().w, 0f);
	}
	
	public final void setBlack() {
		this.font.a(0f, 0f,0f,1f);
	}
	/* (non-Javadoc)
	 * @see com.badlogic.gdx.scenes.scene2d.b#a(com.badlogic.gdx.graphics.g2d.b, float)
	 */
	@Override
	public final void a(com.badlogic.gdx.graphics.g2d.b batch, float parentAlpha) {
		// Each draw copies this.s().x into the font's fourth argument and keeps u, v and w from
		// the font's own a().
		this.font.a(this.font.a().u, this.font.a().v,this.font.a().w,this.s().x);
		// Draw x is g() + a*(1 - p())/2 for measured width a. With a = 100 and p() = 0.5 the text
		// shifts by 25; with p() = 1 it does not shift. y uses b and q() the same way.
		this.font.b(batch, this.text, g()
				+ this.font.a(text).a / 2 - p()
				* font.a(text).a / 2, h()
				+ this.font.a(text).b / 2 - q()
				* font.a(text).b / 2);
	}

}
