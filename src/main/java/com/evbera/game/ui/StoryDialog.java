/*
 * Runs a story dialog as a stage with a speaker portrait, a typewriter text box and a next
 * control, stepping through the numbered lines of one dialogue from GameValueCache. loadDialog
 * picks a dialogue and shows its first line, and each advance shows the next one. Stepping past
 * the last line hides the dialog and sets teach-step and phase flags on GameScreen. The portrait
 * is kept in a static field so that TypewriterLabel can swap it when the speaker changes, so it
 * must exist before the text box is built. Every draw sets GameScreen.overlayActive.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.evbera.game.BaseScreen;
import com.evbera.game.TimerBar;
import com.evbera.game.bwns.core.GameValueCache;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class StoryDialog
		extends Stage
{
	private static final String tag = StoryDialog.class.getName();

	private static boolean initialized = false;

	static int lineWidth = 30;
	/**
	 * Static and shared with TypewriterLabel.updateSpeakerImage; each new StoryDialog replaces it.
	 */
	static TimerBar dialogImage;
	TypewriterLabel textBox;
	String text;
	String speaker;
	TimerBar nextButton;

	boolean finished;

	/**
	 * Dialogue lines are numbered from 1.
	 */
	int index = 1;
	int dialogId = 0;



    public StoryDialog(Camera camera)
    {
		super(new ScreenViewport(camera), new SpriteBatch());
		GameResources.ui.loadAssets();
		GameResources.ui.finishLoading();

		AtlasRegion dialogImg = GameResources.ui.getUiAtlas().findRegion("dialogimg", 0);
		dialogImage = new TimerBar(dialogImg);
		addActor(dialogImage);


		AtlasRegion dialog = GameResources.ui.getRegion("dialog");
		nextButton = new TimerBar(dialog);
		nextButton.addListener(new NextButtonListener(this));
		addActor(nextButton);

		// Runs before textBox exists, hence the null check in loadDialog; the text and speaker it
		// sets seed the new TypewriterLabel.
		loadDialog(0);
		textBox = new TypewriterLabel(GameResources.fonts.getDialogueFont(), GameResources.fonts.getDialogNameFont(), text, speaker);
		textBox.setPosition(50, 95);
		addActor(textBox);
    }



	public final TypewriterLabel getTextBox() {
		return textBox;
	}


	/**
	 * A touch anywhere on this stage advances the dialog by one line.
	 */
	@Override
	public final boolean touchDown(int x, int y, int pointer, int button)
	{
		advance();
		return false;
	}




	public final void loadDialog(int id)
	{
		dialogId = id;
		this.index = 1;
		finished = false;
		speaker = GameValueCache.getDialogueValue(dialogId, this.index).name;
		text = GameValueCache.getDialogueValue(dialogId, this.index).saysSomething;
		if(textBox != null)
		{
		textBox.setContent(text, speaker);
		}
	}

	public final void advance()
	{
		index++;

		// After the last line, the dialog is marked finished and the guide step or phase flags are set.
		// Phase 2 moves to 3 only after startMenu.
		if(index > GameValueCache.getDialogueCount(dialogId))
		{
			finished = true;
			Screen screen = GameApp.instance.getScreen();
			if(screen instanceof BaseScreen)
			{
				((BaseScreen)screen).hideStoryDialog();
			}
			if(GameScreen.getInstance().gameModel.getController().getTeachStep() == 3)
			{
				GameScreen.getInstance().pendingDelayedStart = true;
			}
			if(GameScreen.getInstance().gameModel.getController().getTeachStep() == 4)
			{
				GameScreen.getInstance().exitRequested = true;
			}
			if(GameScreen.getInstance().phase == 2)
			{
				GameScreen.getInstance().startMenu();
				GameScreen.getInstance().phase = 3;
			}
		}
		else
		{
			speaker = GameValueCache.getDialogueValue(dialogId, index).name;
			text = GameValueCache.getDialogueValue(dialogId, index).saysSomething;
			textBox.setContent(text, speaker);
		}
	}


	public final void show()
	{
		index = 0;

		nextButton.setAlpha(0);
		nextButton.addAction(Actions.alpha(1.0f, 0.5f));
		// The fonts are zeroed too; TypewriterLabel.draw copies the actor's alpha into both fonts
		// every frame, so this 0.5 s fade drives them.
		textBox.setColor(textBox.getColor().r, textBox.getColor().g, textBox.getColor().b, 0f);
		textBox.nameFont.setColor(textBox.nameFont.getColor().r, textBox.nameFont.getColor().g, textBox.nameFont.getColor().b, 0f);
		textBox.textFont.setColor(textBox.textFont.getColor().r, textBox.textFont.getColor().g, textBox.textFont.getColor().b, 0f);
		textBox.addAction(Actions.alpha(1.0f, 0.5f));
	}

	public final void hide()
	{
		// Only fades to transparent; the actors stay on the stage.
		nextButton.addAction(Actions.alpha(0, 0.5f));
		textBox.addAction(Actions.alpha(0, 0.5f));
	}


	@Override
	public void draw()
	{
		super.draw();
		// Set on every frame the dialog is drawn, so the flag stays on while it is visible.
		GameScreen.overlayActive = true;
	}


}
