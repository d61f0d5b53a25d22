/*
 * Actor for one battle unit placed on an eight-position ring around the stage centre: it draws the
 * unit's sprite and health ring and runs its per-frame logic. Each draw advances the unit's own
 * TweenManager and then runs tick, which handles death, respawn countdown, passive healing and
 * chance-based recovery, so all timing is counted in rendered frames. The rotate methods change
 * direction and tween the actor back onto the ring, and callback objects clear the transitioning
 * flag at the end. applyEffect switches on rules that takeDamage and tick then read.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenManager;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.evbera.game.BaseScreen;
import com.evbera.game.ui.GameResources;
import com.evbera.game.ui.GameScreen;

import java.util.Random;

public class BattleUnit extends Actor {

	private Animation<TextureRegion> healAnimation;

	private static boolean debugEnabled = false;

    /**
     * Advanced only from draw, so rotation and death-hide sequences freeze while the unit is not
     * drawn.
     */
    private TweenManager tweenManager = new TweenManager();

	private static final String logTag = BattleUnit.class.getName();

	private int unitType;
	private int direction;
	private BattleStage battle;

	private static float gridOriginX = GameConstants.centerPoint.x;
	private static float gridOriginY = GameConstants.centerPoint.y;

	/**
	 * Holds one of the state bytes; getSpriteOffset reads it for the type 4 attack shift.
	 */
	private int animState;
	private float animTime;

	private float hp = 100f;
	private float maxHp = 100f;
	private float posX, posY;

	private GameValues.UnitValue unitValue;

	private Camera camera;

	private TextureRegion dotTexture;

	private Animation<TextureRegion> currentAnimation;

	private boolean invincible;

	private float spriteWidth, spriteHeight;

	final byte stateIdle = 0, stateAttack = 1, stateSpecial = 2,
			stateDead = 3;

	private TextureRegion currentFrame;

	private CountdownLabel countdownLabel;

	/**
	 * healDelay and respawnCountdown count frames, not seconds.
	 */
	private int healDelay = 0;
    private int respawnCountdown = 0;
    private int deathCount = 0;

	private int typeId = 0;
	private int fullHpStreak = 0;

	/**
	 * Stays 0 until applyEffect first runs and raises it to at least 1, so passive healing adds
	 * nothing before then.
	 */
	private float healMultiplier = 0;
	private boolean blocked = false;
	private boolean reviveOnDeath = false;
	private boolean surviveOnce = false;
	private boolean buffedNeighbors = false;
	private boolean autoHeal = false;

	private int hitCounter = 0;

	/**
	 * Shared by all units and created by the first constructor call.
	 */
	private static ShapeRenderer shapeRenderer;

	private boolean enabled = false;

	boolean alive;

	boolean visible;

	/**
	 * Direction at spawn, which is set only here in the constructor; neighbour buffs in
	 * applyEffect use it instead of the current direction.
	 */
	private int homeDirection;

    public BattleUnit(GameValues.UnitValue unitValue, int direction, BattleStage battle, Camera camera) {
		this.unitValue = unitValue;
		this.camera = camera;

        // Loads the shared clips before resetToStand below needs them; calls after the first do
        // nothing.
        AnimationCache.load();

		this.spriteWidth = GameConstants.unitSize.x;
		this.spriteHeight = GameConstants.unitSize.y;
		this.direction = direction;
		this.homeDirection = direction;

		this.typeId = unitValue.index;
		this.unitType = unitValue.unitType;
		this.hp = unitValue.life;
		this.maxHp = this.hp;
		this.battle = battle;

		Vector2 spawnPoint = GameMath.pointOnCircle(direction, gridOriginX, gridOriginY,
				0);

		this.posX = spawnPoint.x;
		this.posY = spawnPoint.y;

        setPosition(this.posX, this.posY);
        setSize(spriteWidth, spriteHeight);
        setOrigin(spriteWidth * 0.5f, spriteHeight * 0.5f);

		if (debugEnabled) {
			Gdx.app.debug(logTag, String.format("&& Unit.Posistion(%f, %f);", getX(), getY()));
		}

		if (shapeRenderer == null) {
			shapeRenderer = new ShapeRenderer();
		}

		this.alive = true;

		this.countdownLabel = new CountdownLabel(this);

        this.visible = true;

        healAnimation = EffectAnimations.get("startHeal");

		resetToStand();

		// dotTexture is looked up only in debug mode, and draw uses it only then.
		if (GameConstants.debugMode) {
			dotTexture = GameResources.battle.findRegion("dot");
		}
	}

	public int getTypeId() {
        return typeId;
    }

	public boolean isBlocked() {
        return blocked;
    }

	public void clearReviveOnDeath() {
        this.reviveOnDeath = false;
    }

	public int getUnitType() {
		return this.unitType;
	}

	public int getDirection() {
		return this.direction;
	}

	public float getHp() {
		return this.hp;
	}

	public float getMaxHp() {
		return maxHp;
	}

	public void setHp(float hp) {
		this.hp = hp;
	}

	public void showHpPopup() {
		if (alive) {
			battle.spawnEffect(getX(), getY() + getHeight(), "hp");
		}
	}

	public void showDefPopup() {
		if (alive) {
			battle.spawnEffect(getX(), getY(), "def");
		}
	}

	public boolean isAlive() {
        return alive;
    }

	public void resetHealDelay() {
        healDelay = 0;
    }

	public void resetRespawnCountdown() {
        respawnCountdown = 0;
    }

	public int getFullHpStreak() {
        return fullHpStreak;
    }

	public void setFullHpStreak(int fullHpStreak) {
        this.fullHpStreak = fullHpStreak;
    }

	/**
	 * Checked by both rotate methods; RotateForwardDone and RotateBackDone set it back to false.
	 */
	boolean transitioning = false;

	/**
	 * Steps direction forward with 7 wrapping to 0, then tweens through the points at offsets 30
	 * and 15 before settling on the new base position.
	 */
	public synchronized void rotateClockwise() {

		if (!transitioning) {
			direction = (direction + 1) % 8;

			Vector2 destination1 = getOffsetPosition(30);
			Vector2 destination2 = getOffsetPosition(15);
			Vector2 destination3 = getBasePosition();

			Timeline timeline = Timeline.createSequence().beginSequence();
			timeline.push(Tween
					.to(this, 1, GameMath.speedToDelta(4)).target(destination1.x, destination1.y)
					.ease(Quad.OUT));
			timeline.push(Tween
					.to(this, 1, GameMath.speedToDelta(4)).target(destination2.x, destination2.y)
					.ease(Quad.OUT));
			timeline.push(Tween
					.to(this, 1, GameMath.speedToDelta(6)).target(destination3.x, destination3.y)
					.ease(Quad.OUT));
			// Pushed last, so the flag is cleared only after all three moves.
			timeline.push(Tween.call(new RotateForwardDone(this)));
			tweenManager.add(timeline);

			// A dead unit keeps its death clip; only a living one switches to the stand clip for
			// its new facing.
			if (this.alive) {
				resetToStand();
			}
		}
	}

	public synchronized void rotateCounterClockwise() {

		if (!transitioning) {

			// Wraps 0 back to 7; values 1-7 just drop by one.
			if ((direction - 1) < 0) {
				direction = 7;
			} else {
				direction = (direction - 1) % 8;
			}

			Vector2 destination1 = getOffsetPosition(-30);
			Vector2 destination2 = getOffsetPosition(-15);
			Vector2 destination3 = getBasePosition();
			Timeline timeline = Timeline.createSequence().beginSequence();
			timeline.push(Tween
					.to(this, 1, GameMath.speedToDelta(4)).target(destination1.x, destination1.y)
					.ease(Quad.OUT));
			timeline.push(Tween
					.to(this, 1, GameMath.speedToDelta(4)).target(destination2.x, destination2.y)
					.ease(Quad.OUT));
			timeline.push(Tween
					.to(this, 1, GameMath.speedToDelta(6)).target(destination3.x, destination3.y)
					.ease(Quad.OUT));
			timeline.push(Tween.call(new RotateBackDone(this)));
			tweenManager.add(timeline);

			if (this.alive) {
				resetToStand();
			}
		}
	}

	/**
	 * Runs once from each draw and does nothing while an overlay is shown or the game is finished,
	 * so countdowns and healing pause too.
	 */
	private synchronized void tick() {

		if (BaseScreen.overlayActive || GameScreen.getInstance().isFinished()) {
			return;
		}

		// Clips are compared by identity with the cached ones for the current direction, so a
		// finished attack clip returns the unit to stand.
		Animation attackAnim1 = AnimationCache.getAnimation(typeId, direction, "attack1");
		Animation attackAnim2 = AnimationCache.getAnimation(typeId, direction, "attack2");

		if (((currentAnimation == attackAnim2) && attackAnim2.isAnimationFinished(animTime))
				|| ((currentAnimation == attackAnim1) && attackAnim1.isAnimationFinished(animTime))) {
			resetToStand();
		}

		if (alive) {

			if (hp <= 0 && alive) {
				alive = false;
				
				// Respawn time grows by 15 s per earlier death and is capped at 99 s. At 60 fps
				// with respawnSeconds 10 and two earlier deaths: (10 + 30) * 60 = 2400 frames,
				// under the 5940 cap. A pending revive gives -1, which hides the label.
				respawnCountdown = reviveOnDeath ? -1
						: Math.min(Gdx.graphics.getFramesPerSecond() * 99,
								(GameConstants.respawnSeconds + deathCount * 15) * Gdx.graphics.getFramesPerSecond());
				countdownLabel.setValue(respawnCountdown);

				// Counted after the countdown is computed, so the first death uses deathCount 0; a
				// revive is not counted.
				if (!reviveOnDeath)
					deathCount++;

				if (this.hp != this.maxHp) {
					animState = stateDead;
					animTime = 0f;
					currentAnimation = AnimationCache.getAnimation(typeId, direction, "death");

					// Hides the sprite 0.01 s later through DeathHideCallback, once draw updates
					// the tween manager.
					Timeline timeline = Timeline.createSequence().beginSequence();
					timeline.pushPause(0.01f);
					timeline.push(Tween.call(new DeathHideCallback(this)));
					tweenManager.add(timeline);
				}

				// The unit is restored at once in this tick; ReviveTask runs 0.2 s later through
				// the actor's actions to clear the flag and reset visuals.
				if (reviveOnDeath) {
					this.alive = true;
					this.hp = this.maxHp;
					this.addAction(Actions.delay(0.2f,
                            Actions.run(new ReviveTask(this))));
				}

				// Skips healing and recovery in the frame of death.
				return;
			}

			if (this.healDelay > 0) {
				this.healDelay = Math.max(this.healDelay - 1, 0);
			} else if (this.hp < this.maxHp) {
                // Below 25% of max, healing runs at twice the base rate; below 50% at 1.2 times;
                // otherwise at the base rate. All rates are scaled by healMultiplier.
                if (this.hp < this.maxHp * 25 / 100) {
                    heal(GameConstants.healPerFrame * 2f * this.healMultiplier);
                } else if (this.hp < this.maxHp * 50 / 100) {
                    heal(GameConstants.healPerFrame * 1.2f * this.healMultiplier);
                } else {
                    heal(GameConstants.healPerFrame * this.healMultiplier);
                }

                // Restarts the heal effect clip on every 20th healing frame, starting with the
                // first.
                if (frameCounter % 20 == 0) {
                    effectTime = 0;
                }

                frameCounter++;
            }
		} else {
			this.respawnCountdown--;

			countdownLabel.setValue(this.respawnCountdown);

			if (this.respawnCountdown <= 0) {
                respawn();
            }
		}

		// On the tenth counted hit there is a 10% chance to recover unitValue.recover of max HP,
		// capped at max; the counter resets either way.
		if (autoHeal && hitCounter == 10) {
		    if (new Random().nextInt(100) < 10) {
                this.hp = Math.min(this.hp + this.maxHp * this.unitValue.recover, this.maxHp);
            }
			hitCounter = 0;
		}
	}

	public void respawn() {

        this.respawnCountdown = 0;
        this.alive = true;
        this.hp = this.maxHp;
        this.visible = true;
        resetToStand();
        countdownLabel.setValue(-1);
        effectTime = 0;
        resetToStand();
    }

	private synchronized void heal(float amount) {
		this.hp = Math.min(this.hp + amount, this.maxHp);
	}

	/**
	 * Damage is random between 95% and 100% of amount, so 40 deals 38 to 40, and HP never drops
	 * below 0. An invincible unit ignores the call.
	 */
	public synchronized void takeDamage(float amount) {
		if (!invincible) {
			float minDmg = amount * 0.95f;
			float newHp = Math.max(hp - GameMath.randomBetween(minDmg, amount), 0);
			
			if (autoHeal) {
				hitCounter++;
			}

			// A lethal hit is absorbed completely: HP stays unchanged, and neither the heal delay
			// nor the hit clip starts.
			if (surviveOnce && (newHp <= 0)) {
				surviveOnce = false;
			} else {
				this.hp = newHp;
				// Healing waits healDelayFrames after a hit, or half that, rounded, when HP is at
				// or below 25% of max.
				if (this.hp > this.maxHp * 25 / 100) {
					this.healDelay = GameConstants.healDelayFrames;
				} else {
					this.healDelay = Math.round(GameConstants.healDelayFrames * 0.5f);
				}

				// attack2 serves as the hit reaction; tick returns to stand when it finishes.
				animState = stateAttack;
				animTime = 0f;
				currentAnimation = AnimationCache.getAnimation(typeId, direction, "attack2");
			}
		}
	}

	public void setInvincible(boolean value) {
        this.invincible = value;
    }

	public synchronized void receiveHit(float amount) {
		takeDamage(amount);
	}

	public void resetToStand() {
		animState = stateIdle;
		animTime = 0f;
		currentAnimation = AnimationCache.getAnimation(typeId, direction, "stand");
	}

	/**
	 * Draws a filled arc whose sweep is the HP fraction of 360 degrees, starting at 90, plus an
	 * outline, with colours picked from five HP bands. At 60 of 100 HP the sweep is 216 degrees,
	 * in the band above 50%. Nothing is drawn for a dead or hidden unit, or for a sweep under 1
	 * degree.
	 */
	public void drawHealthRing() {
	    int offset = 0;
		Color color = null;
		Color bg = null;
		if (this.hp > this.maxHp * 99 / 100) {
			color = new Color(0, 1, 0.2509804f, 0.1f);
			bg = new Color(0, 0, 0, 0.1f);
			// The extra 5 degrees push the sweep past 360, so the outline below is drawn as a full
			// circle.
			offset = 5;
		} else if (this.hp > this.maxHp * 75 / 100) {
			color = new Color(0, 0.9372549f, 0.5019608f, 0.7f);
			bg = new Color(0, 0, 0, 0.5f);
		} else if (this.hp > this.maxHp * 50 / 100) {
			color = new Color(1, 0.79607844f, 0, 1);
			bg = new Color(0.15686275f, 0.078431375f, 0, 0.5f);
		} else if (this.hp > this.maxHp * 25 / 100) {
			color = new Color(0.92156863f, 0.3764706f, 0, 1);
			bg = new Color(0.15686275f, 0.039215688f, 0, 0.5f);
		} else {
			color = new Color(0.92156863f, 0, 0, 1);
			bg = new Color(0.23529412f, 0 ,0, 0.5f);
		}

		if (!this.alive || !this.visible || !this.isVisible())
			return;
		
		float degrees = (360 * (hp / maxHp)) + offset;

		float centerX = getX();
		float centerY = getY();

		if (degrees < 1) {
            return;
        }

		// GL_BLEND with GL_SRC_ALPHA / GL_ONE_MINUS_SRC_ALPHA
		Gdx.gl20.glEnable(GL20.GL_BLEND);
		// Needed so the alpha values of the band colours take effect.
		Gdx.gl20.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

		shapeRenderer.setProjectionMatrix(camera.combined);
		shapeRenderer.begin(ShapeType.Filled);

		shapeRenderer.setColor(color);
		shapeRenderer.arc(centerX, centerY, 34, 90, degrees);
		shapeRenderer.end();

		shapeRenderer.begin(ShapeType.Line);
		float alpha = bg.a;
		// Three rings at radius 33, 34 and 35: the middle one uses the background alpha, the
		// others 40% of it. bg is created fresh on each call, so the changed alpha does not carry
		// over.
		for (int i = 0; i < 3; i++) {
			if (i == 1)
				bg.a = alpha;
			else
				bg.a = alpha * 0.4f;
			shapeRenderer.setColor(bg);
			if (degrees > 360)
				shapeRenderer.circle(centerX, centerY, 33 + i);
			else
				shapeRenderer.arc(centerX, centerY, 33 + i, 90, degrees);
		}
		shapeRenderer.end();

		Gdx.gl20.glLineWidth(1);
	}

	private Vector2 getBasePosition() {
		return GameMath.pointOnCircle(direction, gridOriginX, gridOriginY,
				0);
	}

	private Vector2 getOffsetPosition(float offset) {
		return GameMath.pointOnCircle(direction, gridOriginX, gridOriginY, offset);
	}

	/**
	 * Only unit type 4 in the attack state is shifted, depending on the facing row worked out as
	 * in AnimationCache.
	 */
	private int[] getSpriteOffset() {
	    int x = 0, y = 0;
		if ((typeId == 4) && (animState == stateAttack)) {
			switch ((direction / 2 + 1) % 4) {
			case 0:
				x = -9;
				y = 0;
				break;
			case 1:
				x = 0;
				y = 4;
				break;
			case 2:
				x = 9;
				y = 0;
				break;
			case 3:
				x = 0;
				y = -4;
				}
			}
		return new int[] { x, y };
	}

	private int frameCounter = 0;

	/**
	 * Seconds into the heal effect clip; setting it to 0 replays the effect.
	 */
	float effectTime = 0;

	@Override
	public void draw(Batch batch, float parentAlpha) {

        tweenManager.update(Gdx.graphics.getDeltaTime());

		tick();

		if (visible) {
			// getX and getY are the unit's centre, so the frame is drawn half its size down and to
			// the left.
			currentFrame = currentAnimation.getKeyFrame(animTime, true);
			batch.draw(currentFrame, getX() - spriteWidth * 0.5f + getSpriteOffset()[0],
					getY() - spriteHeight * 0.5f + getSpriteOffset()[1]);
			
			if (!healAnimation.isAnimationFinished(effectTime)) {
			    batch.draw(healAnimation.getKeyFrame(effectTime, false), getX() - 16, getY() - 16);
            }
			
			// Clip timers advance only while play runs, so sprites freeze during overlays and
			// after the game ends.
			if (!BaseScreen.overlayActive && !GameScreen.getInstance().isFinished()) {
			    animTime += Gdx.graphics.getDeltaTime();
			    effectTime += Gdx.graphics.getDeltaTime();
			}
			if (GameConstants.debugMode) {
				batch.draw(dotTexture, getX() - 5, getY() - 5);
				Fonts.defaultFont.draw(batch, String.valueOf(direction), getX() - 5, getY() + 12);
			}
		}
		// Drawn even when the sprite is hidden, so the countdown shows while the unit is dead.
		countdownLabel.draw(batch);
	}

	/**
	 * Any call first raises a healMultiplier of 0 to 1, so even an unknown id turns on base
	 * healing.
	 */
	public void applyEffect(int effectId) {

		if (healMultiplier == 0)
			healMultiplier = 1;

		switch (effectId) {

		case 2:
			healMultiplier = 2;
			break;
		case 3:
			blocked = true;
			break;
		case 4:
			reviveOnDeath = true;
			break;
		case 6:
			surviveOnce = true;
			break;
		case 7:
			buffedNeighbors = true;
			// The two ring neighbours of homeDirection, wrapping at the ends: 0 gives 1 and 7, 7
			// gives 6 and 0, 3 gives 4 and 2.
			int firstNeighbor, secondNeighbor;
			
			if (homeDirection == 0) {
			    firstNeighbor = 1;
			    secondNeighbor = 7;
			} else if (homeDirection == 7) {
			    firstNeighbor = 7 - 1;
			    secondNeighbor = 0;
			} else {
    			firstNeighbor = homeDirection + 1;
    			secondNeighbor = homeDirection - 1;
    		}
			
			// Sets 2 on each neighbour directly; a later applyEffect on a neighbour never lowers
			// it.
			for (int j = 0; j < battle.units.size; j++) {
				if ((battle.units.get(j).homeDirection == firstNeighbor)
						|| (battle.units.get(j).homeDirection == secondNeighbor)) {
					battle.units.get(j).healMultiplier = 2;
				}
			}
			break;
		case 8:
			autoHeal = true;
			break;
		default:
			break;
		}
	}
}
