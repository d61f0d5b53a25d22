/*
 * Scene2d actor for one enemy that runs along one of eight lanes toward the center, moved by
 * timelines in the shared tweenManager. launch picks stats and a sprite row from kind, variant and
 * lane, then queues a straight run or, for LShift and RShift, a run that switches lane halfway.
 * Each draw checks contact with the unit facing its lane, then with the castle, deals damage or
 * takes castle life, and queues a sequence ending in die, which frees the actor's slot.
 */
package com.evbera.game.bwns.core;

import aurelienribon.tweenengine.Timeline;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.equations.Quad;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.evbera.game.BaseScreen;
import com.evbera.game.ui.GameResources;
import com.evbera.game.ui.GameScreen;
import com.evbera.game.ui.GameState;

public class EnemyActor extends Actor {

  /**
   * Owning stage, used for units, castle, effects, coins, score and slots; ScoreAndDie also reads
   * it.
   */
  BattleStage stage;

  /**
   * Lane index kept in 0-7 by AdvancePosition and RetreatPosition; draw targets the first unit
   * whose direction equals it.
   */
  int position;

  private Animation<TextureRegion> animation;

  /**
   * Exact LShift or RShift picks the lane-switch run and exact slime scales damage; stats and
   * textures use substring tests.
   */
  private String kind;

  private int unitType = 0;

  private float speed;

  private float angle;

  /**
   * Lane direction vector; a shift launch overwrites it with the next lane's, which knockback and
   * blink then follow.
   */
  private float dirX;

  private float dirY;

  private boolean moving;

  private float startX;

  private float startY;

  private float width;

  private float height;

  /**
   * Animation clock; advances only while no overlay is active and the game screen is not finished.
   */
  private float elapsed = 0.0F;

  private int index;

  /**
   * Set by die; draw then hides the actor and skips hit checks.
   */
  private boolean finished = false;

  private TextureRegion dotRegion;

  /**
   * Run timeline, replaced on each launch and killed on the first hit so the enemy stops where it
   * collided.
   */
  private Timeline timeline = Timeline.createSequence();

  /**
   * Cleared after a hit on a unit or the castle; launch does not set it back.
   */
  boolean canAttack = true;

  private TextureRegion currentRegion;

  /**
   * Stats from GameValueCache picked in launch; draw reads attack, secondAttack and gold.
   */
  private GameValues.EmenyValue enemyValue;

  private static final String TAG = EnemyActor.class.getName();
  private static boolean debugEnabled = false;

  private static float originX;
  private static float originY;
  private static Vector2[] outerRing;
  private static Vector2[] innerRing;

  static {
    // For each of the eight lanes, outerRing holds a point spawnRange + 36 from the center and
    // innerRing one at 36; hit effects use the outerRing point.
    originX = GameConstants.centerPoint.x;
    originY = GameConstants.centerPoint.y;
    outerRing = new Vector2[8];
    innerRing = new Vector2[8];

    for (int i = 0; i < 8; i++) {
      outerRing[i] = GameMath.pointAtRadius(i, GameConstants.centerPoint.x, GameConstants.centerPoint.y,
          GameConstants.spawnRange + 36.0F);
      innerRing[i] = GameMath.pointAtRadius(i, GameConstants.centerPoint.x, GameConstants.centerPoint.y,
          36.0F);
    }
  }

  /**
   * Loaded in launch; draw overlays it whenever the level controller is waiting.
   */
  TextureRegion frozenRegion;

  /**
   * index selects the getEnemySlots().unlocked slot that die sets to true.
   */
  public EnemyActor(BattleStage stage, int index) {
    this.stage = stage;
    this.index = index;
    // Sized to one icon cell and hidden; the first call in the launch timeline shows it.
    this.setSize(GameConstants.iconSize.x, GameConstants.iconSize.y);
    this.setVisible(false);
    this.dotRegion = GameResources.battle.findRegion("dot");
  }

  /**
   * Timings are speedToDelta units: a straight run takes duration, while a shift run takes two
   * legs of duration/2 - 3 around a 12-unit switch and a 6-unit pause; duration 30 gives 30
   * straight or 12 + 12 + 6 + 12 = 42 shifting.
   */
  public final void launch(int position, String kind, int variant, float duration) {
    this.frozenRegion = GameResources.particles.getParticleAtlas().findRegion("hanbing");
    // Replacing the field does not kill a previous timeline already in tweenManager.
    this.timeline = Timeline.createSequence();

    Texture texture;
    GameValues.EmenyValue value;
    // variant 1 uses value ids 1-3 and the base textures; any other variant uses ids 4-6 and the
    // "2" textures. "Shift" is tested before "slime".
    if (variant == 1) {
      if (kind.indexOf("Shift") != -1) {
        value = GameValueCache.getEnemyValue(3);
        texture = GameResources.battle.getTexture("enemy_g");
      } else if (kind.indexOf("slime") != -1) {
        value = GameValueCache.getEnemyValue(2);
        texture = GameResources.battle.getTexture("enemy_s");
      } else {
        value = GameValueCache.getEnemyValue(1);
        texture = GameResources.battle.getTexture("enemy");
      }
    } else {
      if (kind.indexOf("Shift") != -1) {
        value = GameValueCache.getEnemyValue(6);
        texture = GameResources.battle.getTexture("enemy_g2");
      } else if (kind.indexOf("slime") != -1) {
        value = GameValueCache.getEnemyValue(5);
        texture = GameResources.battle.getTexture("enemy_s2");
      } else {
        value = GameValueCache.getEnemyValue(4);
        texture = GameResources.battle.getTexture("enemy2");
      }
    }

    // Rows are facings, two lanes per row: (position / 2 + 3) % 4 gives lane 0 row 3, lane 2 row
    // 0, lane 5 row 1.
    TextureRegion[][] sheet = TextureRegion.split(texture, Math.round(GameConstants.iconSize.x),
        Math.round(GameConstants.iconSize.y));
    TextureRegion[] animArray = new TextureRegion[3];
    // The loop's local index shadows the field and always equals i.
    for (int i = 0, index = 0; i < 3; i++, index++) {
      animArray[index] = sheet[(position / 2 + 3) % 4][i];
    }

    this.animation = new Animation(GameConstants.enemyFrameDuration, animArray);
    this.animation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

    this.enemyValue = value;

    this.position = position;
    this.unitType = value.unitType;
    this.kind = kind;

    this.angle = GameMath.directionAngle(position);
    this.speed = 3.0F;

    this.dirX = GameMath.cosOf(GameMath.toRadians(this.angle));
    this.dirY = GameMath.sinOf(GameMath.toRadians(this.angle));

    this.startX = originX + this.dirX * GameConstants.diagonalLength;
    this.startY = originY + this.dirY * GameConstants.diagonalLength;
    this.setPosition(startX, startY);

    this.moving = true;

    // First step shows the actor, so it stays hidden until tweenManager runs this timeline.
    this.timeline.push(Tween.call(new ShowOnComplete(this)));

    float nextLaneX;
    float laneX;
    float targetY;
    float halfway;

    if (kind.equals("LShift")) {
      if (EnemyActor.debugEnabled) {
        Gdx.app.debug(TAG, String.format("&& %s", "LShift 左にシフト"));
      }
      halfway = GameConstants.diagonalLength / 2;
      laneX = (originX + (dirX * halfway)) - (width / 2);
      targetY = (originY + (dirY * halfway)) - (height / 2);
      timeline.push(Tween.to(this, 1, GameMath.speedToDelta((duration / 2) - 3F))
          .target(laneX, targetY));
      // The next lane's direction replaces dirX and dirY here, and the switch tween targets that
      // lane's halfway point.
      float nextAngle = GameMath.directionAngle(position + 1);
      dirX = GameMath.cosOf(GameMath.toRadians(nextAngle));
      dirY = GameMath.sinOf(GameMath.toRadians(nextAngle));
      nextLaneX = (originX + (dirX * halfway)) - (width / 2);
      targetY = (originY + (dirY * halfway)) - (height / 2);
      // Position steps forward before the switch tween, so draw matches units on the new lane
      // during the move; the sprite row is not rebuilt.
      timeline.push(Tween.call(new AdvancePosition(this)));
      timeline.push(Tween.to(this, 1, GameMath.speedToDelta(12F)).target(nextLaneX, targetY)
          .ease(Quad.OUT));

      // HoldLeftCallback does nothing; the 6-unit pause holds the enemy before its final eased leg
      // to the center.
      timeline.push(Tween.call(new HoldLeftCallback(this)));
      timeline.pushPause(GameMath.speedToDelta(6F));
      timeline.push(Tween.to(this, 1, GameMath.speedToDelta(((duration / 2) - 3F)))
          .target(originX - (width / 2), originY - (height / 2)).ease(Quad.OUT));
    } else if (kind.equals("RShift")) {
      if (EnemyActor.debugEnabled) {
        Gdx.app.debug(TAG, String.format("&& %s", "RShift 右にシフト"));
      }
      halfway = GameConstants.diagonalLength / 2;
      laneX = (originX + (dirX * halfway)) - (width / 2);
      targetY = (originY + (dirY * halfway)) - (height / 2);
      timeline.push(Tween.to(this, 1, GameMath.speedToDelta((duration / 2) - 3F))
          .target(laneX, targetY));
      // Mirrors LShift with the previous lane; RetreatPosition steps position back, wrapping 0 to
      // 7.
      float nextAngle = GameMath.directionAngle(position - 1);
      dirX = GameMath.cosOf(GameMath.toRadians(nextAngle));
      dirY = GameMath.sinOf(GameMath.toRadians(nextAngle));
      nextLaneX = (originX + (dirX * halfway)) - (width / 2);
      targetY = (originY + (dirY * halfway)) - (height / 2);
      timeline.push(Tween.call(new RetreatPosition(this)));
      timeline.push(Tween.to(this, 1, GameMath.speedToDelta(12F)).target(nextLaneX, targetY)
          .ease(Quad.OUT));
      timeline.push(Tween.call(new HoldRightCallback(this)));
      timeline.pushPause(GameMath.speedToDelta(6F));
      timeline.push(Tween.to(this, 1, GameMath.speedToDelta(((duration / 2) - 3F)))
          .target(originX - (width / 2), originY - (height / 2)).ease(Quad.OUT));
    } else {
      if (EnemyActor.debugEnabled) {
        Gdx.app.debug(TAG, String.format("&& %s", "Normal Attack 常通"));
      }
      timeline.push(Tween.to(this, 1, GameMath.speedToDelta(duration)).target(
          originX - (width / 2), originY - (height / 2)));
    }

    LevelController.tweenManager.add(timeline);
  }

  /**
   * Spawns a dead effect where the actor stands, detaches it, marks it finished and frees its
   * slot; each call repeats the effect and slot write.
   */
  public final void die() {
    this.stage.spawnEffect(this.getX(), this.getY(), "dead");
    this.setVisible(false);
    this.remove();
    this.remove();
    this.finished = true;
    if (EnemyActor.debugEnabled) {
      Gdx.app.debug(TAG, String.format("&& 敌人 Open (index = %d)", this.index));
    }
    this.stage.getEnemySlots().unlocked[this.index] = true;
  }

  /**
   * Hit detection runs inside draw, so collisions are checked once per rendered frame while the
   * actor is visible.
   */
  @Override
  public final void draw(Batch batch, float parentAlpha) {
    // A finished actor is hidden first, so only the frozen overlay below can still draw for it.
    if (this.finished) {
      this.setVisible(false);
    }

    if (this.isVisible()) {
      BattleUnit targetUnit;

      if (canAttack && !finished) {
        targetUnit = null;
        // Takes the first unit facing this lane; with no match, a dead unit or no contact within
        // 38, control falls to the castle check.
        for (int i = 0, n = this.stage.units.size; i < n; i++) {
          BattleUnit unit = this.stage.units.get(i);
          if (unit.getDirection() == this.position) {
            targetUnit = unit;
            break;
          }
        }
        if (targetUnit != null && targetUnit.isAlive()
            && GameMath.collides(this, targetUnit, 38.0F)) {

          if (EnemyActor.debugEnabled) {
            Gdx.app.debug(TAG,
                String.format("&& 碰撞到盟友 (position = %d)", this.position));
          }

          // Stops the run so the knockback below starts from the collision point.
          this.timeline.kill();

          // Slime scales the stage factor by 0.85 against targets above 50 HP and by 1.15 at 50 or
          // below; factor 1.0 against 60 HP gives 0.85.
          float attackAmount = this.stage.getAttackFactor();

          if (this.kind.equals("slime")
              && targetUnit.getHp() > 50F) {
            attackAmount *= 0.85;
          } else if (this.kind.equals("slime")
              && targetUnit.getHp() <= 50F) {
            attackAmount *= 1.15;
          }

          if (EnemyActor.debugEnabled) {
            Gdx.app.debug(TAG,
                String.format("&& 碰撞前盟友 (Life = %f)", targetUnit.getHp()));
          }

          Vector2 targetPoint = outerRing[this.position % 8];

          GameResources.sounds.playEffect("data/sound/effect/sword.mp3");

          // An unblocked target of another unit type takes secondAttack through takeDamage;
          // otherwise receiveHit gets attack. First launch divides the base by 3: secondAttack 30,
          // factor 1 gives 10.
          if (this.unitType != targetUnit.getUnitType() && !targetUnit.isBlocked()) {
            if (EnemyActor.debugEnabled) {
              Gdx.app.debug(TAG,
                  String.format("&& 异类攻击（%d）", targetUnit.getUnitType()));
            }

            float baseDamage = GameState.firstLaunch
                ? enemyValue.secondAttack / 3.0F
                : enemyValue.secondAttack;
            targetUnit.takeDamage(attackAmount * baseDamage);
            this.stage.addCoins(enemyValue.gold);
            this.stage.spawnEffect(targetPoint.x, targetPoint.y, "attack2");
          } else {
            if (EnemyActor.debugEnabled) {
              Gdx.app.debug(TAG,
                  String.format("&& 同类攻击（%d）", targetUnit.getUnitType()));
            }
            targetUnit.receiveHit(attackAmount
                * (GameState.firstLaunch ? enemyValue.attack / 3.0F
                : enemyValue.attack));
            this.stage.addCoins(enemyValue.gold);
            this.stage.spawnEffect(targetPoint.x, targetPoint.y, "attack1");
          }

          if (EnemyActor.debugEnabled) {
            Gdx.app.debug(TAG,
                String.format("&& 碰撞后盟友 (Life = %f)", targetUnit.getHp()));
          }

          this.canAttack = false;

          Timeline knockback = Timeline.createSequence().beginSequence();

          // Knockback goes 302 out along the current lane from the center, jittered up to 32 per
          // axis, over 8 units before ScoreAndDie.
          float targetX = originX + (this.dirX * 302F) - (this.width / 2);
          targetX += GameMath.randomBetween(-32.0F, 32.0F);
          float targetY = originY + (this.dirY * 302F) - (this.height / 2);
          targetY += GameMath.randomBetween(-32.0F, 32.0F);
          knockback.push(Tween.to(this, 1, GameMath.speedToDelta(8F))
              .target(targetX, targetY)
              .ease(Quad.OUT));
          knockback.push(Tween.call(new ScoreAndDie(this)));
          LevelController.tweenManager.add(knockback);

        } else {
          AnimatedSpriteActor targetCastle = this.stage.getCastle();
          // Reached when no unit was hit; castle contact uses a 32 threshold.
          if (GameMath.collides(this, targetCastle, 32F)) {
            this.timeline.kill();
            // Life drops before the check, so the hit that brings it to 0 ends the game.
            targetCastle.decrementRemaining();

            // At zero life this enemy dies, the game ends, and every actor in enemyActors dies,
            // including this one again.
            if (targetCastle.getRemaining() <= 0) {

              if (EnemyActor.debugEnabled) {
                Gdx.app.debug(TAG,
                    String.format("&& 舞姬生命终止 (Life = %d)",
                        targetCastle.getRemaining()));
              }

              this.die();

              this.canAttack = false;

              this.stage.endGame();

              for (EnemyActor actor : (Iterable<EnemyActor>) this.stage.enemyActors) {
                actor.die();
                actor.setVisible(false);
              }
            } else {

              if (EnemyActor.debugEnabled) {
                Gdx.app.debug(TAG,
                    String.format("&& 舞姬被打击 (Life = %d)",
                        targetCastle.getRemaining()));
              }

              // The castle survives: this enemy blinks out while a controller sequence plays.
              this.canAttack = false;

              // Moves to 48 from the center, then five hide and show cycles of 2 + 2, 20 units in
              // all, then dies.
              Timeline blink = Timeline.createSequence().beginSequence();
              blink.push(Tween.to(this, 1, GameMath.speedToDelta(8F))
                  .target(originX + (this.dirX * 48F)
                      - (this.width / 2), originY
                      + (this.dirY * 48F) - (this.height / 2))
                  .ease(Quad.OUT));

              // blink five times before disappearing
              for (int i = 0; i < 5; ++i) {
                blink.push(Tween.call(new HideOnComplete(this)));
                blink.pushPause(GameMath.speedToDelta(2F));
                blink.push(Tween.call(new ShowAgain(this)));
                blink.pushPause(GameMath.speedToDelta(2F));
              }

              blink.push(Tween.call(new DieOnComplete(this)));

              // All other enemies in the controller's view die at once; this one dies only when
              // its blink ends.
              LevelController controller = this.stage.getController();
              Timeline sequence = Timeline.createSequence().beginSequence();

              for (EnemyActor enemy : (Iterable<EnemyActor>) controller.view.enemyActors) {
                if (enemy != this) {
                  enemy.die();
                }
              }
              // Controller sequence: pause 20, GoddessFallCallback, pause 50, UpdateAllCallback,
              // pause 30, 100 units in total.
              sequence.pushPause(GameMath.speedToDelta(20F));

              sequence.push(Tween.call(new GoddessFallCallback(controller)));

              sequence.pushPause(GameMath.speedToDelta(50F));

              sequence.push(Tween.call(new UpdateAllCallback(controller)));

              sequence.pushPause(GameMath.speedToDelta(30F));

              LevelController.tweenManager.add(sequence);

              // A second sequence runs alongside the first: four rounds of pause 2,
              // ScatterPositionCallback, pause 2, then SpeedResetCallback at 16 units.
              sequence = Timeline.createSequence().beginSequence();

              for (int i = 0; i < 4; ++i) {
                sequence.pushPause(GameMath.speedToDelta(2F));
                sequence.push(Tween.call(new ScatterPositionCallback(controller)));
                sequence.pushPause(GameMath.speedToDelta(2F));
              }

              sequence.push(Tween.call(new SpeedResetCallback(controller)));

              LevelController.tweenManager.add(sequence);

              LevelController.tweenManager.add(blink);
            }
          }
        }
      }

      if (this.animation != null) {
        if (!BaseScreen.overlayActive
            && !GameScreen.getInstance().isFinished()) {
          this.elapsed += Gdx.graphics.getDeltaTime();
        }

        this.currentRegion = this.animation.getKeyFrame(this.elapsed, true);
        batch.draw(this.currentRegion, this.getX() - this.getWidth() * 0.5F, this.getY()
            - this.getHeight() * 0.5F);
      }
    }

    // Checked outside the visibility test, so the frozen overlay draws even for hidden or finished
    // actors while the controller waits.
    if (GameScreen.getInstance().gameModel.getController().waiting) {
      batch.draw(this.frozenRegion, this.getX() - this.getWidth() * 0.5F, this.getY() - this.getHeight()
          * 0.5F);
    }
  }
}
