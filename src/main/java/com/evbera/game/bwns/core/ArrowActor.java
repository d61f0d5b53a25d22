package com.evbera.game.bwns.core;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.RunnableAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.evbera.game.ui.GameResources;

/**
 * An arrow that flies out from the center of the screen
 * in the direction given by its index.
 */
public class ArrowActor extends Image {

	private static boolean initialized = false;
	private static final String logTag = ArrowActor.class.getName();

	/**
	 * Copied once when the class loads. Later changes to GameConstants.centerPoint do not move
	 * arrows.
	 */
	private static float centerX = GameConstants.centerPoint.x;
	private static float centerY = GameConstants.centerPoint.y;

	private Action targets;

	boolean fired = false;

	private int direction;
	private float angle;

	private float width;
	private float height;

	float startX;
	float startY;

	/**
	 * Constructor.
	 */
	public ArrowActor(int direction) {
		super(GameResources.battle.findRegion("arrow"));
		this.direction = direction;
		angle = GameMath.directionAngle(this.direction);
		width = GameConstants.arrowSize.x;
		height = GameConstants.arrowSize.y;

		// The start point lies two arrow widths out along the direction angle, shifted by half the
		// arrow width and height. At angle 0, startX = centerX + 2*width - width/2 = centerX +
		// 1.5*width.
		startX = centerX + GameMath.cosOf(GameMath.toRadians(angle)) * width * 2 - width / 2;
		// The distance along the ray uses width for both axes, so the path stays on a circle even
		// when the arrow is not square.
		startY = centerY + GameMath.sinOf(GameMath.toRadians(angle)) * width * 2 - height / 2;


		setSize(width, height);
		
		setPosition(startX, startY);
		
		setOrigin(width * 0.5f, height * 0.5f); // used by rotating action
		setRotation(angle);
		setVisible(fired);

	}

	/**
	 * Fire the arrow on its path, unless it is already flying.
	 */
	public final void fire() {

		// Guards against restarting the sequence while a flight is still running. The flag is
		// cleared only by the final step of the sequence.
		if (!fired) {

			fired = true;
			setVisible(true);
			removeAction(targets);

			// Flies to one arrow width from the centre over speedToDelta(10) = 20/60, about 0.33
			// s.
			MoveToAction moveOut = Actions.moveTo(centerX + GameMath.cosOf(GameMath.toRadians(angle)) * width - width / 2,
					centerY + GameMath.sinOf(GameMath.toRadians(angle)) * width - height / 2, GameMath.speedToDelta(10));
			// Then pulls back to 32 units short of one width over speedToDelta(30) = 1.0 s.
			MoveToAction moveIn = Actions.moveTo(centerX + GameMath.cosOf(GameMath.toRadians(angle)) * (width - 32) - width / 2,
					centerY + GameMath.sinOf(GameMath.toRadians(angle)) * (width - 32) - height / 2, GameMath.speedToDelta(30));
			// Lasts speedToDelta(4) = 8/60, about 0.13 s.
			ScaleToAction shrink = Actions.scaleTo(1, 0f, GameMath.speedToDelta(4));
			ScaleToAction restoreScale = Actions.scaleTo(1, 1f, 0f);
			// clears the fired flag once the sequence has finished
			RunnableAction	resetAction = Actions.run(new DelayedResetRunnable(this));

			SequenceAction sequence = Actions.action(SequenceAction.class);
			// Order matters. The zero-duration step toward 1 runs first, undoing the 0 that shrink
			// left from the previous flight. The reset runs last so the flag clears only after
			// shrink ends.
			sequence.addAction(restoreScale);
			sequence.addAction(moveOut);
			sequence.addAction(moveIn);
			sequence.addAction(shrink);
			sequence.addAction(resetAction);
			addAction(sequence);
		}
	}

}
