/*
 * Shows a mission dialog as its own scene2d Stage: three missions picked from six, each with a
 * progress label and a claim button whose frame reflects its reward state. setupRewards picks the
 * missions once per day and computes rewardStates, and the constructor then reads both to build
 * the buttons and labels. enterScreen slides the dialog in and uses a Countdown to bring back the
 * back button; exitScreen swings the dialog out and later runs CheckScreenAction. The listener and
 * action classes of this package work directly on the package-private fields chosenIds,
 * rewardStates, rewardButtons, backButton and exiting.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.evbera.game.BitmapLabel;
import com.evbera.game.Countdown;
import com.evbera.game.CountdownListener;
import com.evbera.game.TimerBar;
import com.evbera.game.bwns.core.AchievementTexts;

import java.util.Date;
import java.util.Random;
import java.util.Vector;

public class MissionScreen
		extends Stage
        implements CountdownListener
{
	private static final String logTag = MissionScreen.class.getName();

	private static boolean initialized = false;

	BitmapLabel[] choiceLabels;

	private TimerBar[] choiceButtons;

	TimerBar[] rewardButtons;

	BitmapLabel[] progressLabels;

	TimerBar backButton;

	private boolean ready;

	boolean exiting;
	/**
	 * Created only in enterScreen but updated in draw, so enterScreen must run before the first
	 * draw.
	 */
	private Countdown timer;

	Vector pool = new Vector();
	/**
	 * Holds the three chosen mission ids (0 to 5) in slot order; slot i is row i on screen.
	 */
	Vector chosenIds = new Vector();
	/**
	 * Indexed by mission id: 0 means not yet met, 1 means met and claimable, 3 means claimed; the
	 * value also picks the btnget frame.
	 */
	int[] rewardStates;

    public MissionScreen(Camera camera)
    {
		super(new ScreenViewport(camera), new SpriteBatch());
		GameResources.ui.loadAssets();
		GameResources.ui.finishLoading();

		AtlasRegion back = GameResources.ui.getRegion("bg_dialog");
		Image dialogImage = new Image(back);
		dialogImage.setPosition(417, 228, Align.center);
		addActor(dialogImage);

		AtlasRegion flag = GameResources.ui.getRegion("flag2");
		Image flagImage = new Image(flag);
		flagImage.setPosition(427, 371, Align.center);
		addActor(flagImage);

		choiceButtons = new TimerBar[3];
		for(int i = 0; i < choiceButtons.length; i++)
		{
			AtlasRegion image = GameResources.ui.getRegion("blockb");
			choiceButtons[i] = new TimerBar(image);
			// Rows are 68 px apart: slot 0 at y 278, slot 1 at 210, slot 2 at 142.
			choiceButtons[i].setPosition(380, 278 - i * 68, Align.center);
			addActor(choiceButtons[i]);
		}
		// Must precede the button and label loops, which read chosenIds and rewardStates.
		this.setupRewards();


		rewardButtons = new TimerBar[3];
		for(int i = 0; i < rewardButtons.length; i++)
		{
			AtlasRegion image = GameResources.ui.getUiAtlas().findRegion("btnget", rewardStates[(Integer) chosenIds.elementAt(i)]);
			rewardButtons[i] = new TimerBar(image);
			rewardButtons[i].setPosition(664, 278 - i * 68, Align.center);
			rewardButtons[i].addListener(new RewardButtonListener(this, i));
			addActor(rewardButtons[i]);
		}

		progressLabels = new BitmapLabel[3];
		for(int i = 0; i < progressLabels.length; i++)
		{
			String text = "";
			// Missions 0, 4 and 5 show live counts against their goals; the others show a fixed
			// 0/1.
			switch((Integer)chosenIds.elementAt(i))
			{
				case 0:
					text = SaveData.getPlayTimes() +  "/3";
					break;
				case 1:
					text = "0/1";
					break;
				case 2:
					text = "0/1";
					break;
				case 3:
					text = "0/1";
					break;
				case 4:
					text = SaveData.getExpNum() +  "/300";
					break;
				case 5:
					text = SaveData.getGoldNum() +  "/500";
					break;
			}
			progressLabels[i] = new BitmapLabel(GameResources.fonts.getStatusFontAlt(), text, .004f);
			progressLabels[i].setPosition(668,  295 - i * 68, Align.center);
			// Progress is shown only while the mission is unmet; met or claimed missions show just
			// the button.
			if(rewardStates[((Integer)chosenIds.elementAt(i))] == 0)
			{
				addActor(progressLabels[i]);
			}
		}




		// back button
		AtlasRegion backImg = GameResources.ui.getRegion("btn_back");
		backButton = new TimerBar(backImg);
		backButton.setPosition(8, 8);
		backButton.addListener(new BackButtonListener3(this));
		addActor(backButton);
    }


	public final void exitScreen()
	{
		backButton.setSelected(false);
		// Taking the back button off the stage stops it being hit again while the dialog leaves.
		getRoot().removeActor(backButton);
		exiting = true;
		// Stage.addAction animates the root group: it lifts to y 50, then to y 100 while tilting,
		// tilts further, then drops to y -600, about 0.56 s in total.
		addAction(Actions.sequence(
				Actions.moveTo(.0f, 50f, 0.12f),
				Actions.parallel(Actions.moveTo(.0f, 100f, 0.12f),  Actions.rotateTo(-10, 0.12f)),
				Actions.rotateTo(-20, 0.12f),
				Actions.moveTo(0, -600, 0.2f)
		));
		// The 0.9 s delay lets the 0.56 s exit motion finish before CheckScreenAction runs.
		addAction(Actions.delay(
				.9f,
				Actions.run(new CheckScreenAction(this))
		));
	}

	public final void enterScreen()
	{
		getRoot().removeActor(backButton);
		ready = false;
		exiting = false;
		// The back button stays off the stage until this 0.36 s countdown reports step 0 to
		// onFinished.
		timer = new Countdown(.36f, this);
		timer.restart();
		getRoot().setOrigin(100, 100);
		// Zero-duration actions place the root at y 300, tilted 20 degrees. It then drops to y 80
		// and settles at y 0 while straightening, over 0.24 s.
		addAction(Actions.rotateTo(20, 0));
		addAction(Actions.moveTo(0, 300, 0));
		addAction(Actions.sequence(
				Actions.moveTo(0, 80, 0.12f),
				Actions.parallel(Actions.moveTo(0, 0, 0.12f),  Actions.rotateTo(0, 0.12f))
		));
	}

	@Override
	public final void onFinished(int step)
	{
		switch(step)
		{
			case 0:
				addActor(backButton);
				ready = true;
				break;
			case 1:
				addAction(Actions.rotateTo(-90,  0.5f));
				break;
		}
	}



	@Override
	public void draw()
	{
		super.draw();
		timer.update(Gdx.graphics.getDeltaTime());
	}

	private void setupRewards()
	{
		Date now;
		if(!isSameDay())
		{
			now = new Date(System.currentTimeMillis());
			// Only the day of the month is stored, and isSameDay compares that number on the next
			// visit.
			SaveData.prefs.putLong("lastDayMissonDate", now.getDate());

			// create pool
			pool = new Vector();
	    	chosenIds = new Vector();
			for(int i = 0; i < 6; i++)
			{
				pool.addElement(i);
			}

			// pick three different missions at random
			Random random = new Random();
	    	choiceLabels = new BitmapLabel[3];
	    	for(int i = 0; i < 3; i++)
	    	{
		    	// Removing each pick from the pool keeps the three ids distinct; for example,
		    	// nextInt(6) = 2 takes mission 2 and leaves [0, 1, 3, 4, 5] for nextInt(5).
		    	int index = random.nextInt(pool.size());
		    	chosenIds.addElement(pool.elementAt(index));
		    	choiceLabels[i] = new BitmapLabel(GameResources.fonts.getDayMissionFont(), AchievementTexts.achievementTexts[(Integer)chosenIds.elementAt(i)], .005f);
		    	choiceLabels[i].setPosition(180, 292 - i * 68);
		    	choiceLabels[i].setBlack();
		    	addActor(choiceLabels[i]);
		    	pool.remove(index);
	    	}
	    	for(int i = 0; i < 3; i++)
			{
		    	// The saved choices let later visits on the same day show the same missions.
		    	SaveData.prefs.putInteger("ischoiceId[" + i + "]",  (Integer)chosenIds.elementAt(i));
		    	SaveData.prefs.flush();
		    	SaveData.loadChoices();
			}
		}
		else
		{
			choiceLabels = new BitmapLabel[3];
			// The bound comes from GameData.choiceFlags, so it must hold exactly three ids to fill
			// choiceLabels and the three-slot loops in the constructor.
			for(int i = 0; i < GameData.choiceFlags.length; i++)
	    	{
	    		chosenIds.addElement(GameData.choiceFlags[i]);
		    	choiceLabels[i] = new BitmapLabel(GameResources.fonts.getDayMissionFont(), AchievementTexts.achievementTexts[(Integer)chosenIds.elementAt(i)], .005f);
		    	choiceLabels[i].setPosition(180, 292 - i * 68);
		    	choiceLabels[i].setBlack();
		    	addActor(choiceLabels[i]);
	    	}

		}
		rewardStates = new int[6];
		rewardStates[0] = SaveData.getPlayTimes() >= 3 ? 1: 0;
		rewardStates[1] = SaveData.prefs.getBoolean("hasrecruit", false) ? 1: 0;
		rewardStates[2] = SaveData.prefs.getBoolean("getBestScore", false) ? 1: 0;
		rewardStates[3] = SaveData.prefs.getBoolean("hasPassRank5") ? 1: 0;
		rewardStates[4] = SaveData.getExpNum() >= 300? 1: 0;
		rewardStates[5] = SaveData.getGoldNum() >= 500? 1: 0;
		// A saved isgetitem flag of 1 overrides any progress state with 3 (claimed).
		for(int i = 0; i < rewardStates.length; i++)
		{
			if(SaveData.prefs.getInteger("isgetitem[" + i + "]", 0) == 1)
				rewardStates[i] = 3;
		}
	}

	public static boolean isSameDay()
	{
		Date now = new Date(System.currentTimeMillis());

		long storedDay = SaveData.getLastDayMissionDate();
		long today = now.getDate();
		return SignInScreen.isSameDay(today, storedDay);
	}

	@Override
	public final boolean keyDown(int keycode)
	{
		// The exiting guard makes repeated presses of the Back key start the exit only once.
		if(!exiting && Gdx.input.isKeyPressed(Keys.BACK))
		{
			exiting = true;
			exitScreen();
		}
	    return false;
	}

}
