package com.evbera.game.ui;

import com.evbera.game.ui.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.evbera.game.TimerBar;

public final class FrontEffectActor extends TimerBar {
    public FrontEffectActor(TextureRegion region) {
        super(region);
    }

    @Override // com.evbera.game.TimerBar
    public final void a(Batch batch, float parentAlpha) {
        // Drawn before super so the animation sits behind this actor's own image. For example,
        // g()=100 and k()=40 give x=130.
        LotteryScreen.luckyAnim.a(batch, Gdx.graphics.getDeltaTime(), g() + (k() / 2.0f) + 10.0f, (l() / 2.0f) + h() + (-10.0f));
        super.a(batch, parentAlpha);
    }
}
