package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class BoardItemDragListener extends InputListener {
	final BoardItem item;

	BoardItemDragListener(BoardItem item) {
		this.item = item;
	}

	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Uses the reversed item order to turn the board index into a list position.
		item.screen.scrollIndex = item.screen.items.size
				- item.boardIndex;
		item.touchPoint.x = x;
		item.touchPoint.y = y;
		// Reset so a tap without a drag does not scroll.
		item.screen.scrollDirection = 0;
		return true;
	}

	/**
	 * Moves past 20 px set a direction and target. For example, scrollIndex 3 gives 3*getWidth() for a
	 * left drag and 1*getWidth() for a right drag.
	 */
	public void touchDragged(InputEvent event, float x, float y, int pointer) {
		if (item.touchPoint.x > x + 20.0F) {
			item.screen.scrollDirection = 2;
			if (item.screen.scrollIndex < item.screen.items.size) {
				item.screen.scrollOffset = item.screen.scrollIndex * item.getWidth();
			}
		} else if (item.touchPoint.x < x - 20.0F) {
			item.screen.scrollDirection = 1;
			if (item.screen.scrollIndex >= 2) {
				item.screen.scrollOffset = (item.screen.scrollIndex - 2) * item.getWidth();
			}
		}

		super.touchDragged(event, x, y, pointer);
	}
}
