package com.obvario.starturtle.pro;

import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;
import com.obvario.template.Main;

/**
 * The live wallpaper service: each engine's surface runs the libGDX Main game.
 */
public class AndroidLauncher extends AndroidLiveWallpaperService {

	@Override
	public void onCreateApplication() {
		super.onCreateApplication();
		// super runs first; initialize then starts Main as the wallpaper's application.
		initialize(new Main());
	}
}
