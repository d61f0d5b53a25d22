/*
 * Holds a label's font, visibility and text, starting hidden with empty text.
 */
package com.evbera.game.bwns.core;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public final class LabelState {
    BitmapFont font;
    boolean visible = false;
    String text = "";

	public LabelState() {
	    visible = false;
	}

}
