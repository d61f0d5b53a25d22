package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.a.a;

/**
 * No active gate: clicks count as soon as the dialog exists.
 */
final class YesClickListener2 extends com.badlogic.gdx.scenes.scene2d.f {
	final CardShortageDialog owner;

	YesClickListener2(CardShortageDialog owner) { this.owner = owner; }

	@Override
	public boolean a(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}

	@Override
	public void b(InputEvent event, float x, float y, int pointer, int button) {
		super.b(event, x, y, pointer, button);

		// Repeat clicks return here until b(false).
		if (owner.yesButton.t()) return;
		owner.yesButton.b(true);
		owner.yesButton.a(a.a(a.b(1.15f, 1.15f, 0.1f), a.b(1.0f, 1.0f, 0.1f)));
		// The exit starts with the 0.3f value, after the pulse.
		owner.yesButton.a(a.a(0.3f, a.a(new YesAnimationRunnable2(this))));
	}
}
