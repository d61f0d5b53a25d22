/*
 * Shows one board on the bulletin as a fixed 420 by 174 actor. A type 1 board draws its id as text
 * with the font it was given. A type 2 board draws its downloaded image stretched over the whole
 * actor. A drag listener turns touches on the actor into scroll requests on the owning screen.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.evbera.game.TextWrapper;

public final class BoardItem extends Actor {
	int itemType;
	BitmapFont font;
	TextureRegion image;
	String boardId;
	int boardIndex;
	final BulletinScreen screen;
	Vector2 touchPoint;

	public BoardItem(BulletinScreen screen, BoardItemData data) {
		this.touchPoint = new Vector2();
		this.screen = screen;
		super.setWidth(420.0F);
		super.setHeight(174.0F);
		this.itemType = data.type;
		this.font = data.font;
		// image boards come without a font
		if (this.font != null) {
			// Scaling changes the shared font object itself, so the screen's boardFonts entry is
			// drawn at half size as well.
			this.font.getData().setScale(0.5F);
		}
		this.image = data.image;
		this.boardId = data.boardId;
		this.boardIndex = data.index;
		this.addListener(new BoardItemDragListener(this));
	}

	public void draw(Batch batch, float parentAlpha) {
		switch (this.itemType) {
		case 1:
			if (this.font != null) {
				// The text starts 13 px in from the left and 160 px above the bottom edge. It is
				// wrapped by TextWrapper.wrap with 25.
				this.font.draw(batch, TextWrapper.wrap(this.boardId, 25), getX() + 13.0F,
						getY() + 160.0F);
			}
			break;
		case 2:
			// The image stays null if its download was not loaded, and then the actor draws
			// nothing. Any other type also draws nothing.
			if (this.image != null) {
				batch.draw(this.image, getX(), getY(),
						420.0F, 174.0F);
			}
		}

	}
}
