/*
 * Stand-in for android-all's javax.microedition.khronos.egl.EGLContext, whose EGL runs real JNI
 * that Robolectric cannot serve (no EGL exists here). On the test classpath only. Its EGL10 reports
 * one config, and its eglGetDisplay ends GLSurfaceView's own GL thread quietly: the host class
 * plays that thread's part.
 */
package javax.microedition.khronos.egl;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import javax.microedition.khronos.opengles.GL;

public abstract class EGLContext {

    private static final EGLConfig CONFIG = new EGLConfig() { };

    private static final EGL EGL_INSTANCE = (EGL) Proxy.newProxyInstance(EGLContext.class.getClassLoader(),
            new Class<?>[] {EGL10.class}, EGLContext::answer);

    public static EGL getEGL() {
        return EGL_INSTANCE;
    }

    public abstract GL getGL();

    private static Object answer(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "eglGetDisplay":
                // A real EGL returns a display; here GLSurfaceView's GL thread ends instead, so
                // only the host draws.
                if (Thread.currentThread().getName().startsWith("GLThread"))
                    throw new ThreadDeath();
                return EGL10.EGL_NO_DISPLAY;
            case "eglChooseConfig":
                if (args[2] != null)
                    ((EGLConfig[]) args[2])[0] = CONFIG;
                ((int[]) args[4])[0] = 1;
                return true;
            case "eglGetConfigAttrib":
            case "equals":
                return false;
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "EGL stand-in";
            default:
                return method.getReturnType() == boolean.class ? Boolean.TRUE
                        : method.getReturnType() == int.class ? Integer.valueOf(0) : null;
        }
    }
}
