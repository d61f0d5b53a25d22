package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.a.a;

/**
 * Mirrors YesClickListener2 but ends by closing the dialog.
 */
final class NoClickListener2 extends com.badlogic.gdx.scenes.scene2d.f {
	final CardShortageDialog owner;

	NoClickListener2(CardShortageDialog owner) {
		this.owner = owner;
	}

	@Override
	public boolean a(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}

	@Override
	public void b(InputEvent event, float x, float y, int pointer, int button) {
		super.b(event, x, y, pointer, button);

		// Repeat clicks return here while t() is true.
		if (owner.noButton.t()) return;
		owner.noButton.b(true);
		owner.noButton.a(a.a(a.b(1.15f, 1.15f, 0.1f), a.b(1.0f, 1.0f, 0.1f)));
		owner.noButton.a(a.a(0.3f, a.a(new NoAnimationRunnable2(this))));
	}
}
