/*
 * Loads every image the scene draws through one libGDX AssetManager and hands the results to
 * static fields on Executor. load blocks until the atlas and seven textures are in memory, then
 * createTextures copies the textures out and createSptites wraps the star layers and named atlas
 * regions in sprites. That order is needed because the star sprites read the texture fields.
 * dispose frees everything the manager loaded.
 */
package com.obvario.loaders;

import com.obvario.workers.Executor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

/*
 * Texture loading and working
 */

public class GraphicLoader {

	public static AssetManager assetManager;
	public static TextureAtlas textureAtlas;
	
		
	public static void load()
	{
		assetManager = new AssetManager();
		
		/* Load Images
		 */		
		assetManager.load("gfx/discworld.atlas", TextureAtlas.class);
		
		assetManager.load("gfx/sun_1_1024_1536.png", Texture.class);
		assetManager.load("gfx/disc_1_1920_1760.png", Texture.class);
		assetManager.load("gfx/star_bright.png", Texture.class);
		assetManager.load("gfx/tortoise_eye.png", Texture.class);
		assetManager.load("gfx/stars_layer_0_0.png", Texture.class);
		assetManager.load("gfx/stars_layer_1_1.png", Texture.class);
		assetManager.load("gfx/stars_layer_2_0.png", Texture.class);
				
		// Blocks the calling thread until every queued asset has loaded, so the get calls below
		// find them; get throws for an asset that is still pending.
		assetManager.finishLoading();
        
		textureAtlas = assetManager.get("gfx/discworld.atlas");
		createTextures();
		
		// Sprites
		createSptites();
	}
	
	/**
	 * Must run after createTextures, because the three star sprites take Executor.tStarLayer1 to
	 * tStarLayer3, which createTextures assigns.
	 */
	public static void createSptites()
	{
		Executor.sStarLayer1 = new Sprite(Executor.tStarLayer1);
		Executor.sStarLayer2 = new Sprite(Executor.tStarLayer2);
		Executor.sStarLayer3 = new Sprite(Executor.tStarLayer3);
		Executor.sTortoise = new Sprite(textureAtlas.findRegion("tortoise"));
		Executor.sPlavnik0 = new Sprite(textureAtlas.findRegion("plavnik_0"));
		Executor.sPlavnik1 = new Sprite(textureAtlas.findRegion("plavnik_1"));
		Executor.sPlavnik2 = new Sprite(textureAtlas.findRegion("plavnik_2"));
		Executor.sPlavnik3 = new Sprite(textureAtlas.findRegion("plavnik_3"));
	}
	
	public static void createTextures()
	{	
		Executor.tSun = assetManager.get("gfx/sun_1_1024_1536.png");
		Executor.tDisc = assetManager.get("gfx/disc_1_1920_1760.png");
		Executor.tEye = assetManager.get("gfx/tortoise_eye.png");
		
		Executor.tStarBright = assetManager.get("gfx/star_bright.png");
		Executor.tStarLayer1 = assetManager.get("gfx/stars_layer_0_0.png");
		Executor.tStarLayer2 = assetManager.get("gfx/stars_layer_1_1.png");
		Executor.tStarLayer3 = assetManager.get("gfx/stars_layer_2_0.png");		
	}

	/**
	 * Releases all assets the manager loaded, so the textures and atlas held through Executor must
	 * not be drawn afterwards. A call before load fails because assetManager is still null.
	 */
	public static void dispose()
	{
		assetManager.dispose();
	}
}
