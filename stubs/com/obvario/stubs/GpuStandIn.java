/*
 * Stand-in for the GPU: a libGDX GL20 (and an Android GL10) with no device behind it. It answers
 * glGetString, compile and link status (a test may refuse a shader) and the ids it generates,
 * keeps the uniform values that reach it by name, and counts the sprites that draw calls send
 * (six indices a sprite).
 */
package com.obvario.stubs;

import com.badlogic.gdx.graphics.GL20;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.HashMap;
import java.util.Map;
import javax.microedition.khronos.opengles.GL10;

public class GpuStandIn {

    public final GL20 gl = (GL20) Proxy.newProxyInstance(GpuStandIn.class.getClassLoader(),
            new Class<?>[] {GL20.class, GL10.class}, this::answer);
    /** Sprites drawn since the host last cleared it. */
    public int sprites;
    public final Map<String, Float> uniforms = new HashMap<>();
    /** A shader whose source holds this text does not compile. */
    public String refusedSource;

    private final Map<Integer, String> sources = new HashMap<>();

    private final Map<Integer, String> uniformNames = new HashMap<>();
    private int lastId;

    private Object answer(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "glGetString":
                // A fixed string for every name; a real GL reports its driver's version, vendor
                // and renderer.
                return (Integer) args[0] == GL20.GL_VERSION ? "OpenGL ES 2.0 stand-in" : "stand-in";
            case "glShaderSource":
                sources.put((Integer) args[0], (String) args[1]);
                return null;
            case "glGetShaderiv":
            case "glGetProgramiv":
                int name = (Integer) args[1];
                boolean refused = refusedSource != null && method.getName().equals("glGetShaderiv")
                        && sources.get(args[0]).contains(refusedSource);
                ((IntBuffer) args[2]).put(0, (name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS) && !refused ? 1 : 0);
                return null;
            case "glCreateShader":
            case "glCreateProgram":
            case "glGenTexture":
            case "glGenBuffer":
            case "glGetAttribLocation":
                return ++lastId;
            case "glGenTextures":
            case "glGenBuffers":
                IntBuffer ids = (IntBuffer) args[1];
                for (int i = 0; i < (Integer) args[0]; i++)
                    ids.put(ids.position() + i, ++lastId);
                return null;
            case "glGetUniformLocation":
                uniformNames.put(++lastId, (String) args[1]);
                return lastId;
            case "glUniform1f":
                uniforms.put(uniformNames.get((Integer) args[0]), (Float) args[1]);
                return null;
            case "glDrawElements":
                // Nothing is rasterised, unlike a real GL; only the index count is kept, at six a
                // sprite.
                sprites += (Integer) args[1] / 6;
                return null;
            case "equals":
                return proxy == args[0];
            case "hashCode":
                return System.identityHashCode(proxy);
            case "toString":
                return "GPU stand-in";
            default:
                Class<?> type = method.getReturnType();
                return type == int.class ? Integer.valueOf(0) : type == boolean.class ? Boolean.FALSE
                        : type == float.class ? Float.valueOf(0) : type == String.class ? "" : null;
        }
    }
}
