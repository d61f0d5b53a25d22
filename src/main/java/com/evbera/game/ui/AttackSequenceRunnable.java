/*
 * First delayed step of the attack demo, run from AttackAnimationGroup.playEntrance. It builds
 * ping-pong looping animations for the attack, the effect and the enemy, creates the hidden
 * wrongMark, and stores a second set of enemy frames. Setting each frame field is what makes draw
 * start rendering that sprite. It ends by scheduling ShowWrongMarkRunnable two seconds later on
 * the same group.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Animation.PlayMode;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.evbera.game.TimerBar;
import com.evbera.game.bwns.core.AnimationCache;
import com.evbera.game.bwns.core.GameConstants;

final class AttackSequenceRunnable implements Runnable {
    final AttackAnimationGroup owner;

    AttackSequenceRunnable(AttackAnimationGroup group) {
        owner = group;
    }

    @Override // java.lang.Runnable
    public final void run() {
        owner.attackAnimation = AnimationCache.getAnimation(4, 2, "attack1");
        owner.attackAnimation.setPlayMode(PlayMode.LOOP_PINGPONG);
        owner.attackFrame = owner.attackAnimation.getKeyFrame(owner.stateTime, true);
        // Linear filtering applies to the whole backing texture, so every region cut from it
        // scales smoothly.
        owner.attackFrame.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        // Row 0 of the 64x64 grid becomes the effect frames, shown 0.25 s each.
        TextureRegion effectRegions[][] = TextureRegion.split(GameResources.battle.getSpriteTexture("effect_attack1"), 64, 64);
        owner.effectAnimation = new Animation(0.25F, effectRegions[0]);
        owner.effectAnimation.setPlayMode(PlayMode.LOOP_PINGPONG);
        owner.effectFrame = owner.effectAnimation.getKeyFrame(owner.stateTime, true);
        owner.effectFrame.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
        TextureRegion hitRegions[][] = TextureRegion.split(GameResources.battle.getTexture("enemy_s2"), Math.round(GameConstants.iconSize.x), Math.round(GameConstants.iconSize.y));
        TextureRegion hitFrames[] = new TextureRegion[3];
        int i = 0;
        int j = 0;
        // Copies cells 0 to 2 of row 2, with i and j moving together; at i=3 the loop builds the
        // animation and returns. The sheet therefore needs at least three rows and three columns
        // of iconSize cells.
        do {
            if (i >= 3) {
                owner.enemyAnimation = new Animation(GameConstants.enemyFrameDuration, hitFrames);
                owner.enemyAnimation.setPlayMode(PlayMode.LOOP_PINGPONG);
                owner.enemyFrame = owner.enemyAnimation.getKeyFrame(owner.stateTime, true);
                owner.enemyFrame.getTexture().setFilter(TextureFilter.Linear, TextureFilter.Linear);
                owner.wrongMark = new TimerBar(GameResources.ui.getRegion("wrong"));
                owner.wrongMark.setPosition(427F, 240F, Align.center);
                owner.wrongMark.setVisible(false);
                // Row 2 of enemy_s is kept in frames so ShowMessageRunnable can swap it in later.
                TextureRegion enemyRegions[][] = TextureRegion.split(GameResources.battle.getTexture("enemy_s"), Math.round(GameConstants.iconSize.x), Math.round(GameConstants.iconSize.y));
                owner.frames = new TextureRegion[3];
                int k = 0;
                for (int l = 0; k < 3; l++) {
                    owner.frames[l] = enemyRegions[2][k];
                    k++;
                }

                // Two seconds on, the mark becomes visible.
                owner.addAction(Actions.delay(2.0F, Actions.run(new ShowWrongMarkRunnable(this))));
                return;
            }
            hitFrames[j] = hitRegions[2][i];
            i++;
            j++;
        } while (true);
    }
}
