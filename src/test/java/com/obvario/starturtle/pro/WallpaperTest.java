/*
 * Starts the wallpaper through the host on a 1080 x 1920 surface, draws one frame, and then checks
 * what later frames leave in Executor's static sprites and on the GPU. The tests cover the default
 * scene, the accelerometer and screen rotation moving the star layers, and a ShaderBatch whose
 * shader fails to compile.
 */
package com.obvario.starturtle.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Surface;
import com.badlogic.gdx.graphics.Color;
import com.obvario.effects.ShaderBatch;
import com.obvario.loaders.GraphicLoader;
import com.obvario.stubs.WallpaperHost;
import com.obvario.workers.Executor;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallpaper, started from AndroidLauncher, draws its scene. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

    private WallpaperHost host;

    @Before
    public void startWallpaper() {
        host = WallpaperHost.start(1080, 1920);
        host.frame();
    }

    @Test
    public void drawsTheDefaultScene() {
        host.frame();

        assertEquals("gfx/space_0.png", GraphicLoader.assetManager.getAssetFileName(Executor.tSpace));
        assertEquals(new Color(0.4f, 0.8f, 1f, 0.95f), Executor.sStarLayer1.getColor());
        assertEquals(new Color(0.4f, 0.8f, 1f, 0.85f), Executor.sStarsRegions3[7].getColor());
        assertEquals(new Color(1f, 0.6f, 0.25f, 1f), Executor.sAnimStars[0].getColor());
        assertEquals(30, Executor.iAnimationStarsCount);
        // background and three star layers with eight mirrored tiles each, 30 stars, the sun, the turtle's seven parts
        assertEquals(4 * 9 + 30 + 1 + 7, host.gpu.sprites);
        // These are ShaderBatch's defaults, so a compiled ShaderBatch sent them at begin.
        assertEquals(0f, host.gpu.uniforms.get("brightness"), 1e-6f);
        assertEquals(1f, host.gpu.uniforms.get("contrast"), 1e-6f);
    }

    @Test
    public void tiltAndRotationPlaceTheLayers() {
        host.tilt(5f, -3f, 9f);
        host.frame();
        host.frame();
        // the filter keeps 90 % of the old value, so two readings reach 0.19 of the tilt; portrait doubles x
        assertEquals(2, Executor.iOrientationFactor);
        // That gives 5 * 0.19 * 8.5 * 2 = 16.15 for x and -3 * 0.19 * 8.5 = -4.845 for y.
        assertEquals(5f * 0.19f * 8.5f * 2, Executor.sStarLayer1.getX(), 1e-3f);
        assertEquals(-3f * 0.19f * 8.5f, Executor.sStarLayer1.getY(), 1e-3f);
        assertEquals(1024f, Executor.sStarLayer1.getWidth(), 0f);

        float gravityX = Executor.fGravity[0];
        float gravityY = Executor.fGravity[1];
        host.rotate(Surface.ROTATION_90);
        host.frame();
        // at 90 degrees the layers follow the device's -y across and its x upwards, at landscape factor 1
        assertEquals(1, Executor.iOrientationFactor);
        // The filtered values from before the turn keep 90 % and the rotated reading adds 10 %: 3,
        // the negated y, across, and 5 upwards.
        assertEquals((gravityX * 0.9f + 3f * 0.1f) * 8.5f, Executor.sStarLayer1.getX(), 1e-3f);
        assertEquals((gravityY * 0.9f + 5f * 0.1f) * 8.5f, Executor.sStarLayer1.getY(), 1e-3f);
        assertEquals(512f, Executor.sStarLayer1.getWidth(), 0f);
    }

    @Test
    public void batchWhoseShaderFailsDrawsWithTheDefaultOne() {
        // Only the fragment source contains brightness, so that shader alone fails to compile and
        // the batch keeps SpriteBatch's default shader.
        host.gpu.refusedSource = "brightness";
        ShaderBatch batch = new ShaderBatch(10);
        assertFalse(batch.isCompiled);
        assertTrue(batch.getShader().isCompiled());

        // The counters are reset by hand because this draw happens outside host.frame(), and
        // earlier frames already sent brightness.
        host.gpu.sprites = 0;
        host.gpu.uniforms.clear();
        batch.begin();
        Executor.sSun.draw(batch);
        batch.end();
        assertEquals(1, host.gpu.sprites);
        // begin skips the uniforms when the shader did not compile.
        assertFalse(host.gpu.uniforms.containsKey("brightness"));
    }
}
