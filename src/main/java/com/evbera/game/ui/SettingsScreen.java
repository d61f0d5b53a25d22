package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.Align;
import com.evbera.game.Countdown;
import com.evbera.game.CountdownListener;
import com.evbera.game.TimerBar;

/**
 * Settings dialog with an about sub-view. Back and about clicks are accepted only after the entry
 * countdown reports step 0.
 */
public final class SettingsScreen extends com.badlogic.gdx.scenes.scene2d.Stage implements CountdownListener {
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
	 * Created in openSettings and updated in draw(), so openSettings must run before the first draw().
	 */
	private Countdown pulse;

	com.badlogic.gdx.scenes.scene2d.ui.Image settingsFlag;
	com.badlogic.gdx.scenes.scene2d.ui.Image aboutFlag;

	com.badlogic.gdx.scenes.scene2d.ui.Image settingsPanel;
	com.badlogic.gdx.scenes.scene2d.ui.CheckBox musicCheckBox;
	com.badlogic.gdx.scenes.scene2d.ui.CheckBox soundCheckBox;

	TimerBar backButton;
	TimerBar aboutButton;
	CompanyInfoActor aboutPanel;

	public SettingsScreen(com.badlogic.gdx.graphics.Camera camera) {
		super(new ScreenViewport(camera), new com.badlogic.gdx.graphics.g2d.SpriteBatch());

		// Loading is finished before any getRegion call below.
		GameResources.sounds.loadAssets();
		GameResources.sounds.finishLoading();

		com.badlogic.gdx.scenes.scene2d.ui.Image background = new com.badlogic.gdx.scenes.scene2d.ui.Image(GameResources.sounds.getRegion("bg_dialog"));
		background.setPosition(427f, 240f, Align.center);
		addActor(background);

		com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion flagRegion = GameResources.sounds.getRegion("flag2");
		com.badlogic.gdx.scenes.scene2d.ui.Image flag = new com.badlogic.gdx.scenes.scene2d.ui.Image(flagRegion);
		flag.setPosition(427f, 382f, Align.center);
		addActor(flag);

		settingsFlag = new com.badlogic.gdx.scenes.scene2d.ui.Image(GameResources.sounds.getRegion("flag_setting"));
		settingsFlag.setPosition(427f, 385f, Align.center);
		addActor(settingsFlag);

		// Same coordinates as settingsFlag. The layout runnables always pass these two opposite
		// booleans.
		aboutFlag = new com.badlogic.gdx.scenes.scene2d.ui.Image(GameResources.sounds.getRegion("flag_about"));
		aboutFlag.setPosition(427f, 385f, Align.center);
		addActor(aboutFlag);

		settingsPanel = new com.badlogic.gdx.scenes.scene2d.ui.Image(GameResources.sounds.getRegion("setting"));
		settingsPanel.setPosition(331f, 256f, Align.center);
		addActor(settingsPanel);

		com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion checkedRegion = GameResources.sounds.getRegion("checked");
		com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion uncheckedRegion = GameResources.sounds.getRegion("unchecked");

		com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable checkedDrawable = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(checkedRegion);
		com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable uncheckedDrawable = new com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable(uncheckedRegion);

		// One style is shared by both check boxes.
		com.badlogic.gdx.scenes.scene2d.ui.CheckBox.CheckBoxStyle checkBoxStyle = new com.badlogic.gdx.scenes.scene2d.ui.CheckBox.CheckBoxStyle();
		checkBoxStyle.checkboxOn = checkedDrawable;
		checkBoxStyle.checkboxOff = uncheckedDrawable;
		checkBoxStyle.font = GameResources.fonts.getStatusFont();
		checkBoxStyle.fontColor = com.badlogic.gdx.graphics.Color.BLACK;
		checkBoxStyle.downFontColor = com.badlogic.gdx.graphics.Color.RED;

		musicCheckBox = new com.badlogic.gdx.scenes.scene2d.ui.CheckBox("", checkBoxStyle);
		// Initial state comes from GameState, so the boxes match the saved settings.
		musicCheckBox.setChecked(GameState.musicOn);
		musicCheckBox.setPosition(491f, 288f, Align.center);
		musicCheckBox.addListener(new MusicToggleListener(this));
		addActor(musicCheckBox);

		soundCheckBox = new com.badlogic.gdx.scenes.scene2d.ui.CheckBox("", checkBoxStyle);
		soundCheckBox.setChecked(GameState.effectOn);
		soundCheckBox.setPosition(491f, 224f, Align.center);
		soundCheckBox.addListener(new SoundToggleListener(this));
		addActor(soundCheckBox);

		com.badlogic.gdx.graphics.g2d.TextureRegion backDrawable = new com.badlogic.gdx.graphics.g2d.TextureRegion(GameResources.sounds.getRegion("btn_back"));
		backButton = new TimerBar(backDrawable);
		backButton.addListener(new BackClickListener2(this));
		addActor(backButton);

		com.badlogic.gdx.graphics.g2d.TextureRegion aboutDrawable = new com.badlogic.gdx.graphics.g2d.TextureRegion(GameResources.sounds.getRegion("btn_about"));
		aboutButton = new TimerBar(aboutDrawable);
		// Example: a getRegionWidth() of 120 gives x = 427 - 60 = 367.
		aboutButton.setX(427f - aboutDrawable.getRegionWidth() * 0.5f);
		// Example: a getRegionHeight() of 60 gives y = 240 - 30 - 110 = 100.
		aboutButton.setY(240f - aboutDrawable.getRegionHeight() * 0.5f - 110f);
		aboutButton.addListener(new AboutClickListener(this));
		addActor(aboutButton);

		// aboutPanel is not passed to addActor(...) here. ResetLayoutRunnable does that when the about
		// view opens.
		aboutPanel = new CompanyInfoActor();
		aboutPanel.setPosition(427f, 240f, Align.center);
	}

	public final boolean isAboutShown() {
		return getActors().contains(aboutPanel, true);
	}

	/**
	 * Starts the way back: ReturnRunnable is queued on backButton. When about is shown, reopening
	 * and restoring settings are also queued, both with 1.3f.
	 */
	public final void animateIn() {
		backButton.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.3f, com.badlogic.gdx.scenes.scene2d.actions.Actions.run(new ReturnRunnable(this))));
		if (aboutPanel != null && isAboutShown()) {
			addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(1.3f, com.badlogic.gdx.scenes.scene2d.actions.Actions.run(new ShowSettingsRunnable(this))));
			addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(1.3f, com.badlogic.gdx.scenes.scene2d.actions.Actions.run(new RestorePanelsRunnable(this))));
		}
	}

	/**
	 * Leaves from the settings view. pauseScreen follows with the 0.9f value.
	 */
	public final void closeSettings() {
		backButton.setSelected(false);
		slideOut();
		addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(0.9f, com.badlogic.gdx.scenes.scene2d.actions.Actions.run(new ReturnToMenuRunnable2(this))));
	}

	public final void closeSettingsNoAbout() {
		slideOut();
		addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.delay(1.3f, com.badlogic.gdx.scenes.scene2d.actions.Actions.run(new ReturnToMenuAfterRestartRunnable(this))));
	}

	public final void updateAboutPanel() {
		if (aboutPanel != null && isAboutShown()) {
			aboutPanel.remove();
		}
	}

	public final void openSettings() {
		getRoot().removeActor(backButton);
		// The back key works again, while clicks wait for countdown step 0.
		busy = false;
		active = false;
		// A fresh Countdown on each open restarts the 0.36f timing.
		pulse = new Countdown(0.36f, this);
		pulse.restart();
		getRoot().setOrigin(100f, 100f);
		this.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(20f, 0f));
		this.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(0f, 300f, 0f));
		this.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(0f, 80f, 0.12f),
				com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(0f, 0f, 0.12f),
				com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(0f, 0.12f))));
	}

	public final void slideOut() {
		getRoot().removeActor(backButton);
		// Clicks stay blocked for the whole exit.
		active = false;
		// Same arguments as CardShortageDialog.animateOut.
		this.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(0f, 50f, 0.12f),
				com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel(com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(0f, 100f, 0.12f),
				com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(-10f, 0.12f)),
				com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(-20f, 0.12f),
				com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo(0f, -600f, 0.2f)));
	}

	@Override
	public final void onFinished(int step) {
		switch (step) {
			case 0:
				// backButton goes back through addActor(...) at the same step that enables clicks.
				addActor(backButton);
				active = true;
				break;
			case 1:
				this.addAction(com.badlogic.gdx.scenes.scene2d.actions.Actions.rotateTo(-90f, 0.5f));
				break;
			default:
				break;
		}
	}

	@Override
	public final void draw() {
		super.draw();
		pulse.update(Gdx.graphics.getDeltaTime());
	}

	@Override
	public final boolean keyDown(int keycode) {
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
