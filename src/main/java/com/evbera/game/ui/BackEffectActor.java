package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.evbera.game.TimerBar;

public final class BackEffectActor extends TimerBar {
    public BackEffectActor(TextureRegion region) {
        super(region);
    }

    @Override // com.evbera.game.TimerBar
    public final void draw(Batch batch, float parentAlpha) {
        // Drawn before super so the animation sits behind this actor's own image. For example,
        // getX()=100 and getWidth()=40 give x=130.
        LotteryScreen.bonusAnim.drawAt(batch, Gdx.graphics.getDeltaTime(), getX() + (getWidth() / 2.0f) + 10.0f, (getHeight() / 2.0f) + getY() - 10.0f);
        super.draw(batch, parentAlpha);
    }
}
