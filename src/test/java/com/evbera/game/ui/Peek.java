/*
 * Reads private game state by reflection and registers ranking players through ServerApi, waiting
 * on its callbacks frame by frame through Launch.host. field is the common step: it looks the
 * field up on the class that declares it, so callers pass that class rather than the object's own.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.evbera.game.BaseScreen;
import com.evbera.game.bwns.core.ServerApi;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertTrue;

/** What a player sees but the game keeps in private fields, and other players on the server stand-in. */
final class Peek {
    /** The text a BitmapLabel draws. */
    static String text(Object bitmapLabel) {
        return (String) field(bitmapLabel, com.evbera.game.BitmapLabel.class, "text");
    }

    /** The last toast a screen showed. */
    static String toast(Object screen) {
        Object box = field(screen, BaseScreen.class, "messageBox");
        // getDeclaredField sees only fields declared on the class given, so the box's own runtime
        // class is used here.
        return (String) field(box, box.getClass(), "text");
    }

    /** The layer that takes the input: an open overlay holds it alone. */
    static InputProcessor input() {
        InputProcessor input = Gdx.input.getInputProcessor();
        // With a multiplexer, only its first processor counts as the layer on top.
        return input instanceof InputMultiplexer ? ((InputMultiplexer) input).getProcessors().first() : input;
    }

    /** Registers another player through the game's own requests and, if score >= 0, records the score; answers the uid. */
    static String player(String name, int score, int face) throws Exception {
        AtomicReference<String> uid = new AtomicReference<>();
        AtomicReference<Boolean> done = new AtomicReference<>(false);
        // String.valueOf turns whatever the server returns for uid into text.
        ServerApi.sendNewUser(name, res -> uid.set(String.valueOf(res.content.get("uid"))));
        assertTrue(Launch.host.until(() -> uid.get() != null, 600));
        if (score < 0) {
            return uid.get();
        }
        ServerApi.sendCreateRecord(uid.get(), score, face, res -> done.set(res.isSuccess()));
        // A failed record leaves done false, so the wait runs out and the assert fails.
        assertTrue(Launch.host.until(done::get, 600));
        return uid.get();
    }

    static Object field(Object owner, Class<?> type, String name) {
        try {
            Field field = type.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // Rethrown as an error so callers need no checked exception and a wrong field name
            // fails the test.
            throw new AssertionError(e);
        }
    }
}
