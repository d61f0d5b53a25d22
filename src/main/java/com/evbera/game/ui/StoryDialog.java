package com.evbera.game.ui;

import com.badlogic.gdx.graphics.g2d.y;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.b.a;
import com.evbera.game.BaseScreen;
import com.evbera.game.TimerBar;
import com.evbera.game.bwns.core.GameValueCache;

public class StoryDialog
		extends Stage
{
	private static final String tag = StoryDialog.class.getName();

	private static boolean initialized = false;

	/**
	 * Wrap width passed to TextWrapper for every dialogue line.
	 */
	static int lineWidth = 30;
	/**
	 * Static so that TypewriterLabel.updateSpeakerImage can reach it without an instance. The most
	 * recently built dialog owns it.
	 */
	static TimerBar dialogImage;
	TypewriterLabel textBox;
	String text;
	String speaker;
	TimerBar nextButton;

	boolean finished;

	/**
	 * Line numbers are 1-based. loadDialog starts at 1, and advance finishes once the number
	 * passes getDialogueCount.
	 */
	int index = 1;
	int dialogId = 0;



    public StoryDialog(com.badlogic.gdx.graphics.a_2 viewport)
    {
		super(new a(viewport), new com.badlogic.gdx.graphics.g2d.v());
		GameResources.sounds.loadAssets();
		GameResources.sounds.finishLoading();

		com.badlogic.gdx.graphics.g2d.y dialogImg = GameResources.sounds.getUiAtlas().a("dialogimg", 0);
		dialogImage = new TimerBar(dialogImg);
		a(dialogImage);


		y dialog = GameResources.sounds.getRegion("dialog");
		nextButton = new TimerBar(dialog);
		nextButton.a(new NextButtonListener(this));
		a(nextButton);

		// loadDialog runs before textBox exists, so here it only fills text and speaker. The null
		// check skips setContent.
		loadDialog(0);
		textBox = new TypewriterLabel(GameResources.fonts.getDialogueFont(), GameResources.fonts.getDialogNameFont(), text, speaker);
		textBox.a(50, 95);
		a(textBox);
    }



	public final TypewriterLabel getTextBox() {
		return textBox;
	}


	@Override
	public final boolean a(int x, int y, int button, int pointer)
	{
		advance();
		return false;
	}




	public final void loadDialog(int index)
	{
		dialogId = index;
		this.index = 1;
		finished = false;
		speaker = GameValueCache.getDialogueValue(dialogId, this.index).speaker;
		text = GameValueCache.getDialogueValue(dialogId, this.index).text;
		if(textBox != null)
		{
		textBox.setContent(text, speaker);
		}
	}

	public final void advance()
	{
		index++;

		// After the last line, the dialog is marked finished and the level or phase flags are set.
		// Phase 2 moves to 3 only after startMenu.
		if(index > GameValueCache.getDialogueCount(dialogId))
		{
			finished = true;
			com.badlogic.gdx.p screen = GameApp.instance.getScreen();
			if(screen instanceof BaseScreen)
			{
				((BaseScreen)screen).hideMenuLayer();
			}
			if(GameScreen.getInstance().gameModel.getLevel().getId() == 3)
			{
				GameScreen.getInstance().pendingDelayedStart = true;
			}
			if(GameScreen.getInstance().gameModel.getLevel().getId() == 4)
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
			speaker = GameValueCache.getDialogueValue(dialogId, index).speaker;
			text = GameValueCache.getDialogueValue(dialogId, index).text;
			textBox.setContent(text, speaker);
		}
	}


	public final void hide()
	{
		// With index at 0, the next advance shows line 1 of the current dialogue again.
		index = 0;

		nextButton.setAlpha(0);
		nextButton.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.b(1.0f, 0.5f));
		textBox.b(textBox.s().u, textBox.s().v, textBox.s().w, 0f);
		textBox.nameFont.a(textBox.nameFont.a().u, textBox.nameFont.a().v, textBox.nameFont.a().w, 0f);
		textBox.textFont.a(textBox.textFont.a().u, textBox.textFont.a().v, textBox.textFont.a().w, 0f);
		textBox.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.b(1.0f, 0.5f));
	}

	public final void show()
	{
		nextButton.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.b(0, 0.5f));
		textBox.a(com.badlogic.gdx.scenes.scene2d.actions.Actions.b(0, 0.5f));
	}


	@Override
	public void a()
	{
		super.a();
		// Set on every call while the dialog is active. ResumeGameTask2 clears it.
		GameScreen.busy = true;
	}


}
