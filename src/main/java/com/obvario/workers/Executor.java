/*
 * Holds the wallpaper's shared sprites, textures and animations as statics and updates them once
 * per frame. checkSettings reads the preferences, and caseLoad rebuilds the background and tints
 * only when Main flags a change. Tilt drives the motion: getActualDeviceOrientation remaps the
 * accelerometer for the screen rotation, getGravity smooths it into fGravity, and setSprite clamps
 * it and offsets each sprite by it. getTextureMirror fills the shared sX/sY sizes that
 * setSpriteMirror reads, so the two run in that order. createAnimations must run once before
 * setAnimations rebuilds the sprites from the current key frames.
 */
package com.obvario.workers;

import com.obvario.loaders.GraphicLoader;
import com.obvario.template.Main;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector3;

public class Executor{

	/**
	 * Smoothed tilt. Index 0 drives the horizontal offset and index 1 the vertical one, and
	 * setSprite clamps both to -10..10; only these two indexes are used in this class.
	 */
	public static float[] fGravity = new float[3];

	public static Animation<TextureRegion> 	animSun;
	public static Animation<TextureRegion> 	animDisc;
	public static Animation<TextureRegion> 	animEye;

	public static Sprite		sSun;
	public static Sprite		sDisc;
	public static Sprite		sEye;
	public static Sprite		sSpace;
	public static Sprite		sStarLayer1,sStarLayer2,sStarLayer3;
	public static Sprite[] 	sSpaceRegions;
	public static Sprite[] 	sStarsRegions1,sStarsRegions2,sStarsRegions3;
	public static Sprite   		sTortoise;
	public static Sprite		sPlavnik0,sPlavnik1,sPlavnik2,sPlavnik3; 

	public static Texture	tSun;
	public static Texture	tDisc;
	public static Texture	tEye;
	public static Texture	tSpace;
	public static Texture	tStarLayer1,tStarLayer2,tStarLayer3;
	public static Texture	tStarBright;

	/**
	 * Set to 2 in portrait rotations and 1 in landscape. It multiplies every x position, x shift
	 * and width in setSprite, and also the fin origins and the camera x.
	 */
	public static int iOrientationFactor= 2;
	/**
	 * The star arrays below are sized from this initial 60 when the class loads; checkSettings
	 * later reassigns the count to the slider value times 6.
	 */
	public static int iAnimationStarsCount = 60;
	public static int iSunSize = 5;
	public static int iDiscworldSize = 5;
	public static int iBrightness;
	public static int iContrast;
	/**
	 * The sun's width, recomputed for each rotation from iSunSize and the screen aspect ratio.
	 */
	public static float fSunWidth = 1f;

	public static boolean bTurtle = true;
	public static boolean bSun = true;

	public static String sTurtleSpeed = "1";
	boolean bPortrait = true;
	/**
	 * Weight of the previous value in getGravity's smoothing, so each call keeps 90% of the old
	 * reading.
	 */
	final float fAlpha = 0.9f;
	float fXAxis, fYAxis;
	/**
	 * Key of the background image; the previous key is kept so caseLoad can unload the old
	 * texture.
	 */
	String sCurrentCase, sPreviousCase;
	
	public Executor(){
	}
	
	public static Animation<TextureRegion>[] animStars = new Animation[iAnimationStarsCount];
	public static Sprite[] 	sAnimStars = new Sprite[iAnimationStarsCount];
	public static float[] fAnimStarsX = new float[iAnimationStarsCount];
	public static float[] fAnimStarsY = new float[iAnimationStarsCount];
	public static float[] fAnimStarsSize = new float[iAnimationStarsCount];

	/**
	 * Reads every slider and checkbox on each call, but reloads graphics through caseLoad only
	 * while Main.bPreferencesChanged is set, and then clears that flag so the reload happens once
	 * per change.
	 */
	public void checkSettings(){

		// Reading the preferences
		sCurrentCase = Renderer.preferences.getString("imageList","0");
		// The default slider value 5 gives 30 stars, which setAnimations splits into three depth
		// bands: indexes 0-9, 10-19 and 20-29.
		iAnimationStarsCount = Renderer.preferences.getInteger("sbAnimStars",5)*6;
		iSunSize = Renderer.preferences.getInteger("sbSunSize",5);
		iDiscworldSize = Renderer.preferences.getInteger("sbDiscworldSize",5);
		bSun = Renderer.preferences.getBoolean("cbSun",true);
		bTurtle = Renderer.preferences.getBoolean("cbStarTurtle",true);
		iBrightness = Renderer.preferences.getInteger("sbBrightness",5);
		iContrast = Renderer.preferences.getInteger("sbContrast",5);

		
		if(Main.bPreferencesChanged){			
			caseLoad();
			Main.bPreferencesChanged=false;
		}
	}
	
	/**
	 * Loads the chosen background, rebuilds the mirrored border strips for it and the three star
	 * layers, then tints the star layers and sets R0/G0/B0 for the animated stars according to the
	 * key. tStarLayer1-3 and sStarLayer1-3 must already be set before this runs.
	 */
	public void caseLoad(){
	
		// Loading of gfx when Preferences changed.
	
			// Space background loading
			GraphicLoader.assetManager.load("gfx/space_"+sCurrentCase+".png", Texture.class);
			// finishLoading blocks until the queued texture is ready. The old background is
			// unloaded only after that and only when the key differs, so choosing the same image
			// again keeps its texture.
			GraphicLoader.assetManager.finishLoading();
			// Memory cleaning out
			if(sPreviousCase!=null)
				if(!sCurrentCase.equals(sPreviousCase))
					if(GraphicLoader.assetManager.isLoaded("gfx/space_"+sPreviousCase+".png"))
						GraphicLoader.assetManager.unload("gfx/space_"+sPreviousCase+".png");
			tSpace = GraphicLoader.assetManager.get("gfx/space_"+sCurrentCase+".png");
			sSpace = new Sprite(tSpace);

			// Mirror mode for background space
			sSpaceRegions = getTextureMirror(tSpace, 512f, 450, 450);
			sStarsRegions1 = getTextureMirror(tStarLayer1, 512f, 450, 450);
			sStarsRegions2 = getTextureMirror(tStarLayer2, 512f, 450, 450);
			// getTextureMirror overwrites the shared sX/sY on every call, so after this line they
			// hold the sizes derived from the third star layer, and setSpriteMirror uses those
			// sizes for whichever strips it places.
			sStarsRegions3 = getTextureMirror(tStarLayer3, 512f, 450, 450);
			
			// Key "0" and unknown keys share a blue star tint and the same warm R0/G0/B0, while
			// "1" and "2" use warmer oranges. Alpha falls from 0.95 to 0.9 to 0.85 from layer 1 to
			// layer 3.
			switch (sCurrentCase){
			case "0":
			// Setting starlayers config 
			sStarLayer1.setColor(0.4f,0.8f,1f, 0.95f);
			sStarLayer2.setColor(0.4f,0.8f,1f, 0.9f);
			sStarLayer3.setColor(0.4f,0.8f,1f, 0.85f);
			// Eight matches the number of strips getTextureMirror returns.
			for(int i=0; i<8;i++)  {
				sStarsRegions1[i].setColor(0.4f,0.8f,1f, 0.95f);
				sStarsRegions2[i].setColor(0.4f,0.8f,1f, 0.9f);
				sStarsRegions3[i].setColor(0.4f,0.8f,1f, 0.85f);
				}
			// Changing the color based on the preferences 
			R0=1f;
			G0=0.6f;
			B0=0.25f;
	
		    break;
			case "1":
			// Setting starlayers config 
			sStarLayer1.setColor(1f,0.65f,0.3f, 0.95f);
			sStarLayer2.setColor(1f,0.65f,0.3f, 0.9f);
			sStarLayer3.setColor(1f,0.65f,0.3f, 0.85f);
			for(int i=0; i<8;i++)  {
				sStarsRegions1[i].setColor(1f,0.65f,0.3f, 0.95f);
				sStarsRegions2[i].setColor(1f,0.65f,0.3f, 0.9f);
				sStarsRegions3[i].setColor(1f,0.65f,0.3f, 0.85f);
				}
			// Changing the color based on the preferences 
			R0=1f;
			G0=0.6f;
			B0=0.3f;
			
		    break;
			case "2":
			// Setting starlayers config 
			sStarLayer1.setColor(1f,0.75f,0.4f, 0.95f);
			sStarLayer2.setColor(1f,0.75f,0.4f, 0.9f);
			sStarLayer3.setColor(1f,0.75f,0.4f, 0.85f);
			for(int i=0; i<8;i++)  {	
				sStarsRegions1[i].setColor(1f,0.75f,0.4f, 0.95f);
				sStarsRegions2[i].setColor(1f,0.75f,0.4f, 0.9f);
				sStarsRegions3[i].setColor(1f,0.75f,0.4f, 0.85f);
				}
			// Changing the color based on the preferences 
			R0=1f;
			G0=0.85f;
			B0=0.5f;
			
		    break;
	
			default:
			// Setting starlayers config 
			sStarLayer1.setColor(0.4f,0.8f,1f, 0.95f);
			sStarLayer2.setColor(0.4f,0.8f,1f, 0.9f);
			sStarLayer3.setColor(0.4f,0.8f,1f, 0.85f);
			for(int i=0; i<8;i++)  {
				sStarsRegions1[i].setColor(0.4f,0.8f,1f, 0.95f);
				sStarsRegions2[i].setColor(0.4f,0.8f,1f, 0.9f);
				sStarsRegions3[i].setColor(0.4f,0.8f,1f, 0.85f);
				}
			// Changing the color based on the preferences 
			R0=1f;
			G0=0.6f;
			B0=0.25f;
			
			break;
			}
	
			// Remembered so that the next caseLoad can unload this background if the key changes.
			sPreviousCase=sCurrentCase;
	}
	
	/**
	 * Display sizes of the eight mirror strips in view units, filled by getTextureMirror and read
	 * by setSpriteMirror; only the most recent set is kept.
	 */
	float[] sX = new float[8];
	float[] sY = new float[8];

	/**
	 * Cuts the texture's four edge strips and four corners and flips them so each reflects the
	 * image across that edge, then converts their sizes into view units. Example: a 1024-wide
	 * texture with viewSize 512 gives xScale 2, so a 450-pixel side strip becomes 225 units wide.
	 * The texture needs to be at least widthSide wide and heightBase tall for the cuts to stay
	 * inside it.
	 */
	public Sprite[] getTextureMirror( Texture texture,  float viewSize,  
											int widthSide, int heightBase){

		float xScale = texture.getWidth() / viewSize;
		float yScale = texture.getHeight() / viewSize;
		Sprite[] spritesArray = new Sprite[8];
		int width = texture.getWidth();
		int height = texture.getHeight();

		spritesArray[0] = new Sprite(new TextureRegion(texture, 0, 0, widthSide, height));	// Side left
		spritesArray[1] = new Sprite(new TextureRegion(texture, width - widthSide, 0, widthSide, height));	// Side right
		spritesArray[2] = new Sprite(new TextureRegion(texture, 0, 0, width, heightBase));	// Side up
		spritesArray[3] = new Sprite(new TextureRegion(texture, 0, height - heightBase, width, heightBase));	// Side down
		spritesArray[4] = new Sprite(new TextureRegion(texture, 0, 0, widthSide, heightBase));	// level up left
		spritesArray[5] = new Sprite(new TextureRegion(texture, width - widthSide, 0, widthSide, heightBase));	// level up right
		spritesArray[6] = new Sprite(new TextureRegion(texture, 0, height - heightBase, widthSide, heightBase));	// level down left
		spritesArray[7] = new Sprite(new TextureRegion(texture, width - widthSide, height - heightBase, widthSide, heightBase));	// level down right
		
		// Edge strips flip on one axis and corners on both, so strips placed just outside the view
		// mirror the picture across the nearest edge.
		spritesArray[0].flip(true, false);// flip(boolean x, boolean y)
		spritesArray[1].flip(true, false);
		spritesArray[2].flip(false, true);
		spritesArray[3].flip(false, true);
		spritesArray[4].flip(true, true);
		spritesArray[5].flip(true, true);
		spritesArray[6].flip(true,true);
		spritesArray[7].flip(true,true);
		
		for(int i = 0; i < 8; i++){
			// A new Sprite takes the region's pixel size, and dividing by the scale turns it into
			// view units.
			sX[i] = spritesArray[i].getWidth() / xScale;	
			sY[i] = spritesArray[i].getHeight() / yScale;
		}
		return spritesArray;
	}
	
	// Places the eight mirrored border sprites around the view
		public void setSpriteMirror(Sprite[] sprites, Texture texture, float viewSize, float xShift, float yShift) {
			// Left strips end at 0 and right strips start at viewSize. Bottom strips end at 0 and
			// top strips start at viewSize, so the eight strips frame the square from 0 to viewSize.
			setSprite(sprites[0], sX[0], sY[0], 0 - sX[0], 0      , xShift, yShift);
			// Strip sizes come from sX/sY rather than from the texture argument, which this method
			// does not read.
			setSprite(sprites[1], sX[1], sY[1],          viewSize, 0      , xShift, yShift);
			setSprite(sprites[2], sX[2], sY[2],  0,              viewSize, xShift, yShift);
			setSprite(sprites[3], sX[3], sY[3],  0, 0 - sY[3]     , xShift, yShift);
			setSprite(sprites[4], sX[4], sY[4], 0 - sX[4],        viewSize, xShift, yShift);
			setSprite(sprites[5], sX[5], sY[5],          viewSize,        viewSize, xShift, yShift);
			setSprite(sprites[6], sX[6], sY[6], 0 - sX[6], 0 - sY[6], xShift, yShift);
			setSprite(sprites[7], sX[7], sY[7],         viewSize, 0  - sY[7], xShift, yShift);
		}

		// Swing state of the fin sprites
		float swingOffset0 = 0, swingOffset1 = 0, swingOffset2 = 0, swingOffset3 = 0;
		/**
		 * The fCurrent values are reloaded from each sprite's rotation at the start of
		 * madeRotation, so they carry no state from one call to the next.
		 */
		float   fCurrent0 = 0,        fCurrent1 = 0,        fCurrent2 = 0,        fCurrent3 = 0;

		// Simple 2d setSprite method
		public void setSprite(Sprite sprite, float xSize, float ySize, 
										  float xPosition, 	float yPosition,				    float xShift,	float yShift) {

			// The clamped value is written back into fGravity, so getGravity resumes smoothing
			// from the limit. With the limit 10 and shift 8.5, a star moves at most 85 units
			// vertically and 170 horizontally in portrait.
			if (fGravity[0]>10)  fGravity[0] = 10; else
			if (fGravity[0]<-10) fGravity[0] = -10;
			if (fGravity[1]>10)  fGravity[1] = 10; else
			if (fGravity[1]<-10) fGravity[1] = -10;

			// x scales both the position and the shift by iOrientationFactor, and y is unscaled.
			// Example: xPosition 280, xShift 4, gravity 2 in portrait gives 2*280 + 2*4*2 = 576.
			sprite.setPosition(  iOrientationFactor * xPosition+
										   fGravity[0] * xShift * iOrientationFactor,
										   fGravity[1] * yShift+ yPosition);
			// Only the width doubles in portrait; the height stays as given.
			sprite.setSize(		iOrientationFactor * xSize,          ySize);
		}
		
		/**
		 * Each call moves fGravity 10% of the way toward the latest axis reading. From 0 with a
		 * steady axis of 5 it gives 0.5, then 0.95. getActualDeviceOrientation must run first to
		 * refresh fXAxis and fYAxis.
		 */
		public void getGravity() {		// Getting gravityaxis for the motion of the background 
			fGravity[0] = (fGravity[0] * fAlpha ) +  fXAxis * (1 - fAlpha);
			fGravity[1] = (fGravity[1] * fAlpha ) +  fYAxis * (1 - fAlpha);
		}
	
		/**
		 * Remaps the accelerometer so its x and y follow the screen in the current rotation,
		 * recentres the camera, and sets iOrientationFactor and fSunWidth. A rotation other than
		 * 0, 90, 180 or 270 changes only the raw axes.
		 */
		public void getActualDeviceOrientation() {
			
			fXAxis = Gdx.input.getAccelerometerX();
			fYAxis = Gdx.input.getAccelerometerY();
			switch (Gdx.input.getRotation()) {
				case 0: {
					bPortrait = true;
					Renderer.camera.position.set( Renderer.camera.viewportWidth/2,   Renderer.camera.viewportHeight/2,   1);
					iOrientationFactor=2;
					// The sun's height is iSunSize*8+40, and its width divides that by twice the
					// aspect ratio. Example: iSunSize 5 on 1080x1920 gives 80 / 1.125 ≈ 71.1,
					// which setSprite then doubles in portrait.
					fSunWidth = (iSunSize*8 +40) / ((((float) Gdx.graphics.getWidth()*2)) / Gdx.graphics.getHeight());
				} break;

				case 180: {
					bPortrait = true;
					// Upside-down portrait negates both axes, so a tilt moves the scene the same
					// way on screen as in normal portrait.
					fXAxis = -Gdx.input.getAccelerometerX();
					fYAxis = -Gdx.input.getAccelerometerY();
					Renderer.camera.position.set( Renderer.camera.viewportWidth/2, Renderer.camera.viewportHeight/2, 1);
					iOrientationFactor=2;
					fSunWidth = (iSunSize*8 +40) / ((((float) Gdx.graphics.getWidth()*2)) / Gdx.graphics.getHeight());
				} break;

				case 270: {
					bPortrait = false;
					// Landscape swaps the axes, with the signs chosen for each direction.
					fXAxis = Gdx.input.getAccelerometerY();
					fYAxis = -Gdx.input.getAccelerometerX();
					 Renderer.camera.position.set( Renderer.camera.viewportWidth/2,  Renderer.camera.viewportHeight/2,  1);
					iOrientationFactor=1;
					// Landscape divides by the plain aspect ratio because setSprite does not
					// double widths here.
					fSunWidth = (iSunSize*8 +40) / (((float) Gdx.graphics.getWidth()) / Gdx.graphics.getHeight());	
				} break;
				
				case 90: {
					bPortrait = false;
					fXAxis = -Gdx.input.getAccelerometerY();
					fYAxis =  Gdx.input.getAccelerometerX();
					Renderer.camera.position.set( Renderer.camera.viewportWidth/2, Renderer.camera.viewportHeight/2, 1); 
					iOrientationFactor=1; 
					fSunWidth = (iSunSize*8 +40) / (((float) Gdx.graphics.getWidth()) / Gdx.graphics.getHeight());
				}break;
			}
		}
		
		/**
		 * Splits a sprite sheet into equal cells and plays them row by row, left to right.
		 * Example: a 4x6 sheet at 18 fps gives 24 frames, each shown for 1/18 s. Integer division
		 * drops any leftover pixels when the sheet size is not a multiple of the frame counts.
		 */
		public Animation<TextureRegion> createAnimation(Texture texture,
				int frameCountX, int frameCountY, 
				float FramePerSecond) {

			TextureRegion[][] tmpFrames = TextureRegion.split(texture,
					texture.getWidth() / frameCountX,
					texture.getHeight() / frameCountY);
			TextureRegion[] animationFrames = new TextureRegion[frameCountX
					* frameCountY];
			int index = 0;
			for (int i = 0; i < frameCountY; i++) {
				for (int j = 0; j < frameCountX; j++) {
					animationFrames[index++] = tmpFrames[i][j];
				}
			}
			return new Animation<TextureRegion>(1.0f / FramePerSecond,
					animationFrames);
		}
		
		/**
		 * Uses only the first eight cells, so the sheet needs at least eight. Frame 0 is held for
		 * 25 ticks, then frames 1 to 7 play forward and 6 back down to 1, giving 38 ticks per
		 * cycle; at 8 fps that is 4.75 s.
		 */
		public Animation<TextureRegion> createStarsAnimation(Texture texture,
				int frameCountX, int frameCountY, 
				float FramePerSecond) {

			TextureRegion[][] tmpFrames = TextureRegion.split(texture,
					texture.getWidth() / frameCountX,
					texture.getHeight() / frameCountY);
			TextureRegion[] animationFrames = new TextureRegion[frameCountX
					* frameCountY];
			int index = 0;
			for (int i = 0; i < frameCountY; i++) {
				for (int j = 0; j < frameCountX; j++) {
					animationFrames[index++] = tmpFrames[i][j];
				}
			}
			return new Animation<TextureRegion>(1.0f / FramePerSecond,
					animationFrames[0],animationFrames[0],animationFrames[0],animationFrames[0],animationFrames[0],
					animationFrames[0],animationFrames[0],animationFrames[0],animationFrames[0],animationFrames[0],
					animationFrames[0],animationFrames[0],animationFrames[0],animationFrames[0],animationFrames[0],
					animationFrames[0],animationFrames[0],animationFrames[0],animationFrames[0],animationFrames[0],
					animationFrames[0],animationFrames[0],animationFrames[0],animationFrames[0],animationFrames[0],
					animationFrames[1],
					animationFrames[2],animationFrames[3],animationFrames[4],animationFrames[5],animationFrames[6],
					animationFrames[7],animationFrames[6],animationFrames[5],animationFrames[4],animationFrames[3],
					animationFrames[2],animationFrames[1]);
		}
		
		/**
		 * Must run after the textures are set. Star positions fall within 0.15..0.85 of the view
		 * and sizes within 0.5..1.0, and each star gets its own speed between 6 and 14 fps so
		 * their twinkles fall out of step.
		 */
		public void createAnimations(){
			
			animSun = createAnimation(tSun, 4, 6, 18.0f);
			animDisc = createAnimation(tDisc, 3, 8,24.0f);
			animEye = createStarsAnimation(tEye, 4, 2, 8.0f);
			for (int i = 0; i < iAnimationStarsCount; i++){
				fAnimStarsX[i] = ((float) Math.random() * (0.7f) + 0.15f);
				fAnimStarsY[i] = ((float) Math.random() * (0.7f) + 0.15f);
				fAnimStarsSize[i] = ((float) Math.random() * (0.5f) + 0.5f);

			animStars[i] = createStarsAnimation(tStarBright, 4, 2, (float) (6.0 + 8.0 * Math.random()));	
			}
		}
		
		/**
		 * Builds new sprites from the current key frames on every call, so it runs each frame
		 * after createAnimations. Stars are banded by index: the first third is smallest (size*10)
		 * with the largest tilt shift of 8.5, and the last third is largest (size*20) with a shift
		 * of 5.5.
		 */
		public void setAnimations(){
			
			sSun = new Sprite(animSun.getKeyFrame(Renderer.elapsedTime, true));
			// The sun follows tilt with shift 4; the disc and the eye pass shift 0, so they do not
			// move with tilt.
			setSprite(sSun, fSunWidth, iSunSize*8 +40, 280, 280, 4, 4);
			
			sDisc = new Sprite(animDisc.getKeyFrame(Renderer.elapsedTime, true));
			setSprite(sDisc, iDiscworldSize*2 +106, iDiscworldSize*2 +50, 182 - iDiscworldSize*1, 263, 0, 0);
			
			sEye = new Sprite(animEye.getKeyFrame(Renderer.elapsedTime, true));
			setSprite(sEye, 9, 9, 313, 254, 0, 0);
			
			for (int i = 0; i < iAnimationStarsCount/3; i++){
				sAnimStars[i] = new Sprite(animStars[i].getKeyFrame(Renderer.elapsedTime, true));
				sAnimStars[i].setColor(R0, G0, B0, 1);
				// Fractions are scaled into the 512-unit view, so 0.5 lands at 256.
				setSprite(sAnimStars[i], fAnimStarsSize[i]*10, fAnimStarsSize[i]*10, 512*fAnimStarsX[i], 512*fAnimStarsY[i], 8.5f, 8.5f);
			}
			for (int i = iAnimationStarsCount/3; i < iAnimationStarsCount*2/3; i++){
				sAnimStars[i] = new Sprite(animStars[i].getKeyFrame(Renderer.elapsedTime, true));
				sAnimStars[i].setColor(R0, G0, B0, 1);
				setSprite(sAnimStars[i], fAnimStarsSize[i]*15, fAnimStarsSize[i]*15, 512*fAnimStarsX[i], 512*fAnimStarsY[i], 7, 7);
			}
			for (int i = iAnimationStarsCount*2/3; i < iAnimationStarsCount; i++){
				sAnimStars[i] = new Sprite(animStars[i].getKeyFrame(Renderer.elapsedTime, true));
				sAnimStars[i].setColor(R0, G0, B0, 1);
				setSprite(sAnimStars[i], fAnimStarsSize[i]*20, fAnimStarsSize[i]*20, 512*fAnimStarsX[i], 512*fAnimStarsY[i], 5.5f, 5.5f);
			}
		}

		// Swing direction flags of the fin sprites
		public static boolean bRev0 = false;
		public static boolean bRev1 = false;
		public static boolean bRev2 = false;
		/**
		 * bRev true means the angle is decreasing; fin 3 starts in the opposite direction to the
		 * others.
		 */
		public static boolean bRev3 = true;
		// Tint of the animated stars
		public static float R0 = 1;
		public static float G0 = 1;
		public static float B0 = 1;
		
		/**
		 * Zeroes every swing offset and sets the directions so that fins 0-2 start decreasing and
		 * fin 3 increasing.
		 */
		public void setRotation() {
			
			swingOffset0 = 0;
			swingOffset1 = 0;
			swingOffset2 = 0;
			swingOffset3 = 0;

			bRev0 = true;
			bRev1 = true;
			bRev2 = true;
			bRev3 = false;
		}
		
		// Swings each fin sprite back and forth between its limits, slowing near the ends
		public void madeRotation() {

			// Setting the origin point and rotation of each fin
			// ---------------------------------------------------------------

			sPlavnik0.setOrigin(iOrientationFactor * 80, 75);
			// The x of each origin scales with iOrientationFactor, like the x positions in
			// setSprite.
			sPlavnik1.setOrigin(iOrientationFactor * 14, 60);
			sPlavnik2.setOrigin(iOrientationFactor * 20, 9);
			sPlavnik3.setOrigin(iOrientationFactor * 26, 12);
			 // The angle is read back from the sprite, so the sprite itself stores each fin's
			 // rotation between frames.
			 fCurrent0 = sPlavnik0.getRotation();
			 fCurrent1 = sPlavnik1.getRotation();
		    fCurrent2 = sPlavnik2.getRotation();
		    fCurrent3 = sPlavnik3.getRotation();


			// Each step is the base minus |offset|*k, and the offset drifts by the sign of the
			// angle. Example for fin 0: after reversing at 10 the offset is 0.19, so the step is
			// 0.2 - 0.285 = -0.085 and the angle keeps rising slightly. It turns back once
			// |offset| drops below about 0.133, roughly 57 calls later.
			float k = 1.5f;	// Damping factor (slower constrict)

			if (fCurrent0 >= 0)
				swingOffset0 -= 0.001f;
			if (fCurrent0 < 0)
				swingOffset0 += 0.001f;
			// Both direction blocks can run in one call: when the first one flips bRev0, the
			// second applies a step straight away.
			if (!bRev0) {
				fCurrent0 += 0.2f - Math.abs(swingOffset0) * k ;
				sPlavnik0.setRotation(fCurrent0);
				 if (fCurrent0 >= 10) {
					swingOffset0 = 0.19f;
					bRev0 = true;
				}
			}
			if (bRev0) {
				fCurrent0 -= 0.2f - Math.abs(swingOffset0)  * k;
				sPlavnik0.setRotation(fCurrent0);
				 if (fCurrent0 < -10) {
					swingOffset0 = -0.19f;
					bRev0 = false;
				}
			}

			// Fin 1 drifts at twice fin 0's rate, uses twice its base step, and swings between
			// ±20.
			if (fCurrent1 >= 0)
				swingOffset1 -= 0.002f;
			if (fCurrent1 < 0)
				swingOffset1 += 0.002f;

			if (!bRev1) {
				fCurrent1 += 0.4f - Math.abs(swingOffset1) * k;
				sPlavnik1.setRotation(fCurrent1);
				 if (fCurrent1 >= 20) {
					swingOffset1 = 0.38f;
					bRev1 = true;
				}
			}
			if (bRev1) {
				fCurrent1 -= 0.4f - Math.abs(swingOffset1) * k;
				sPlavnik1.setRotation(fCurrent1);
				 if (fCurrent1 < -20) {
					swingOffset1 = -0.38f;
					bRev1 = false;
				}
			}

			// Fins 2 and 3 use different drift rates on each side and limits of ±5, so their
			// swings are not symmetric.
			if (fCurrent2 >= 0)
				swingOffset2 -= 0.0038f;
			if (fCurrent2 < 0)
				swingOffset2 += 0.0035f;
			if (!bRev2) {
				fCurrent2 += 0.4f - Math.abs(swingOffset2) * k;
				sPlavnik2.setRotation(fCurrent2);
				 if (fCurrent2 >= 5) {
					swingOffset2 = 0.38f;
					bRev2 = true;
				}
			}
			if (bRev2) {
				fCurrent2 -= 0.4f - Math.abs(swingOffset2) * k;
				sPlavnik2.setRotation(fCurrent2);
				 if (fCurrent2 < -5) {
					swingOffset2 = -0.35f;
					bRev2 = false;
				}
			}

			if (fCurrent3 >= 0)
				swingOffset3 -= 0.0035f;
			if (fCurrent3 < 0)
				swingOffset3 += 0.0038f;

			if (!bRev3) {
				fCurrent3 += 0.4f - Math.abs(swingOffset3) * k;
				sPlavnik3.setRotation(fCurrent3);
				 if (fCurrent3 >= 5) {
					swingOffset3 = 0.35f;
					bRev3 = true;
				}
			}
			if (bRev3) {
				fCurrent3 -= 0.4f - Math.abs(swingOffset3) * k;
				sPlavnik3.setRotation(fCurrent3);
				 if (fCurrent3 < -5) {
					swingOffset3 = -0.38f;
					bRev3 = false;
				}
			}
		}
		
		/** Tilts the camera by the filtered gravity values */
		public void setRotateCamera(float xRotateFactor, float yRotateFactor){
			// The camera is reset to look down z from the view centre before it is rotated, so
			// rotations do not add up across calls. Example: gravity 2 with xRotateFactor 3
			// rotates 6 degrees about Y.
			Renderer.camera.position.set(iOrientationFactor * 256, 256, 173);
			Renderer.camera.lookAt(iOrientationFactor * 256, 256, 172);
			Renderer.camera.rotate(Vector3.Y, fGravity[0] * xRotateFactor);
			Renderer.camera.rotate(Vector3.X, -(fGravity[1] * yRotateFactor));
		}

	
}
