package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.a.a;

final class BackClickListener2 extends com.badlogic.gdx.scenes.scene2d.f {
	final SettingsScreen owner;

	BackClickListener2(SettingsScreen owner) { this.owner = owner; }

	@Override
	public boolean a(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}

	@Override
	public void b(InputEvent event, float x, float y, int pointer, int button) {
		super.b(event, x, y, pointer, button);

		// Ignored until the entry countdown sets active, and while t() is true.
		if (!owner.active || owner.backButton.t()) {
			return;
		}

		// Set before animateIn, so a second click returns early above.
		owner.backButton.b(true);
		// Pulses 1.15 then 1.0, 0.1 each.
		owner.backButton.a(a.a(a.b(1.15f, 1.15f, 0.1f)
			, a.b(1.0f, 1.0f, 0.1f)));

		owner.animateIn();
	}
}
