/*
 * Draws a layered space scene with a turtle figure through a ShaderBatch under a perspective
 * camera, as a libGDX Screen. show sets up the camera and viewport, loads graphics, has the
 * Executor build animations and rotation, then creates the batch, so render may only run after
 * show. Each frame, render advances the shared elapsed time and lets the Executor update settings,
 * orientation, camera rotation, animations and sprite placement. It then clears the screen and
 * draws everything back to front in one batch pass. Camera, viewport, batch, elapsed time and
 * scroll position are public statics.
 */
package com.obvario.workers;

import com.obvario.effects.ShaderBatch;
import com.obvario.loaders.GraphicLoader;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class Renderer implements Screen {

    public static ShaderBatch shaderBatch;
    private Executor executor;

    public static  Viewport viewport;
    public static  Camera camera;   //  PerspectiveCamera

    private ShapeRenderer shapeRenderer;

    /**
     * Created during class initialisation, so Gdx.app must already exist when Renderer is first
     * loaded.
     */
    public static final Preferences preferences = Gdx.app.getPreferences("preferences");

    /**
     * Seconds summed over all frames since start.
     */
    public static float elapsedTime;


    public static Vector3 scrollPosition = new Vector3();

    public Renderer(Executor executor) {
        this.executor = executor;
    }

    public void show() {  //  ==  Create method

        setCameraSettings();

        GraphicLoader.load();   //  Loader

        executor.createAnimations();

        executor.setRotation();

        // Built only after graphics are loaded; a failed shader compile is just logged and the
        // screen goes on.
        shaderBatch = new ShaderBatch(100);
        if (!shaderBatch.isCompiled)
            System.err.println(shaderBatch.log);
    }

    public void render(float delta)
     {

        // Takes the frame time from Gdx.graphics rather than the delta parameter.
        elapsedTime += Gdx.graphics.getDeltaTime();

        executor.checkSettings();

        executor.getActualDeviceOrientation();      //  orientation factor

        // Only the first rotation argument is scaled by the device orientation factor.
        executor.setRotateCamera(1.3f * Executor.iOrientationFactor ,  1.3f);

        // Must run before the combined matrix is copied into the batch, or the batch would draw
        // with last frame's rotation.
        camera.update();

        shaderBatch.setProjectionMatrix(
                camera.combined);

        Gdx.gl.glClearColor(0f, 0f, 0f, 1f);//  cleaning color

        // The coverage bit is added only when the buffer format reports coverage sampling;
        // otherwise 0 leaves the mask unchanged.
        Gdx.gl.glClear(
                GL20.GL_COLOR_BUFFER_BIT |  GL20.GL_DEPTH_BUFFER_BIT |
                        (Gdx.graphics.getBufferFormat().coverageSampling? GL20.GL_COVERAGE_BUFFER_BIT_NV : 0));

        Gdx.gl.glEnable(GL20.GL_BLEND);

        executor.setAnimations();

        executor.getGravity();

        executor.setSprite(Executor.sSpace,512,512,0,0,10,10);                             //   space background

        executor.setSpriteMirror(Executor.sSpaceRegions, Executor.tSpace ,512, 10,10);         //  space tiles

        executor.setSprite(Executor.sTortoise,180,120,155,170,0,0);                    //  sTortoise

        executor.setSprite(Executor.sPlavnik0,100,75,169,155,0,0);                     //  sPlavnik0

        executor.setSprite(Executor.sPlavnik1,28,65,275,165,0,0);                      //  sPlavnik1

        executor.setSprite(Executor.sPlavnik3,20,18,193,244,0,0);                      //  sPlavnik3

        executor.setSprite(Executor.sPlavnik2,26,24,174,231,0,0);                      //  sPlavnik2

        executor.madeRotation();

        executor.setSprite(Executor.sStarLayer1,512,512,0,0,8.5f,8.5f);                //  sStarLayer1

        executor.setSpriteMirror(Executor.sStarsRegions1, Executor.tStarLayer1,512, 8.5f,8.5f); //  sStarsRegions1

        executor.setSprite(Executor.sStarLayer2,512,512,0,0,7f,7f);                       //  sStarLayer2

        executor.setSpriteMirror(Executor.sStarsRegions2, Executor.tStarLayer2,512, 7f,7f); //  sStarsRegions2

        executor.setSprite(Executor.sStarLayer3,512,512,0,0,5.5f,5.5f);                   //   sStarLayer3

        executor.setSpriteMirror(Executor.sStarsRegions3, Executor.tStarLayer3, 512, 5.5f,5.5f); //  sStarsRegions3

        // A setting of 5 gives -0.4 + 5 * 0.08 = 0 brightness, and the contrast line below gives
        // 0.6 + 0.4 = 1.0.
        shaderBatch.brightness = -0.4f + Executor.iBrightness * 0.08f;

        shaderBatch.contrast =  0.6f +  Executor.iContrast * 0.08f;

        // Later draws cover earlier ones: background, tiles, three star layers, animated stars,
        // sun, then the turtle. Each region array needs at least 8 sprites for these loops.
        shaderBatch.begin();         // SpriteBatch start

        Executor.sSpace.draw(shaderBatch);

        for (int i=0; i<8;i++)      //  Space tiles
            Executor.sSpaceRegions[i].draw(shaderBatch);

        Executor.sStarLayer1.draw(shaderBatch);
        for (int i=0; i<8;i++)
            Executor.sStarsRegions1[i].draw(shaderBatch);

        Executor.sStarLayer2.draw(shaderBatch);
        for (int i=0; i<8;i++)
            Executor.sStarsRegions2[i].draw(shaderBatch);

        Executor.sStarLayer3.draw(shaderBatch);
        for (int i=0; i<8;i++)
            Executor.sStarsRegions3[i].draw(shaderBatch);


        // iAnimationStarsCount must not exceed the length of sAnimStars.
        for (int i=0; i<Executor.iAnimationStarsCount;i++)
            Executor.sAnimStars[i].draw(shaderBatch);

        if (Executor.bSun)   Executor.sSun.draw(shaderBatch);

        // Fins 1 to 3 are drawn before the body so it overlaps them, while fin 0 and the eye sit
        // on top.
        if (Executor.bTurtle)
        {
              //  turtle's suit

            Executor.sPlavnik1.draw(shaderBatch);
            Executor.sPlavnik2.draw(shaderBatch);
            Executor.sPlavnik3.draw(shaderBatch);

               Executor.sTortoise.draw(shaderBatch);
            Executor.sDisc.draw(shaderBatch);
               Executor.sPlavnik0.draw(shaderBatch);

            //   Eyes
            Executor.sEye.draw(shaderBatch);
        }



        shaderBatch.end();           // SpriteBatch end

     }


    public void resize(int width, int height) {
        // Stretches the 512 by 512 world to fill the window, ignoring aspect ratio.
        viewport.update(width, height);
    }

    public void pause() {
    }

    public void resume() {
    }

    public void hide() {
    }

    public void dispose() {
        GraphicLoader.dispose();
        // The batch is disposed here, so it must not be used after this screen is disposed.
        shaderBatch.dispose();
    }

    public void setCameraSettings() {

//////FRUSTUM MODE
        camera = new PerspectiveCamera(90f,
                Gdx.graphics.getWidth(),
                Gdx.graphics.getHeight());

        // One unit in front of the z = 256 plane, looking straight along negative z at (512, 256,
        // 256).
        camera.position.set(512f,256f, 257f);

        camera.lookAt(512f,256f,256f);

        camera.near = 0.1f;

        camera.far = 1024f;

        viewport = new StretchViewport(
                                            512f,
                                            512f,
                                            camera);

        viewport.apply();


        shapeRenderer = new ShapeRenderer();
        // Takes the matrix computed by viewport.apply and is set only here, not each frame.
        shapeRenderer.setProjectionMatrix(camera.combined);

    }

}
