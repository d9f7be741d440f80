/*
 * Stand-in for the system's part of a live wallpaper: what Android and GLSurfaceView's GL thread
 * do. It creates the AndroidLauncher service and its engine, gives the engine a surface, and calls
 * the graphics' onSurfaceCreated, onSurfaceChanged and onDrawFrame on the GPU stand-in; it also
 * plays the device's accelerometer and screen rotation. Its own run (the README's start command)
 * starts the wallpaper on a 1080 x 1920 surface and prints what each frame drew.
 */
package com.obvario.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.PixelFormat;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.SurfaceHolder;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService.AndroidWallpaperEngine;
import com.obvario.loaders.GraphicLoader;
import com.obvario.starturtle.pro.AndroidLauncher;
import com.obvario.workers.Executor;
import javax.microedition.khronos.opengles.GL10;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class WallpaperHost {

    public final GpuStandIn gpu = new GpuStandIn();
    private AndroidGraphics graphics;

    /** Starts the wallpaper on a surface of the given size and makes it visible, as the system does. */
    public static WallpaperHost start(int width, int height) {
        WallpaperHost host = new WallpaperHost();
        sensors().addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        AndroidWallpaperEngine engine = (AndroidWallpaperEngine) Robolectric.setupService(AndroidLauncher.class).onCreateEngine();
        SurfaceHolder holder = engine.getSurfaceHolder();
        engine.onCreate(holder);
        engine.onSurfaceCreated(holder);
        host.graphics = (AndroidGraphics) Gdx.graphics;
        host.graphics.setGL20(host.gpu.gl);
        host.graphics.onSurfaceCreated((GL10) host.gpu.gl, null);
        engine.onSurfaceChanged(holder, PixelFormat.RGBA_8888, width, height);
        host.graphics.onSurfaceChanged((GL10) host.gpu.gl, width, height);
        engine.onResume();
        return host;
    }

    /** Draws one frame; gpu.sprites then counts what it drew. */
    public void frame() {
        gpu.sprites = 0;
        // Frames come only from this call, on the test thread, where the system's GL thread would
        // draw them continuously.
        graphics.onDrawFrame((GL10) gpu.gl);
    }

    /** Sends one accelerometer reading to the registered listeners. */
    public void tilt(float x, float y, float z) {
        Sensor accelerometer = sensors().getSensorList(Sensor.TYPE_ACCELEROMETER).get(0);
        sensors().sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[] {x, y, z}).setTimestamp(System.nanoTime()).build());
    }

    /** Turns the screen to one of the Surface.ROTATION_* values. */
    public void rotate(int surfaceRotation) {
        shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(surfaceRotation);
    }

    private static org.robolectric.shadows.ShadowSensorManager sensors() {
        return shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
    }

    @Test
    public void run() {
        WallpaperHost host = start(1080, 1920);
        for (int frame = 1; frame <= 4; frame++) {
            if (frame == 3)
                host.tilt(4f, -2f, 9f);
            host.frame();
            System.out.println("frame " + frame + ": background " + GraphicLoader.assetManager.getAssetFileName(Executor.tSpace)
                    + ", sprites " + host.gpu.sprites + ", sun " + (Executor.bSun ? "drawn" : "off")
                    + ", turtle " + (Executor.bTurtle ? "drawn" : "off")
                    + ", star layer 1 at (" + Executor.sStarLayer1.getX() + ", " + Executor.sStarLayer1.getY() + ")");
        }
    }
}
