package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.a.a;

final class CoinPurchase800Listener extends com.badlogic.gdx.scenes.scene2d.utils.g {

    final GameScreen owner;

    CoinPurchase800Listener(GameScreen owner) {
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

        // Blocked while selected, while getRemaining is above 0, when finished or paused, before
        // guide step 4, or when the state value is negative.
        if (owner.itemButton1.isSelected() || owner.itemButton1.getRemaining() > 0
                || owner.finished || owner.paused || owner.gameModel.getGuide().getStep() < 4
                || owner.gameModel.getState().getValue() < 0) {
            return;
        }

        // Selected stays true until CoinPurchase800Task clears it, so repeat taps are dropped.
        owner.itemButton1.setSelected(true);
        owner.itemButton1.a(a.a(
                a.b(1.15f, 1.15f, 0.1f), a.b(1.0f, 1.0f, 0.1f)));

        owner.itemButton1.a(a.a(0.3f, a.a(
                new CoinPurchase800Task(this))));
    }
}
