package com.evbera.game.bwns.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.evbera.game.ui.GameResources;

final class CountdownLabel {
	
	private int value = 0;
	
	private BattleUnit owner;

	private BitmapFont font;

	private boolean visible;

	public CountdownLabel(BattleUnit owner) {
		this.owner = owner;
		
		this.font = GameResources.fonts.createFont(
				"1234567890", 20,
				Color.d);
	}

	public void setValue(int value) {
		this.value = value;
		if (this.value >= 0) {
            this.visible = true;
        } else {
            this.visible = false;
        }
	}

	public void draw(com.badlogic.gdx.graphics.g2d.b batch) {
		if ((font != null) && this.visible) {
		    String text = Integer.valueOf(
					this.value / Gdx.graphics.getFramesPerSecond()).toString();
			com.badlogic.gdx.graphics.g2d.e layout = font.a(text);
			font.a(batch, text,
                    owner.g() - layout.a * 0.5f, owner.h());

		}
	}

}
