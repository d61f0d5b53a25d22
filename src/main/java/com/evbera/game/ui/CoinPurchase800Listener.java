/*
 * Click handler for itemButton1. touchDown accepts each press so that the matching touchUp
 * arrives. When the purchase is allowed, touchUp marks the button selected, plays a short pulse
 * and queues a CoinPurchase800Task to run 0.3 seconds later.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class CoinPurchase800Listener extends ClickListener {

    final GameScreen owner;

    CoinPurchase800Listener(GameScreen owner) {
        this.owner = owner;
    }

    @Override
    public final boolean touchDown(InputEvent event, float x, float y,
                           int pointer, int button) {
        return true;
    }

    @Override
    public final void touchUp(InputEvent event, float x, float y, int pointer,
                        int button) {

        // The tap is ignored while the button is selected or still counting down, while the game
        // is finished or paused, while the guide step is below 4, or while the castle's remaining
        // value is negative.
        if (owner.itemButton1.isSelected() || owner.itemButton1.getRemaining() > 0
                || owner.finished || owner.paused || owner.gameModel.getController().getTeachStep() < 4
                || owner.gameModel.getCastle().getRemaining() < 0) {
            return;
        }

        owner.itemButton1.setSelected(true);
        // The pulse scales up to 1.15 over 0.1 s and back to 1.0 over 0.1 s, so its 0.2 s ends
        // before the 0.3 s task fires.
        owner.itemButton1.addAction(Actions.sequence(
                Actions.scaleTo(1.15f, 1.15f, 0.1f), Actions.scaleTo(1.0f, 1.0f, 0.1f)));

        owner.itemButton1.addAction(Actions.delay(0.3f, Actions.run(
                new CoinPurchase800Task(this))));
    }
}
