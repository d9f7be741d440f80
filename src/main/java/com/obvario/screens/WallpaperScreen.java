package com.obvario.screens;

import com.obvario.workers.Executor;
import com.obvario.workers.Renderer;

/**
 * The wallpaper's only screen: a Renderer over its own Executor.
 */
public class WallpaperScreen extends Renderer {

	/**
	 * Each screen builds its own Executor.
	 */
	public WallpaperScreen() {
		super(new Executor());
	}
}
