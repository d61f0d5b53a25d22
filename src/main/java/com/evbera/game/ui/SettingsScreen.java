package com.evbera.game.ui;

import com.evbera.game.ui.Gdx;
import com.badlogic.gdx.utils.b.a;
import com.evbera.game.Countdown;
import com.evbera.game.CountdownListener;
import com.evbera.game.TimerBar;

/**
 * Settings dialog with an about sub-view. Back and about clicks are accepted only after the entry
 * countdown reports step 0.
 */
public final class SettingsScreen extends com.badlogic.gdx.scenes.scene2d.h implements CountdownListener {
	/**
	 * Set by the back-key handler. Only openSettings or RestorePanelsRunnable clears it, so the
	 * key is handled once per transition.
	 */
	boolean busy;
	/**
	 * Gates back and about clicks. It is false from openSettings or slideOut until onFinished(0).
	 */
	boolean active;
	/**
	 * Created in openSettings and updated in a(), so openSettings must run before the first a().
	 */
	private Countdown pulse;

	com.badlogic.gdx.scenes.scene2d.ui.h settingsFlag;
	com.badlogic.gdx.scenes.scene2d.ui.h aboutFlag;

	com.badlogic.gdx.scenes.scene2d.ui.h settingsPanel;
	com.badlogic.gdx.scenes.scene2d.ui.f musicCheckBox;
	com.badlogic.gdx.scenes.scene2d.ui.f soundCheckBox;

	TimerBar backButton;
	TimerBar aboutButton;
	CompanyInfoActor aboutPanel;

	public SettingsScreen(com.badlogic.gdx.graphics.a_2 camera) {
		super(new a(camera), new com.badlogic.gdx.graphics.g2d.v());

		// Loading is finished before any getRegion call below.
		GameResources.sounds.loadAssets();
		GameResources.sounds.finishLoading();

		com.badlogic.gdx.scenes.scene2d.ui.h background = new com.badlogic.gdx.scenes.scene2d.ui.h(GameResources.sounds.getRegion("bg_dialog"));
		background.b(427f, 240f);
		a(background);

		com.badlogic.gdx.graphics.g2d.y flagRegion = GameResources.sounds.getRegion("flag2");
		com.badlogic.gdx.scenes.scene2d.ui.h flag = new com.badlogic.gdx.scenes.scene2d.ui.h(flagRegion);
		flag.b(427f, 382f);
		a(flag);

		settingsFlag = new com.badlogic.gdx.scenes.scene2d.ui.h(GameResources.sounds.getRegion("flag_setting"));
		settingsFlag.b(427f, 385f);
		a(settingsFlag);

		// Same coordinates as settingsFlag. The layout runnables always pass these two opposite
		// booleans.
		aboutFlag = new com.badlogic.gdx.scenes.scene2d.ui.h(GameResources.sounds.getRegion("flag_about"));
		aboutFlag.b(427f, 385f);
		a(aboutFlag);

		settingsPanel = new com.badlogic.gdx.scenes.scene2d.ui.h(GameResources.sounds.getRegion("setting"));
		settingsPanel.b(331f, 256f);
		a(settingsPanel);

		com.badlogic.gdx.graphics.g2d.y checkedRegion = GameResources.sounds.getRegion("checked");
		com.badlogic.gdx.graphics.g2d.y uncheckedRegion = GameResources.sounds.getRegion("unchecked");

		com.badlogic.gdx.scenes.scene2d.utils.n checkedDrawable = new com.badlogic.gdx.scenes.scene2d.utils.n(checkedRegion);
		com.badlogic.gdx.scenes.scene2d.utils.n uncheckedDrawable = new com.badlogic.gdx.scenes.scene2d.utils.n(uncheckedRegion);

		// One style is shared by both check boxes.
		com.badlogic.gdx.scenes.scene2d.ui.g checkBoxStyle = new com.badlogic.gdx.scenes.scene2d.ui.g();
		checkBoxStyle.k = checkedDrawable;
		checkBoxStyle.l = uncheckedDrawable;
		checkBoxStyle.p = GameResources.fonts.getStatusFont();
		checkBoxStyle.q = com.badlogic.gdx.graphics.b.c;
		checkBoxStyle.r = com.badlogic.gdx.graphics.b.d;

		musicCheckBox = new com.badlogic.gdx.scenes.scene2d.ui.f("", checkBoxStyle);
		// Initial state comes from GameState, so the boxes match the saved settings.
		musicCheckBox.b(GameState.musicOn);
		musicCheckBox.b(491f, 288f);
		musicCheckBox.a(new MusicToggleListener(this));
		a(musicCheckBox);

		soundCheckBox = new com.badlogic.gdx.scenes.scene2d.ui.f("", checkBoxStyle);
		soundCheckBox.b(GameState.effectOn);
		soundCheckBox.b(491f, 224f);
		soundCheckBox.a(new SoundToggleListener(this));
		a(soundCheckBox);

		com.badlogic.gdx.graphics.g2d.ad backDrawable = new com.badlogic.gdx.graphics.g2d.ad(GameResources.sounds.getRegion("btn_back"));
		backButton = new TimerBar(backDrawable);
		backButton.a(new BackClickListener2(this));
		a(backButton);

		com.badlogic.gdx.graphics.g2d.ad aboutDrawable = new com.badlogic.gdx.graphics.g2d.ad(GameResources.sounds.getRegion("btn_about"));
		aboutButton = new TimerBar(aboutDrawable);
		// Example: an o() of 120 gives x = 427 - 60 = 367.
		aboutButton.b(427f - aboutDrawable.o() * 0.5f);
		// Example: a p() of 60 gives y = 240 - 30 - 110 = 100.
		aboutButton.c(240f - aboutDrawable.p() * 0.5f - 110f);
		aboutButton.a(new AboutClickListener(this));
		a(aboutButton);

		// aboutPanel is not passed to a(...) here. ResetLayoutRunnable does that when the about
		// view opens.
		aboutPanel = new CompanyInfoActor();
		aboutPanel.b(427f, 240f);
	}

	public final boolean isAboutShown() {
		return c().b(aboutPanel);
	}

	/**
	 * Starts the way back: ReturnRunnable is queued on backButton. When about is shown, reopening
	 * and restoring settings are also queued, both with 1.3f.
	 */
	public final void animateIn() {
		backButton.a(com.badlogic.gdx.scenes.scene2d.a.a.a(0.3f, com.badlogic.gdx.scenes.scene2d.a.a.a(new ReturnRunnable(this))));
		if (aboutPanel != null && isAboutShown()) {
			a(com.badlogic.gdx.scenes.scene2d.a.a.a(1.3f, com.badlogic.gdx.scenes.scene2d.a.a.a(new ShowSettingsRunnable(this))));
			a(com.badlogic.gdx.scenes.scene2d.a.a.a(1.3f, com.badlogic.gdx.scenes.scene2d.a.a.a(new RestorePanelsRunnable(this))));
		}
	}

	/**
	 * Leaves from the settings view. pauseScreen follows with the 0.9f value.
	 */
	public final void closeSettings() {
		backButton.b(false);
		slideOut();
		a(com.badlogic.gdx.scenes.scene2d.a.a.a(0.9f, com.badlogic.gdx.scenes.scene2d.a.a.a(new ReturnToMenuRunnable2(this))));
	}

	public final void closeSettingsNoAbout() {
		slideOut();
		a(com.badlogic.gdx.scenes.scene2d.a.a.a(1.3f, com.badlogic.gdx.scenes.scene2d.a.a.a(new ReturnToMenuAfterRestartRunnable(this))));
	}

	public final void updateAboutPanel() {
		if (aboutPanel != null && isAboutShown()) {
			aboutPanel.a();
		}
	}

	public final void openSettings() {
		i().c(backButton);
		// The back key works again, while clicks wait for countdown step 0.
		busy = false;
		active = false;
		// A fresh Countdown on each open restarts the 0.36f timing.
		pulse = new Countdown(0.36f, this);
		pulse.restart();
		i().e(100f, 100f);
		this.a(com.badlogic.gdx.scenes.scene2d.a.a.a(20f, 0f));
		this.a(com.badlogic.gdx.scenes.scene2d.a.a.a(0f, 300f, 0f));
		this.a(com.badlogic.gdx.scenes.scene2d.a.a.a(com.badlogic.gdx.scenes.scene2d.a.a.a(0f, 80f, 0.12f),
				com.badlogic.gdx.scenes.scene2d.a.a.b(com.badlogic.gdx.scenes.scene2d.a.a.a(0f, 0f, 0.12f),
				com.badlogic.gdx.scenes.scene2d.a.a.a(0f, 0.12f))));
	}

	public final void slideOut() {
		i().c(backButton);
		// Clicks stay blocked for the whole exit.
		active = false;
		// Same arguments as CardShortageDialog.animateOut.
		this.a(com.badlogic.gdx.scenes.scene2d.a.a.a(com.badlogic.gdx.scenes.scene2d.a.a.a(0f, 50f, 0.12f),
				com.badlogic.gdx.scenes.scene2d.a.a.b(com.badlogic.gdx.scenes.scene2d.a.a.a(0f, 100f, 0.12f),
				com.badlogic.gdx.scenes.scene2d.a.a.a(-10f, 0.12f)),
				com.badlogic.gdx.scenes.scene2d.a.a.a(-20f, 0.12f),
				com.badlogic.gdx.scenes.scene2d.a.a.a(0f, -600f, 0.2f)));
	}

	@Override
	public final void onFinished(int step) {
		switch (step) {
			case 0:
				// backButton goes back through a(...) at the same step that enables clicks.
				a(backButton);
				active = true;
				break;
			case 1:
				this.a(com.badlogic.gdx.scenes.scene2d.a.a.a(-90f, 0.5f));
				break;
			default:
				break;
		}
	}

	@Override
	public final void a() {
		super.a();
		pulse.update(Gdx.graphics.getDeltaTime());
	}

	@Override
	public final boolean a(int keycode) {
		// 4 is the Android back key
		if (!busy && Gdx.input.isKeyPressed(4)) {
			// Set before either branch so a held key does not retrigger.
			busy = true;
			if (isAboutShown()) {
				animateIn();
			} else {
				closeSettings();
			}
		}
		// The keycode argument is unused and the result is always false.
		return false;
	}
}
