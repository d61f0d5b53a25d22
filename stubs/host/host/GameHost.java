package host;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidInput;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.ScreenUtils;
import com.evbera.game.ui.GameApp;
import com.prisarel.qswy.android.AndroidLauncher;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import server.GameServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stand-in for the phone around the game: Robolectric is the Android framework, a hidden GLFW
 * window under Xvfb (Mesa) is the GPU, and this class plays the GL thread's part (surface
 * created, the real GL20, surface changed at 854x480, one onDrawFrame a frame). It also starts
 * the server stand-in and points the game's address settings at it. Run it on the test class path
 * inside a Robolectric test.
 */
public final class GameHost {
    public static final int WIDTH = 854, HEIGHT = 480;
    private static GL20 realGl;
    private static String serverAddress;

    public final AndroidLauncher activity;
    private final AndroidGraphics graphics;
    private final GL10 gl10;
    private long lastFrame;
    /** The start plays frames at about 60 a second; tests play them as fast as they draw. */
    public boolean paced;
    /** Steady frames: each frame advances the game's clock by 1/60 s, however long the machine took. */
    public boolean steady;

    private GameHost() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(100, 0));
        activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        graphics = (AndroidGraphics) Gdx.graphics;
        // Unlike a real GL10, this proxy answers "OpenGL ES 2.0" to glGetString and null to every
        // other call; drawing goes through realGl instead.
        gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
                (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);
        graphics.onSurfaceCreated(gl10, null);
        // Overwrites the GL that onSurfaceCreated put in Gdx.gl and Gdx.gl20 with LWJGL's desktop
        // GL over the hidden GLFW window.
        Gdx.gl = Gdx.gl20 = realGl;
        graphics.onSurfaceChanged(gl10, WIDTH, HEIGHT);
    }

    /** Starts the game as Android would, with the server stand-in running. */
    public static GameHost start() throws Exception {
        if (realGl == null) {
            serverAddress = new GameServer().start();
            GLFW.glfwInit();
            GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
            GLFW.glfwMakeContextCurrent(GLFW.glfwCreateWindow(WIDTH, HEIGHT, "qswy", 0, 0));
            GL.createCapabilities();
            Constructor<?> gl20 = Class.forName("com.badlogic.gdx.backends.lwjgl3.Lwjgl3GL20").getDeclaredConstructor();
            gl20.setAccessible(true);
            realGl = (GL20) gl20.newInstance();
        }
        System.setProperty("game.server", serverAddress);
        System.setProperty("game.boards", serverAddress);
        return new GameHost();
    }

    /** Plays n frames, running the Android main thread's messages between them. */
    public void frames(int n) throws InterruptedException {
        for (int i = 0; i < n; i++) {
            long wait = 16 - (System.currentTimeMillis() - lastFrame);
            if (paced && wait > 0) {
                Thread.sleep(wait);
            }
            lastFrame = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idle();
            if (steady) {
                try {
                    Field clock = AndroidGraphics.class.getDeclaredField("lastFrameTime");
                    clock.setAccessible(true);
                    // Backdates the frame clock by a sixtieth of a second, so the delta
                    // onDrawFrame computes is about 1/60 s.
                    clock.setLong(graphics, System.nanoTime() - 1_000_000_000L / 60);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
            // Called on the test thread between main-looper idles, not on a separate GL thread as
            // on Android.
            graphics.onDrawFrame(gl10);
        }
    }

    /** Plays frames until the condition holds, at most max of them; answers whether it holds. */
    public boolean until(java.util.function.BooleanSupplier condition, int max) throws InterruptedException {
        for (int i = 0; i < max && !condition.getAsBoolean(); i++) {
            frames(1);
        }
        return condition.getAsBoolean();
    }

    /** A tap at screen pixels (y down), as a finger down and up a few frames apart. */
    public void tap(int x, int y) throws InterruptedException {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frames(3);
        touch(MotionEvent.ACTION_UP, x, y);
        frames(3);
    }

    /** A tap on the middle of an actor of the game's 854x480 stages. */
    public void tap(com.badlogic.gdx.scenes.scene2d.Actor actor) throws InterruptedException {
        com.badlogic.gdx.math.Vector2 middle = actor.localToStageCoordinates(
                new com.badlogic.gdx.math.Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        tap((int) middle.x, HEIGHT - (int) middle.y);
    }

    private void touch(int action, int x, int y) {
        long now = android.os.SystemClock.uptimeMillis();
        ((AndroidInput) Gdx.input).onTouch(graphics.getView(), MotionEvent.obtain(now, now, action, x, y, 0));
    }

    /** The Android BACK key, pressed and released. */
    public void back() throws InterruptedException {
        View view = graphics.getView();
        ((AndroidInput) Gdx.input).onKey(view, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        frames(2);
        ((AndroidInput) Gdx.input).onKey(view, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames(2);
    }

    /** Writes what the last frame drew as a PNG. */
    public void shot(File file) {
        byte[] pixels = ScreenUtils.getFrameBufferPixels(0, 0, WIDTH, HEIGHT, true);
        for (int i = 3; i < pixels.length; i += 4) {
            pixels[i] = (byte) 255;
        }
        Pixmap pixmap = new Pixmap(WIDTH, HEIGHT, Pixmap.Format.RGBA8888);
        BufferUtils.copy(pixels, 0, pixmap.getPixels(), pixels.length);
        PixmapIO.writePNG(new FileHandle(file), pixmap);
        pixmap.dispose();
    }

    /** The simple class name of the screen the game shows. */
    public String screen() {
        return GameApp.instance == null || GameApp.instance.getScreen() == null ? "none"
                : GameApp.instance.getScreen().getClass().getSimpleName();
    }
}
