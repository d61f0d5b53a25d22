/*
 * Brings a launched game to a hub that accepts taps, and waits on other layers the same way. A
 * stage counts as settled once its root has no running actions, which is how these helpers tell
 * that a fly-in is over; ready uses this for the bulletin and then for the hub's buttons.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/** The hub as a returning player meets it: the bulletin closed, the buttons in, ready for taps. */
final class Hub {
    /** Waits are on conditions, capped by frames (1/60 s of game time each). */
    static void waitFor(BooleanSupplier condition) throws Exception {
        // 100000 frames are about 1667 s of game time, so only a condition that never comes true
        // fails this assert.
        assertTrue(Launch.host.until(condition, 100000));
    }

    /** Launches to the hub and closes the bulletin the server stand-in serves. */
    static RewardScreen ready(Object... prefs) throws Exception {
        RewardScreen hub = Launch.hub(prefs);
        waitFor(() -> hub.summonShown || RewardScreen.callShown);
        if (hub.summonShown) {
            settled(hub.summonEffect);
            Launch.tap(hub.summonEffect.confirmButton);
            waitFor(() -> !hub.summonShown);
        }
        // Full alpha, an empty action list on both buy buttons and a visible auto button together
        // mean the buttons have finished coming in, so a tap lands where it is aimed.
        waitFor(() -> hub.buyBtn.getColor().a == 1f && hub.buyBtn2.getColor().a == 1f && hub.autoBtn.isVisible()
                && hub.buyBtn.getActions().size == 0 && hub.buyBtn2.getActions().size == 0);
        return hub;
    }

    /** Waits until a layer of the given class takes the input and has flown in. */
    static <T extends Stage> T layer(Class<T> type) throws Exception {
        waitFor(() -> type.isInstance(Peek.input()));
        T layer = type.cast(Peek.input());
        settled(layer);
        return layer;
    }

    static void settled(Stage stage) throws Exception {
        waitFor(() -> stage.getRoot().getActions().size == 0);
    }
}
