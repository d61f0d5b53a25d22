/*
 * Builds the settings stage: a dialog with flags, music and sound checkboxes, a back button and an
 * about button, plus an about panel that is on the stage only while the about view is open.
 * openSettings drops the whole root in from above and starts a Countdown; its onFinished callback
 * at step 0 adds the back button and sets active so taps are accepted. Back taps and the back key
 * go through animateIn or closeSettings. These slide the stage out and schedule runnables that
 * either restore the settings layout or call GameApp.instance.pauseScreen. The busy and active
 * flags and each button's selected state block repeat input while animations run.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.badlogic.gdx.utils.Align;
import com.evbera.game.Countdown;
import com.evbera.game.CountdownListener;
import com.evbera.game.TimerBar;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public final class SettingsScreen extends Stage implements CountdownListener {
	/**
	 * Set by keyDown and cleared by openSettings and RestorePanelsRunnable; while it is true the
	 * back key is ignored.
	 */
	boolean busy;
	/**
	 * Gates both button listeners; openSettings and slideOut set it false until onFinished step 0
	 * sets it again.
	 */
	boolean active;
	/**
	 * Created in openSettings and updated in draw(), so openSettings must run before the first draw().
	 */
	private Countdown pulse;

	Image settingsFlag;
	/**
	 * aboutFlag is added later and draws on top of settingsFlag at the same point until a layout
	 * runnable hides one of them.
	 */
	Image aboutFlag;

	Image settingsPanel;
	CheckBox musicCheckBox;
	CheckBox soundCheckBox;

	TimerBar backButton;
	TimerBar aboutButton;
	/**
	 * isAboutShown tests stage membership, so adding or removing this actor is what switches
	 * between the two views.
	 */
	CompanyInfoActor aboutPanel;

	public SettingsScreen(Camera camera) {
		super(new ScreenViewport(camera), new SpriteBatch());

		// Blocks until the shared UI atlas is loaded, since every getRegion call below reads it.
		GameResources.ui.loadAssets();
		GameResources.ui.finishLoading();

		Image background = new Image(GameResources.ui.getRegion("bg_dialog"));
		background.setPosition(427f, 240f, Align.center);
		addActor(background);

		TextureAtlas.AtlasRegion flagRegion = GameResources.ui.getRegion("flag2");
		Image flag = new Image(flagRegion);
		flag.setPosition(427f, 382f, Align.center);
		addActor(flag);

		settingsFlag = new Image(GameResources.ui.getRegion("flag_setting"));
		settingsFlag.setPosition(427f, 385f, Align.center);
		addActor(settingsFlag);

		aboutFlag = new Image(GameResources.ui.getRegion("flag_about"));
		aboutFlag.setPosition(427f, 385f, Align.center);
		addActor(aboutFlag);

		settingsPanel = new Image(GameResources.ui.getRegion("setting"));
		settingsPanel.setPosition(331f, 256f, Align.center);
		addActor(settingsPanel);

		TextureAtlas.AtlasRegion checkedRegion = GameResources.ui.getRegion("checked");
		TextureAtlas.AtlasRegion uncheckedRegion = GameResources.ui.getRegion("unchecked");

		TextureRegionDrawable checkedDrawable = new TextureRegionDrawable(checkedRegion);
		TextureRegionDrawable uncheckedDrawable = new TextureRegionDrawable(uncheckedRegion);

		CheckBox.CheckBoxStyle checkBoxStyle = new CheckBox.CheckBoxStyle();
		checkBoxStyle.checkboxOn = checkedDrawable;
		checkBoxStyle.checkboxOff = uncheckedDrawable;
		checkBoxStyle.font = GameResources.fonts.getStatusFont();
		checkBoxStyle.fontColor = Color.BLACK;
		checkBoxStyle.downFontColor = Color.RED;

		musicCheckBox = new CheckBox("", checkBoxStyle);
		// The starting check state comes from GameState, and the toggle listeners write changes
		// back.
		musicCheckBox.setChecked(GameState.musicOn);
		musicCheckBox.setPosition(491f, 288f, Align.center);
		musicCheckBox.addListener(new MusicToggleListener(this));
		addActor(musicCheckBox);

		soundCheckBox = new CheckBox("", checkBoxStyle);
		soundCheckBox.setChecked(GameState.effectOn);
		soundCheckBox.setPosition(491f, 224f, Align.center);
		soundCheckBox.addListener(new SoundToggleListener(this));
		addActor(soundCheckBox);

		TextureRegion backRegion = new TextureRegion(GameResources.ui.getRegion("btn_back"));
		backButton = new TimerBar(backRegion);
		backButton.addListener(new BackClickListener2(this));
		// Added now, but openSettings removes it and onFinished step 0 re-adds it, so it is
		// present only once clicks are enabled.
		addActor(backButton);

		TextureRegion aboutRegion = new TextureRegion(GameResources.ui.getRegion("btn_about"));
		aboutButton = new TimerBar(aboutRegion);
		// Example: a getRegionWidth() of 120 gives x = 427 - 60 = 367.
		aboutButton.setX(427f - aboutRegion.getRegionWidth() * 0.5f);
		// Example: a getRegionHeight() of 60 gives y = 240 - 30 - 110 = 100.
		aboutButton.setY(240f - aboutRegion.getRegionHeight() * 0.5f - 110f);
		aboutButton.addListener(new AboutClickListener(this));
		addActor(aboutButton);

		// aboutPanel is not passed to addActor(...) here. ResetLayoutRunnable does that when the about
		// view opens.
		aboutPanel = new CompanyInfoActor();
		aboutPanel.setPosition(427f, 240f, Align.center);
	}

	/**
	 * The true argument makes contains compare by identity, so this reports whether this exact
	 * aboutPanel is a top-level actor of the stage.
	 */
	public final boolean isAboutShown() {
		return getActors().contains(aboutPanel, true);
	}

	/**
	 * Shared back handling for the back button and the back key. After 0.3 s ReturnRunnable picks
	 * the exit. If the about view is open, then at 1.3 s the entry animation replays and the
	 * settings layout is restored. For example, from the about view: slideOut runs at 0.3 s, and
	 * openSettings and RestorePanelsRunnable run at 1.3 s.
	 */
	public final void animateIn() {
		backButton.addAction(Actions.delay(0.3f, Actions.run(new ReturnRunnable(this))));
		if (aboutPanel != null && isAboutShown()) {
			addAction(Actions.delay(1.3f, Actions.run(new ShowSettingsRunnable(this))));
			addAction(Actions.delay(1.3f, Actions.run(new RestorePanelsRunnable(this))));
		}
	}

	/**
	 * Clears the back selection, slides the stage out, and 0.9 s later calls pauseScreen. slideOut
	 * lasts 0.56 s, so the stage has already dropped away by then.
	 */
	public final void closeSettings() {
		backButton.setSelected(false);
		slideOut();
		addAction(Actions.delay(0.9f, Actions.run(new ReturnToMenuRunnable2(this))));
	}

	/**
	 * The same exit as closeSettings, but it waits 1.3 s and does not change backButton's
	 * selection.
	 */
	public final void closeSettingsNoAbout() {
		slideOut();
		addAction(Actions.delay(1.3f, Actions.run(new ReturnToMenuAfterRestartRunnable(this))));
	}

	/**
	 * Removes aboutPanel only if it is currently on the stage; otherwise it does nothing.
	 */
	public final void updateAboutPanel() {
		if (aboutPanel != null && isAboutShown()) {
			aboutPanel.remove();
		}
	}

	/**
	 * Entry animation, also replayed when returning from the about view. Removing backButton and
	 * clearing active keep taps out until the new Countdown reaches step 0.
	 */
	public final void openSettings() {
		getRoot().removeActor(backButton);
		busy = false;
		active = false;
		pulse = new Countdown(0.36f, this);
		pulse.restart();
		// The rotations below turn the root about (100, 100).
		getRoot().setOrigin(100f, 100f);
		// These zero-duration snaps are added first, so on the next act the root is already at 20°
		// and y = 300 when the sequence's first move records its start. It then eases to y = 80
		// and to 0 while rotating back to 0°, over 0.24 s in all.
		this.addAction(Actions.rotateTo(20f, 0f));
		this.addAction(Actions.moveTo(0f, 300f, 0f));
		this.addAction(Actions.sequence(Actions.moveTo(0f, 80f, 0.12f),
				Actions.parallel(Actions.moveTo(0f, 0f, 0.12f),
				Actions.rotateTo(0f, 0.12f))));
	}

	/**
	 * Exit animation lasting 0.56 s; removing backButton and clearing active stop taps while it
	 * runs.
	 */
	public final void slideOut() {
		getRoot().removeActor(backButton);
		active = false;
		this.addAction(Actions.sequence(Actions.moveTo(0f, 50f, 0.12f),
				Actions.parallel(Actions.moveTo(0f, 100f, 0.12f),
				Actions.rotateTo(-10f, 0.12f)),
				Actions.rotateTo(-20f, 0.12f),
				Actions.moveTo(0f, -600f, 0.2f)));
	}

	@Override
	public final void onFinished(int step) {
		// Called by pulse with a step number; step 0 ends the entry lock-out, step 1 turns the
		// root to -90° over half a second, and other steps are ignored.
		switch (step) {
			case 0:
				// backButton goes back through addActor(...) at the same step that enables clicks.
				addActor(backButton);
				active = true;
				break;
			case 1:
				this.addAction(Actions.rotateTo(-90f, 0.5f));
				break;
			default:
				break;
		}
	}

	@Override
	public final void draw() {
		super.draw();
		// This stage advances pulse only here, by the frame's delta time, after drawing.
		pulse.update(Gdx.graphics.getDeltaTime());
	}

	@Override
	public final boolean keyDown(int keycode) {
		// Keys.BACK is the Android back key
		if (!busy && Gdx.input.isKeyPressed(Keys.BACK)) {
			// busy is set before branching so a held key cannot start a second exit; openSettings
			// or RestorePanelsRunnable clears it later.
			busy = true;
			if (isAboutShown()) {
				animateIn();
			} else {
				closeSettings();
			}
		}
		// Returns false, so the key event is reported as unhandled to the caller.
		return false;
	}
}
