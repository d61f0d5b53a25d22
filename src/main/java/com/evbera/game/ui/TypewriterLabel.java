/*
 * Draws a speaker name above word-wrapped text that is revealed one character at a time, plus a
 * looping press animation. setContent and setTextOnly rewrap new text to StoryDialog.lineWidth and
 * restart the reveal. act advances visibleChars, and draw prints the visible prefix. At draw time
 * the actor's alpha is copied into the batch and into both fonts, which is how StoryDialog fades
 * it in and out.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.evbera.game.TextWrapper;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class TypewriterLabel extends Actor
{

	BitmapFont textFont;
	BitmapFont nameFont;

	String fullText;


	/**
	 * Length of the revealed prefix of fullText, from 0 up to textLength.
	 */
	int visibleChars;
	float elapsed;
	String speakerName;
	int textLength;

	TextureRegion pressFrame;
	Animation<TextureRegion> pressAnimation;

    int frameCount = 0;

	public TypewriterLabel(BitmapFont textFont, BitmapFont nameFont, String text, String speaker)
	{
		this.textFont = textFont;
		// Both fonts start black; later code changes only their alpha.
		this.textFont.setColor(Color.BLACK);
		this.nameFont = nameFont;
		this.nameFont.setColor(Color.BLACK);
		fullText = TextWrapper.wrap(text, StoryDialog.lineWidth);


		textLength = fullText.length();
		visibleChars = 0;
		speakerName = speaker;


		updateSpeakerImage(speakerName);

		// Splits the press region into 80 x 39 tiles and plays the first row at 0.25 s per frame,
		// ping-ponging back and forth.
		TextureRegion[][] pressFrames = new TextureRegion(GameResources.ui.getRegion("press")).split(80, 39);
		pressAnimation = new Animation<TextureRegion>(0.25f, pressFrames[0]);
		pressAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
		pressFrame = pressAnimation.getKeyFrame(elapsed, true);



		// The filter is set on the whole texture behind the region, so it also applies to every
		// other region on that texture.
		pressFrame.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);

	}

	public final void setContent(String text, String speaker)
	{
		fullText = TextWrapper.wrap(text, StoryDialog.lineWidth);
		textLength = fullText.length();
		visibleChars = 0;
		speakerName = speaker;
		updateSpeakerImage(speakerName);
	}

	private static void updateSpeakerImage(String speaker)
	{
		// The three known speaker labels pick portrait frames 0, 1 and 2, and frame 2 is
		// right-aligned to x 854. Any other speaker leaves the current portrait in place.
		if(speaker.equals("步兵:"))
		{
			StoryDialog.dialogImage.setRegion(GameResources.ui.getUiAtlas().findRegion("dialogimg", 0));
			StoryDialog.dialogImage.setPosition(0, 0);
		}
		else if(speaker.equals("骑士:"))
		{
			StoryDialog.dialogImage.setRegion(GameResources.ui.getUiAtlas().findRegion("dialogimg", 1));
			StoryDialog.dialogImage.setPosition(0, 0);
		}
		else if(speaker.equals("公主:"))
		{
			StoryDialog.dialogImage.setRegion(GameResources.ui.getUiAtlas().findRegion("dialogimg", 2));
			StoryDialog.dialogImage.setPosition(854 - StoryDialog.dialogImage.getWidth(), 0);
		}
	}

	@Override
	public final void act(float delta)
	{
		super.act(delta);


		// The reveal rate is tied to act calls, not to delta: at 60 calls per second about 30
		// characters appear each second.
		frameCount++;
		// reveal one more character every second frame
		if(frameCount % 2 == 0 && visibleChars < textLength)
			visibleChars++;

	}

	@Override
	public final void draw(Batch batch, float parentAlpha)
	{
		// Animation time advances in draw, so the press animation only moves while the label is
		// drawn.
		elapsed += Gdx.graphics.getDeltaTime();
		pressFrame = pressAnimation.getKeyFrame(elapsed, true);


		batch.setColor(getColor().r, getColor().g, getColor().b, getColor().a);
		nameFont.setColor(nameFont.getColor().r, nameFont.getColor().g, nameFont.getColor().b, getColor().a);
		// The name sits 33 px above the text position.
		nameFont.draw(batch, speakerName, getX(), getY() + 33);
		textFont.setColor(textFont.getColor().r, textFont.getColor().g, textFont.getColor().b, getColor().a);
		textFont.draw(batch, fullText.substring(0, visibleChars), getX(), getY());



		// press button
		batch.draw(pressFrame, 704, 35);
	}

	public final void setTextOnly(String text)
	{
		// Keeps the current speaker and portrait.
		fullText = TextWrapper.wrap(text, StoryDialog.lineWidth);
		// textLength is taken from the unwrapped string. Like setContent, the new text is revealed
		// from its start, so visibleChars stays within fullText's length for the draw.
		textLength = text.length();
		visibleChars = 0;
	}


}
