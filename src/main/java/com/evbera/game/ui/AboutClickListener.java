package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.a.a;

/**
 * Switches from settings to the about view, mirroring the about branch of animateIn.
 */
final class AboutClickListener extends com.badlogic.gdx.scenes.scene2d.f {
	final SettingsScreen owner;

	AboutClickListener(SettingsScreen owner) { this.owner = owner; }

	@Override
	public boolean a(InputEvent event, float x, float y, int pointer, int button) {
		return true;
	}

	@Override
	public void b(InputEvent event, float x, float y, int pointer, int button) {
		super.b(event, x, y, pointer, button);

		// Same gate as the back button.
		if (!owner.active || owner.aboutButton.t()) {
			return;
		}

		owner.aboutButton.b(true);
		owner.aboutButton.a(a.a(a.b(1.15f, 1.15f, 0.1f)
			, a.b(1.0f, 1.0f, 0.1f)));

		owner.aboutButton.a(a.a(0.3f, a.a(new HidePanelRunnable(this))));
		// Both queued with 1.3f, so settings reopen and the layout swap happen together.
		owner.a(a.a(1.3f, a.a(new OpenSettingsRunnable(this))));
		owner.a(a.a(1.3f, a.a(new ResetLayoutRunnable(this))));
	}
}
