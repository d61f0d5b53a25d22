/*
 * Drives one battle's enemy waves through a single shared TweenManager. The constructor queues a
 * timeline that shows the level subtitle and later sets started. After that, each update adds
 * frame time, ends speed boosts after 10 seconds, and starts the next wave whenever the tween
 * manager is empty. Waves 1 to 6 are scripted tutorial steps, and later waves pick direction, mode
 * and variant at random. Every eighth wave raises the rank, and finishAnim then retunes speed and
 * spawn delay. The package's tween callbacks read and write this controller's package fields.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.Tween;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.utils.Array;
import com.evbera.game.Countdown;
import com.evbera.game.CountdownListener;
import com.evbera.game.ui.GameScreen;
import com.evbera.game.ui.SaveData;

/**
 * 攻略控制类
 * 
 */
public class LevelController implements CountdownListener {
	/**
	 * The package's callbacks read this flag too before logging.
	 */
	static boolean debugEnabled = false;
	static final String TAG = LevelController.class.getName();
	/**
	 * Seconds from getDeltaTime, added only while started and not waiting for tutorial input.
	 */
	private float elapsedTime;
	boolean started;
	boolean rankedUp;
	boolean waiting;
	float arrowX;
	float arrowY;
	/**
	 * Seconds since boostSpeed. update calls resetSpeed once this reaches 10 while waiting is set.
	 */
	float bonusTimer = 0;
	/**
	 * boostSpeed multiplies speed by this, so a boost doubles it until resetSpeed restores
	 * targetSpeed.
	 */
	int speedMultiplier = 2;
	int teachStep = 0;
	boolean waitingInput = false;
	/**
	 * Counts frames, not seconds: update drops it by 1 per call while waitingInput is set.
	 * advanceTeachStep starts it at 60.
	 */
	float inputDelay = 0;
	/**
	 * The manager is static and shared by every controller. update treats an empty manager as the
	 * end of the current wave, so any timeline added here, such as showSpeedUp's, also delays the
	 * next wave.
	 */
	public static TweenManager tweenManager = new TweenManager();
	int rankUps = 0;
	int waveCount = 0;
	/**
	 * Only direction 0 is used until rank 3 and rank 4 widen the list in finishAnim.
	 */
	Array rushPositions = new Array(new Integer[] {0});
	/**
	 * A bag of enemy variants: each random wave draws and removes one entry. When empty it refills
	 * with three 0s and three 1s, so each six waves get an even mix, or with three -1s once
	 * lockEnabled is set.
	 */
	Array rushQueue = new Array();
	/**
	 * speed is the live value, and targetSpeed is what resetSpeed restores. finishAnim copies
	 * speed into targetSpeed after each rank change.
	 */
	float speed = GameConstants.initialSpeed;
	float targetSpeed = GameConstants.initialSpeed;
	float spawnDelay = GameConstants.initialSpawnDelay;

	boolean multiRushEnabled = false;
	boolean shiftEnabled = false;
	boolean slimeEnabled = false;
	boolean lockEnabled = false;
	boolean pendingFlag = false;
	boolean goddessFallShown = false;
	boolean spawning = false;
	BattleStage view;
	private Camera camera;

	Countdown countdown;

	public LevelController(BattleStage view, Camera camera) {
		this.view = view;
		this.camera = camera;
		countdown = new Countdown(0.2F, this);
		teachStep = SaveData.getTeachStep();
		waitingInput = SaveData.isTeaching();
		// The sequence is: pause, level subtitle, pause, then ShowReadyCallback sets started.
		// Until then update only runs the tutorial input countdown.
		Timeline timeline = Timeline.createSequence().beginSequence();
		timeline.pushPause(GameMath.speedToDelta(8.0F));
		timeline.push(Tween.call(new LevelStartCallback(this)));
		timeline.pushPause(GameMath.speedToDelta(20.0F));
		timeline.push(Tween.call(new ShowReadyCallback(this)));
		tweenManager.add(timeline);
	}

	public final float getInputDelay() {
		return inputDelay;
	}

	public final float getElapsedTime() {
		return this.elapsedTime;
	}

	public final boolean isWaitingInput() {
		return waitingInput;
	}

	public final int getTeachStep() {
		return teachStep;
	}

	/**
	 * Setting waitingInput halts wave logic in update until advanceStage clears it. The step is
	 * saved at once.
	 */
	public final void advanceTeachStep() {
		waitingInput = true;
		teachStep++;
		inputDelay = 60F;
		SaveData.setTeachStep(teachStep);
	}

	/**
	 * 进入下一关卡
	 * 
	 * @return an boolean
	 */
	public final boolean advanceStage() {
		// The hand hint drawn while input is awaited is disposed on every call, even when false is
		// returned.
		GameScreen.getInstance().getOverlayAnim().dispose();
		if (waitingInput) {
			// Step 3 resumes without spawning. Steps 1, 2, 4 and 5 spawn one rush. Any other step
			// keeps the pending flag set and returns false.
			switch (teachStep) {
			default:
				break;

			case 1:
				spawnSingleRush(0, "", 0);
				view.clearMessage();
				waitingInput = false;
				inputDelay = 0.0F;
				return true;

			case 2:
				spawnSingleRush(0, "", 1);
				view.clearMessage();
				waitingInput = false;
				inputDelay = 0.0F;
				return true;

			case 3:
				view.clearMessage();
				waitingInput = false;
				inputDelay = 0.0F;
				return true;

			case 4:
				spawnSingleRush(0, "", 0);
				view.clearMessage();
				waitingInput = false;
				inputDelay = 0.0F;
				return true;

			case 5:
				spawnSingleRush(0, "", 0);
				view.clearMessage();
				waitingInput = false;
				inputDelay = 0.0F;
				return true;
			}
		}
		return false;
	}

	/**
	 * speed is set back to targetSpeed rather than divided by the multiplier, so rank tuning made
	 * during a boost survives it.
	 */
	public final void resetSpeed() {
		waiting = false;
		this.speed = targetSpeed;
	}

	/**
	 * 游戏逻辑
	 */
	public final void update() {
		// While tutorial input is awaited, no time, countdown or wave logic runs.
		if (waitingInput) {
			if (inputDelay > 0.0F) {
				inputDelay--;
				if (inputDelay <= 0.0F) {
					inputDelay = 0.0F;
				}
			}
		} else if (started) {
			elapsedTime += Gdx.graphics.getDeltaTime();
			// bonusTimer only grows while waiting, because && skips the addition when waiting is
			// false.
			if (waiting && (bonusTimer += Gdx.graphics.getDeltaTime()) >= 10F) {
				resetSpeed();
			}
			countdown.update(Gdx.graphics.getDeltaTime());
			// An empty manager means the last wave's timeline and every other queued animation
			// have finished. Until it empties again, each call adds time and nothing more.
			if (tweenManager.size() <= 0) {
				// The countdown restarts only from the second wave on, and only once it has run
				// out. It was built with this controller as its listener.
				if (waveCount > 0 && countdown.isFinished()) {
					countdown.restart();
				}
				waveCount++;
				if (debugEnabled) {
					Gdx.app.debug(TAG, String.format("&& \u653b\u51fb\u6ce2\u6b21:%d;", waveCount));
				}

				// Waves 8, 16, 24 and so on raise rankUps and the view's level. For view levels
				// other than 2, 4, 5, 7, 9 and 10, finishAnim applies the new rank's tuning at
				// once. For those six levels, rankedUp is left true and finishAnim is not called
				// here.
				if (waveCount % 8 == 0) {
					int oldRankUps = rankUps;
					rankedUp = false;

					if (view.getLevel() != 2 && view.getLevel() != 4
							&& view.getLevel() != 7 && view.getLevel() != 9
							&& view.getLevel() != 5 && view.getLevel() != 10) {
						rankedUp = true;
						rankUps++;
						view.addLevel();
						if (debugEnabled) {
							Gdx.app.debug(TAG, String.format("&& Rank++(%d => %d);", oldRankUps, rankUps));
						}
						finishAnim();
					} else {
						rankUps++;
						view.addLevel();
						rankedUp = true;
						if (debugEnabled) {
							Gdx.app.debug(TAG, String.format("&& Rank++(%d => %d);", oldRankUps, rankUps));
						}
					}
				}

				if (debugEnabled) {
					Gdx.app.debug(TAG, String.format("&& Rank: %d Ware：%d;", rankUps, waveCount));
				}
				// Wave counts 1 to 6 are scripted. Any other count, including 7, 8 and every later
				// wave, takes the random default branch.
				switch (waveCount) {
				default:
					String mode = "";
					// A 30% roll picks a left or right shift from the rounded sign. The slime roll
					// comes after it and overrides any shift.
					if (shiftEnabled && GameMath.randomUpTo(1.0F) < 0.3D) {
						switch (Math.round(GameMath.randomSign())) {
						case 0:
							mode = "LShift";
							break;

						case 1:
							mode = "RShift";
							break;
						}
					}

					if (slimeEnabled && GameMath.randomUpTo(1.0F) < 0.3F) {
						mode = "slime";
					}
					if (rushQueue.size <= 0) {
						if (lockEnabled) {
							rushQueue = new Array(
									new Integer[]{-1, -1, -1});
						} else {
							rushQueue = new Array(
									new Integer[] {0, 0, 0, 1, 1, 1});
						}
					}

					int index = (int) Math.floor(GameMath.randomUpTo(rushQueue.size));
					int queued = (Integer) rushQueue.get(index);
					rushQueue.removeIndex(index);

					// The random slot is one of rushPositions. It is replaced by the last listed
					// position that faces a unit with hp below 35. The inner break only leaves the
					// unit loop.
					int slot = (Integer) rushPositions.get((int) GameMath.randomUpTo(rushPositions.size));
					int count = rushPositions.size;
					for (int idx = 0; idx < count; idx++) {
						int rushPos = (Integer) rushPositions.get(idx);
						int unitCount = view.units.size;

						for (int unitIdx = 0; unitIdx < unitCount; unitIdx++) {
							if (rushPos == view.units.get(unitIdx).getDirection() && view.units.get(unitIdx).getHp() < 35F) {
								view.units.get(unitIdx).getHp();
								slot = rushPos;
								break;
							}
						}
					}
					// With multiRushEnabled, the rounded roll picks a single rush (0) or a triple
					// (1). Without it the bound is 0, which gives a single rush.
					switch (Math.round(GameMath.randomUpTo(multiRushEnabled ? 1 : 0))) {
					default:
						break;

					case 0:
						spawnSingleRush(slot, mode, queued);
						break;

					case 1:
						if ((Integer) rushPositions.get(slot) == -1) {
							slot = (Integer) rushPositions.get(slot
									% rushPositions.size);
						}
						// Three one-enemy waves step back around the eight directions, so slot 0
						// gives 0, 7 and 6. Each spawnWave adds its own timeline, so the three run
						// at the same time.
						for (int idx = 0; idx < 3; idx++) {
							setArrow(slot);
							if (debugEnabled) {
								Gdx.app.debug(TAG, String.format("&& Level.multiRush(pos = %d);", slot));
							}
							spawnWave(slot, 1, mode, queued);
							slot = (slot + 8 - 1) % 8;
						}
						break;
					}
					return;

				case 6:
					Timeline timeline = Timeline.createSequence().beginSequence();
					timeline.pushPause(GameMath.speedToDelta(32F));
					timeline.push(Tween.call(new StageThreeCallback(this)));
					tweenManager.add(timeline);
					break;

				case 4:
					spawnSingleRush(0, "", 1);
					break;

				case 5:
					spawnSingleRush(0, "", 0);
					break;

				// At tutorial step 0, this shows the left-turn hint and pauses through
				// advanceTeachStep. Otherwise it spawns a normal rush.
				case 1:
					timeline = Timeline.createSequence().beginSequence();
					if (SaveData.getTeachStep() != 0) {
						timeline.pushPause(GameMath.speedToDelta(32F));
					}
					setArrow(0.0F);
					if (SaveData.getTeachStep() != 0) {
						timeline.pushPause(GameMath.speedToDelta(50F));
					}
					if (SaveData.getTeachStep() == 0) {
						view.showMessage("点击箭头调整队伍向左转动");
						advanceTeachStep();
					} else {
						spawnSingleRush(0, "", 0);
					}
					tweenManager.add(timeline);
					break;

				// In the scripted second and third waves, the pause is dropped when the saved step
				// matches the callback's tutorial step, so the hint appears at once.
				case 2:
					timeline = Timeline.createSequence().beginSequence();
					if (SaveData.getTeachStep() != 1) {
						timeline.pushPause(GameMath.speedToDelta(80F));
					}
					timeline.push(Tween.call(new RightTurnCallback(this)));
					tweenManager.add(timeline);
					break;

				case 3:
					timeline = Timeline.createSequence().beginSequence();
					if (SaveData.getTeachStep() != 2) {
						timeline.pushPause(GameMath.speedToDelta(82F));
					}
					timeline.push(Tween.call(new RankAdvanceCallback(this)));
					tweenManager.add(timeline);
					break;
				}
			}
		}
	}

	/**
	 * Calling this again during a boost multiplies the already boosted speed and restarts the
	 * 10-second timer. Waves already built keep the speed they captured.
	 */
	public final void boostSpeed() {
		waiting = true;
		bonusTimer = 0.0F;
		this.speed *= speedMultiplier;
	}

	/**
	 * 更新处理器设置
	 */
	public final void finishAnim() {
		// Clearing rankedUp first makes a repeated call for the same rank do nothing.
		if (rankedUp) {
			rankedUp = false;
			view.showSubtitle("LEVEL " + (rankUps + 1));

			// From the sixth rank-up on, every call also raises the view's attack factor.
			if (rankUps > 5)
				view.raiseAttackFactor();
			// Rank 3 widens the directions to 0, 1, 2, 6 and 7 and enables slime and shift. Rank 2
			// disables them again. Rank 4 opens all eight directions and multi-rush, and rank 6
			// switches the queue to -1, the random-variant lock mode. Ranks above 8 cycle through
			// the default branch: rank 9 has (9 + 1) % 3 = 1, so speed rises by 3 and delay by 1,
			// then speed drops 1.5 if it is over 13.
			switch (rankUps) {
			case 3:
				rushPositions = new Array(
						new Integer[] {0, 1, 2, 6, 7});
				slimeEnabled = true;
				shiftEnabled = true;

				speed += 4F;
				spawnDelay += 2F;
				break;

			case 6:
				lockEnabled = true;
				rushQueue = new Array(new Integer[] {-1});

				speed += 2F;
				spawnDelay += 2F;
				break;

			default:
				switch ((rankUps + 1) % 3) {
				case 1:
					speed += 3F;
					spawnDelay += 1F;
					if (speed > 13F) {
						speed -= 1.5F;
					}
					break;

				case 2:
					if (speed > 13F) {
						speed -= 1.5F;
					}
					break;

				case 0:
					if (speed > 13F) {
						showSpeedUp();
						speed -= 3F;
						spawnDelay -= 3F;
					}
					break;

				default:
					break;
				}
				break;

			case 8:
				showSpeedUp();
				speed -= 6F;
				spawnDelay -= 3F;
				break;

			case 5:
				showSpeedUp();
				speed -= 10F;
				spawnDelay -= 3F;
				break;

			case 2:
				showSpeedUp();
				slimeEnabled = false;
				shiftEnabled = false;
				speed -= 10F;
				spawnDelay -= 4F;
				break;

			case 1:
				speed -= 7F;
				spawnDelay -= 1F;
				break;

			case 7:
				speed -= 2F;
				spawnDelay -= 2F;
				break;

			case 4:
				multiRushEnabled = true;
				rushPositions = new Array(new Integer[] {
						0, 1, 2, 3, 4, 5, 6, 7
				});
				speed -= 4F;
				spawnDelay -= 1F;
				break;
			}
			// Storing the new speed here makes it the value a boost returns to.
			targetSpeed = speed;
		}
	}

	/**
	 * 生成单线
	 * 
	 * @param position
	 *            an int
	 * @param mode
	 *            a string object.
	 * @param variant
	 *            a int
	 */
	public final void spawnSingleRush(int position, String mode, int variant) {
		if (rushPositions.size > position && (Integer) rushPositions.get(position) == -1) {
			position = (Integer) rushPositions.get(position % rushPositions.size);
		}
		setArrow(position);
		if (debugEnabled) {
			Gdx.app.debug(TAG, String.format("&& Level.singleRush(pos = %d);", position));
		}
		// Three enemies come from this direction, while multi-rush passes 1 for each of its three
		// directions.
		spawnWave(position, 3, mode, variant);
	}

	private void spawnWave(final int direction, int count, String mode,
			final int variant) {
		// Speed and delay are captured now, so later changes from boostSpeed or finishAnim affect
		// only waves built afterwards.
		this.spawning = true;
		final float startSpeed = this.speed;
		final float startSpawnDelay = this.spawnDelay;

		Timeline timeline = Timeline.createSequence().beginSequence();
		timeline.push(Tween.call(new ArrowCallback(this, direction)));
		timeline.pushPause(GameMath.speedToDelta(GameConstants.firstEnemyDelay));
		for (int index = 0; index < count; index++) {
			// Variant -1, used by the lock queue, rolls 0 or 1 separately for each enemy.
			final int enemyVariant = variant == -1 ? Math.round(GameMath
					.randomUpTo(1.0F)) : variant;

			timeline.push(Tween.call(new ShowStartLogCallback(this)));

			// The actor goes into enemy slot index while the timeline is built, before its spawn
			// callback runs.
			final EnemyActor enemy = new EnemyActor(view, index);
			this.view.getEnemySlots().slots.set(index, enemy);
			if (debugEnabled) {
				Gdx.app.debug(TAG,
						String.format("&& 压入一个敌人 Index = %d;%f", index, elapsedTime));
			}
			timeline.push(Tween.call(new SpawnEnemyCallback(this, enemy, direction, mode, enemyVariant, startSpeed)));
			// No pause follows the last enemy. With three enemies and delay D, the order is spawn,
			// D, spawn, D, spawn, then ResetFlagCallback.
			if (startSpawnDelay > 0.0F && index < count - 1) {
				if (debugEnabled) {
					Gdx.app.debug(TAG, String.format("&& 下一个敌人出现延迟：%f; %f", GameMath.speedToDelta(startSpawnDelay), elapsedTime));
				}
				timeline.pushPause(GameMath.speedToDelta(startSpawnDelay));
			}
		}
		timeline.push(Tween.call(new ResetFlagCallback(this)));

		tweenManager.add(timeline);
	}

	/**
	 * 设置箭头的显示
	 * 
	 * @param direction
	 *            箭头的角度
	 */
	public final void setArrow(float direction) {
		// A negative direction centres both the stored arrow point and the view. Otherwise the
		// angle argument is 90 - 45 × direction, so direction 2 passes 0 and direction 4 passes
		// -90. The same point, scaled by GameConstants.minX, is stored and panned to.
		if (direction < 0.0F) {
			this.arrowX = 0.0F;
			this.arrowY = 0.0F;
			this.view.panToScreen(0.0F, 0.0F);
		} else {
			float angle = GameMath.toRadians(90.0F - direction * 45F);
			this.arrowX = GameMath.cosOf(angle) * GameConstants.minX;
			this.arrowY = GameMath.sinOf(angle)
					* GameConstants.minX;
			this.view.panToScreen(
					GameMath.cosOf(angle)
							* GameConstants.minX, GameMath.sinOf(angle)
							* GameConstants.minX);
		}
	}

	/**
	 * 展示 SpeedUp 动画
	 */
	private void showSpeedUp() {
		// The trailing pause keeps the tween manager non-empty, so update holds the next wave
		// until the SPEED UP title has had its time.
		Timeline timeline = Timeline.createSequence().beginSequence();
		timeline.pushPause(GameMath.speedToDelta(18F));
		timeline.push(Tween.call(new SpeedUpCallback(this)));
		timeline.pushPause(GameMath.speedToDelta(70F));
		tweenManager.add(timeline);
	}

	@Override
	public final void onFinished(int id) {
		// Only id 0 is handled. Units at hp 100 or more score and increment their full-hp streak,
		// and all others reset it to 0.
		switch (id) {
		case 0:
			for (BattleUnit unit : view.units) {
				if (unit.getHp() >= 100.0F) {
					// A unit with a streak of 2 scores basePoints + 2, and its next full-hp finish
					// scores one more. The popup sits at the unit offset by the arrow point and 50
					// up.
					int points = GameConstants.basePoints + unit.getFullHpStreak();
					this.view.addScore(points);
					unit.setFullHpStreak(unit.getFullHpStreak() + 1);
					this.view
							.getPopups()
							.spawn(points,
									unit.getX() + this.arrowX,
									unit.getY() + this.arrowY + 50.0F);
					continue;
				}
				unit.setFullHpStreak(0);
			}
			break;
		}
	}
}
