package com.evbera.game.ui;

import com.evbera.game.ui.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.evbera.game.TimerBar;

/**
 * Stage that plays a scripted demo. The runnables from AttackSequenceRunnable through
 * ExitToMainRunnable fill in its fields step by step.
 */
public class AttackAnimationGroup extends Stage {
    private static boolean initialized = false;
    private static final String className = AttackAnimationGroup.class.getName();
    TextureRegion attackFrame;
    Animation attackAnimation;
    TimerBar wrongMark;
    com.badlogic.gdx.scenes.scene2d.ui.k label;
    Animation enemyAnimation;
    TextureRegion enemyFrame;
    TextureRegion effectFrame;
    Animation effectAnimation;
    TextureRegion frames[];
    float stateTime;
    boolean active = true;

    public AttackAnimationGroup(com.badlogic.gdx.graphics.a_2 camera) {
        super(new com.badlogic.gdx.utils.b.a(camera), new com.badlogic.gdx.graphics.g2d.v());
        // Sound resources finish loading synchronously here because bg_board is read immediately
        // below.
        GameResources.sounds.loadAssets();
        GameResources.sounds.finishLoading();
        com.badlogic.gdx.scenes.scene2d.ui.h background = new com.badlogic.gdx.scenes.scene2d.ui.h(GameResources.sounds.getRegion("bg_board"));
        background.b(417F, 240F);
        a(background);
    }

    public final void playEntrance() {
        i().e(100F, 100F);
        a(Actions.a(20F, 0.0F));
        a(Actions.a(0.0F, 300F, 0.0F));
        a(Actions.a(Actions.a(0.0F, 80F, 0.12F), Actions.b(Actions.a(0.0F, 0.0F, 0.12F), Actions.a(0.0F, 0.12F))));
        // The animation fields stay null until AttackSequenceRunnable runs, so only the background
        // is drawn before then.
        a(Actions.a(0.12F, Actions.run(new AttackSequenceRunnable(this))));
    }

    @Override
    public final void a() {
        super.a();
        // stateTime only grows. Every animation loops over it.
        stateTime += Gdx.graphics.getDeltaTime();
        Batch batch = GameApp.instance.getBatch();
        batch.a();
        // Each frame field also works as a readiness flag: it becomes non-null only after its
        // animation is assigned.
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
        // wrongMark is drawn last, so it appears on top of the sprites.
        if (wrongMark != null && wrongMark.f())
            wrongMark.a(batch, 1.0F);
        batch.b();
    }

    @Override
    public final void b() {
        super.b();
        if (active)
            active = false;
    }
}
