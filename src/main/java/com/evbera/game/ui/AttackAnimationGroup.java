/*
 * Plays a scripted attack demo on its own stage over a board background. playEntrance drops the
 * root into place and, 0.12 s later, starts a chain of delayed runnables. Those runnables fill in
 * the animation fields through their owner links, and later swap the mark and the enemy frames.
 * draw renders the attack, effect and enemy animations and the mark by hand at fixed points, with
 * stateTime as their shared clock.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.evbera.game.TimerBar;

public class AttackAnimationGroup extends Stage {
    private static boolean initialized = false;
    private static final String className = AttackAnimationGroup.class.getName();
    TextureRegion attackFrame;
    Animation<TextureRegion> attackAnimation;
    TimerBar wrongMark;
    Label label;
    Animation<TextureRegion> enemyAnimation;
    TextureRegion enemyFrame;
    TextureRegion effectFrame;
    Animation<TextureRegion> effectAnimation;
    TextureRegion frames[];
    /**
     * Seconds added up across draw calls; the runnables also read it, so each new animation's
     * first key frame matches the current time.
     */
    float stateTime;
    boolean active = true;

    public AttackAnimationGroup(Camera camera) {
        super(new ScreenViewport(camera));
        // UI assets finish loading synchronously here because bg_board is read immediately
        // below.
        GameResources.ui.loadAssets();
        GameResources.ui.finishLoading();
        Image background = new Image(GameResources.ui.getRegion("bg_board"));
        background.setPosition(417F, 240F, Align.center);
        addActor(background);
    }

    public final void playEntrance() {
        getRoot().setOrigin(100F, 100F);
        addAction(Actions.rotateTo(20F, 0.0F));
        addAction(Actions.moveTo(0.0F, 300F, 0.0F));
        // Moves from y=300 to 80 in 0.12 s, then to 0 while rotating back from 20 degrees over
        // another 0.12 s, ending at 0.24 s.
        addAction(Actions.sequence(Actions.moveTo(0.0F, 80F, 0.12F), Actions.parallel(Actions.moveTo(0.0F, 0.0F, 0.12F), Actions.rotateTo(0.0F, 0.12F))));
        // Fires when the first move ends, halfway through the drop.
        addAction(Actions.delay(0.12F, Actions.run(new AttackSequenceRunnable(this))));
    }

    @Override
    public final void draw() {
        super.draw();
        stateTime += Gdx.graphics.getDeltaTime();
        Batch batch = GameApp.instance.getBatch();
        batch.begin();
        // Each frame field stays null until AttackSequenceRunnable runs, so nothing is drawn for
        // it before then; afterwards it is refreshed to the looping key frame.
        if (attackFrame != null) {
            attackFrame = attackAnimation.getKeyFrame(stateTime, true);
            batch.draw(attackFrame, 327F, 240F);
        }
        if (enemyFrame != null) {
            enemyFrame = enemyAnimation.getKeyFrame(stateTime, true);
            batch.draw(enemyFrame, 427F, 240F);
        }
        if (effectFrame != null) {
            effectFrame = effectAnimation.getKeyFrame(stateTime, true);
            batch.draw(effectFrame, 377F, 240F);
        }
        // wrongMark is never added as an actor, so it is drawn here at full alpha only while
        // visible.
        if (wrongMark != null && wrongMark.isVisible())
            wrongMark.draw(batch, 1.0F);
        batch.end();
    }

    @Override
    public final void act() {
        super.act();
        if (active)
            active = false;
    }
}
