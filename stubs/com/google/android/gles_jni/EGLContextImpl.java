/*
 * Stand-in for android-all's EGLContextImpl, whose constructor builds a GLImpl that needs JNI.
 * EGL10's static fields build one; this one holds nothing. On the test classpath only.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {

    public EGLContextImpl(long context) {
    }

    @Override
    public GL getGL() {
        // Null here; android-all's gives a GLImpl.
        return null;
    }
}
