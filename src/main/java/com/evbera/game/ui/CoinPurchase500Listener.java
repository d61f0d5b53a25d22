package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.a.a;

final class CoinPurchase500Listener extends com.badlogic.gdx.scenes.scene2d.utils.g {

    final GameScreen owner;

    CoinPurchase500Listener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public final boolean a(InputEvent event, float x, float y,
                           int pointer, int button) {
        return true;
    }

    @Override
    public final void b(InputEvent event, float x, float y, int pointer,
                        int button) {

        // Blocked while selected, while getRemaining is above 0, when paused or finished, before
        // guide step 4, or when the state value is negative.
        if (owner.itemButton3.isSelected() || owner.itemButton3.getRemaining() > 0
                || owner.paused || owner.finished || owner.gameModel.getGuide().getStep() < 4
                || owner.gameModel.getState().getValue() < 0) {
            return;
        }

        // Selected stays true until CoinPurchase500Task clears it, so repeat taps are dropped.
        owner.itemButton3.setSelected(true);
        owner.itemButton3.a(a.a(
                a.b(1.15f, 1.15f, 0.1f), a.b(1.0f, 1.0f, 0.1f)));

        owner.itemButton3.a(a.a(0.3f, a.a(
                new CoinPurchase500Task(this))));
    }
}
