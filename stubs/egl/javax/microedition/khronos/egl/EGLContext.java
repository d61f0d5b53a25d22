package javax.microedition.khronos.egl;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL;

/**
 * Stand-in for Android's EGLContext on the JVM, ahead of android-all on the test class path: the
 * real one needs the device's native EGL. getEGL answers an EGL10 that reports one OpenGL ES 2
 * config, which is all that libGDX's start-up check asks of it; other calls answer nothing.
 */
public abstract class EGLContext {
    /**
     * Unlike Android's native EGL, every boolean call answers true and every int call 0.
     */
    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
            new Class<?>[]{EGL10.class}, (proxy, method, args) -> {
                if (method.getName().equals("eglChooseConfig")) {
                    ((int[]) args[4])[0] = 1;
                }
                Class<?> type = method.getReturnType();
                return type == boolean.class ? Boolean.TRUE : type == int.class ? 0 : null;
            });

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();
}
