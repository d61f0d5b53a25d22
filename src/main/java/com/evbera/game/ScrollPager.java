/*
 * Builds a Table of the given actors, all in one row when horizontal or one per row otherwise,
 * wraps it in a ScrollPane with flick scrolling off, sets the pane's bounds and adds it to the
 * stage. After that the pager only sets the pane's target scroll X through scrollTo. isScrolling
 * reports whether the pane's smoothed visual position has caught up with that target.
 */
package com.evbera.game;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

/**
 * Lays a list of actors out in a clipped window on a stage, side by side or one under the other.
 * The list does not follow drags itself: its owner picks the offset (BulletinScreen's boards page
 * by one board width) and scrollTo glides there.
 */
public final class ScrollPager {
	private final ScrollPane pane;

	/**
	 * Pages side by side; the window is the size of the first item, so one item shows at a time.
	 */
	public ScrollPager(Stage stage, Array<? extends Actor> items, float x, float y) {
		// With an empty array the window is 0 by 0; otherwise only the first item sets its size,
		// so larger later items are clipped to it.
		this(stage, items, x, y, items.size > 0 ? items.first().getWidth() : 0,
				items.size > 0 ? items.first().getHeight() : 0, true);
	}

	public ScrollPager(Stage stage, Array<? extends Actor> items, float x, float y, float width,
			float height, boolean horizontal) {
		Table list = new Table();
		for (Actor item : items) {
			list.add(item);
			if (!horizontal) {
				list.row();
			}
		}
		pane = new ScrollPane(list);
		pane.setFlickScroll(false);
		pane.setBounds(x, y, width, height);
		stage.addActor(pane);
	}

	/** True while the list is still gliding to the last offset given to scrollTo. */
	public boolean isScrolling() {
		// Compares visual and target positions on both axes, although scrollTo only ever sets X.
		return pane.getVisualScrollX() != pane.getScrollX()
				|| pane.getVisualScrollY() != pane.getScrollY();
	}

	/** Scrolls a side-by-side list so that offset is its left edge. */
	public void scrollTo(float offset) {
		pane.setScrollX(offset);
	}
}
