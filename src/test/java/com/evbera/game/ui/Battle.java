/*
 * Test helpers that start a battle from a ready hub by tapping closeBtn and waiting for GameScreen
 * and its itemButton3, and that read or write private fields by reflection. set looks the field up
 * on the object's own class only, so inherited fields are not found, and any reflection failure is
 * rethrown as an IllegalStateException.
 */
package com.evbera.game.ui;

import com.evbera.game.BaseScreen;

import static org.junit.Assert.assertTrue;

/** Battle helpers for the tests: the hub's start button into a battle, and fields the game keeps to itself. */
final class Battle {
    /** A returning player in the hub, the announcements already read, taps the start button ui3btn. */
    static GameScreen fromHub(Object... prefs) throws Exception {
        return start(Hub.ready(prefs));
    }

    static GameScreen start(RewardScreen hub) throws Exception {
        Launch.tap(hub.closeBtn);
        assertTrue(Launch.host.until(() -> GameApp.instance.getScreen() instanceof GameScreen, 300));
        GameScreen g = (GameScreen) GameApp.instance.getScreen();
        // A non-null itemButton3 is taken as the sign that the battle controls exist and can be
        // tapped.
        assertTrue(Launch.host.until(() -> g.itemButton3 != null, 300));
        return g;
    }

    /** One of BaseScreen's private layer flags, e.g. storyDialogActive, helpStageActive. */
    static boolean layer(BaseScreen screen, String flag) {
        return (Boolean) Peek.field(screen, BaseScreen.class, flag);
    }

    static void set(Object owner, String name, Object value) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
