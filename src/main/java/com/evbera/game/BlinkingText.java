/*
 * Draws a line of text centered on a dark full-width strip and changes its alpha each frame,
 * fading out, bouncing between low and high, or flickering at random. setText must run before
 * update, which reads the font, strip and text it sets. update opens and closes one SpriteBatch
 * that all instances share, created by the first constructor.
 */
package com.evbera.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.evbera.game.ui.GameApp;
import com.evbera.game.ui.GameResources;

public final class BlinkingText {
	private BitmapFont font;
	private int textWidth, textHeight, padding=22;
	private float x, y, lifetime, alpha, colorR, colorG, colorB;
	private String text;
	private int mode;
	private boolean rising;
	private Image bg;
	private static SpriteBatch batch;
	
	public BlinkingText() {
		if (batch == null) {
			batch = new SpriteBatch();
		}
	}
	
	/** Sets all text parameters and creates it in memory. */
	public final void setText(String text, Color color) {
		this.font = GameResources.fonts.buildFont(text, 18, color); 
		this.textWidth = (int) new GlyphLayout(this.font, text).width + padding;
		this.textHeight = (int) this.font.getLineHeight() + padding;
		float halfWidth = new GlyphLayout(this.font, text).width / 2;
		float lineHeight = this.font.getLineHeight();
		// 427 is half the 854-wide strip, so the text is centered: a 100-wide text starts at x
		// 377.
		this.x = 427f - halfWidth;
		this.y = 240f + lineHeight;
		this.text = text;
		this.lifetime = 2f;
		this.alpha = 1f;
		this.colorR = color.r;
		this.colorG = color.g;
		this.colorB = color.b;
		this.mode = 0;
		this.bg = new Image(GameResources.battle.getAtlas().findRegion("black"));
		this.bg.setWidth(854f);
		// padding / 2 is integer division, so it is 11. With line height 20, textHeight is 42, y
		// is 260 and the strip spans 229 to 271.
		this.bg.setPosition(0f, this.y - this.textHeight + padding / 2);
		this.bg.setHeight(this.textHeight);
	}
	
	/** Updates text every frame, if needed. */
	public final void update(float delta) {
		// don't try to update if the batch hasn't been initialized yet
		if(batch == null)
			return;
		
		this.batch.setProjectionMatrix(GameApp.instance.getCamera().combined);
		this.batch.begin();
		
		// decrease the lifetime by the elapsed time
		if(this.lifetime != -1)
			this.lifetime -= delta;
		
		// -1 marks an endless lifetime. Otherwise drawing stops once lifetime runs out, and in
		// every mode but 1 it also stops once alpha is 0.15 or lower.
		if((this.lifetime == -1 || this.lifetime > 0) && (this.mode == 1 || this.alpha > 0.15)) {
			// alpha decrease
			switch(mode) {
			case 0:
				// The drop grows as lifetime shrinks: 0.005 per frame at lifetime 2, and 0.02 at
				// lifetime 0.5.
				this.alpha -= (0.01 / this.lifetime); 
				break;
			
			// warning blinking animation
			case 1:
				// When rising is true, alpha goes down. The flag flips below 0.15 and above 0.95,
				// and each step scales with the remaining lifetime.
				if(this.rising) {
					if(this.lifetime > 0)
						this.alpha -= (this.lifetime * 0.01);
					else	
						this.alpha -= 0.01;
				}
				else {
					if(this.lifetime > 0)
						this.alpha += (this.lifetime * 0.01);
					else	
						this.alpha += 0.01;
				}
				if(this.alpha < 0.15)
					this.rising = false;
				if(this.alpha > 0.95)
					this.rising = true;
				break;
			
			// random alpha
			case 2:
				// Gives an alpha from 0.15 up to just under 0.95.
				this.alpha = (float) ((Math.random()*0.7999999999999999) + 0.15);
				break;
			
			default: break;
			}
			
			this.bg.draw(this.batch, 0.8f);
			this.font.setColor(this.colorR, this.colorG, this.colorB, this.alpha);
			this.font.draw(this.batch, this.text, this.x, this.y);
		}
		
		this.batch.end();
	}
}
