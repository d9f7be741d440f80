/*
 * Starts the app by reusing one shared WallpaperScreen, setting the preferences-changed flag so
 * Executor.checkSettings reloads graphics on its next call, loading Config, and rendering once;
 * dispose also releases the shared screen.
 */
package com.obvario.template;

import com.obvario.preferences.Config;
import com.obvario.screens.WallpaperScreen;
import com.badlogic.gdx.Game;

public class Main extends Game {

	public static boolean bPreferencesChanged = false;
	public static WallpaperScreen mainScreen;
	public static float xPixelOffset = 0;

	@Override
	public void create() {
		
		if(mainScreen == null)
			mainScreen = new WallpaperScreen();
		setScreen(mainScreen);
		bPreferencesChanged = true;
		Config.load();
		super.render();
	}

	@Override
	public void dispose() {

	    super.dispose();
		if(mainScreen != null)
			mainScreen.dispose();
		
	}

}
