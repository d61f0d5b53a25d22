/*
 * Draws a unit's respawn countdown in red digits, centred on the unit, turning the frame count it
 * is given into whole seconds.
 */
package com.evbera.game.bwns.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.evbera.game.ui.GameResources;

final class CountdownLabel {
	
	private int value = 0;
	
	private BattleUnit owner;

	private BitmapFont font;

	private boolean visible;

	public CountdownLabel(BattleUnit owner) {
		this.owner = owner;
		
		this.font = GameResources.fonts.buildFont(
				"1234567890", 20,
				Color.RED);
	}

	public void setValue(int value) {
		this.value = value;
		// A negative value hides the label; 0 and above show it.
		if (this.value >= 0) {
            this.visible = true;
        } else {
            this.visible = false;
        }
	}

	public void draw(Batch batch) {
		if ((font != null) && this.visible) {
		    // Converts frames to seconds by integer division, with at least 1 fps to avoid
		    // dividing by zero: 299 frames at 60 fps shows 4.
		    String text = Integer.valueOf(
					this.value / Math.max(Gdx.graphics.getFramesPerSecond(), 1)).toString();
			GlyphLayout layout = new GlyphLayout(font, text);
			font.draw(batch, text,
                    owner.getX() - layout.width * 0.5f, owner.getY());

		}
	}

}
