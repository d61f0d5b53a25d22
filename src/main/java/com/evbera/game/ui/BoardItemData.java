/*
 * Holds the values BulletinScreen fills in for one board before building a BoardItem from them.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class BoardItemData {
	final BulletinScreen owner;
	int type;
	TextureRegion image;
	BitmapFont font;
	String boardId;
	int index;

	public BoardItemData(BulletinScreen owner) {
		this.owner = owner;
	}
}
