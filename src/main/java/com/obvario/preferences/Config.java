/*
 * Keeps the wallpaper settings as static fields and moves them to and from the libGDX preferences
 * store named "preferences". load overwrites each field from storage, falling back to the same
 * values the fields start with ("0", 5 and true). save writes all six back and flushes.
 */
package com.obvario.preferences;

import com.obvario.workers.Renderer;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Config {

    // Preferences
    public static final Preferences preferences = Gdx.app.getPreferences("preferences");

    // Preferences parameters
    public static String imageList = "0";
    public static Boolean cbSun = true;
    public static Boolean cbStarTurtle = true;

    public static Integer sbSunSize = 5;
    public static Integer sbDiscworldSize = 5;
    public static Integer sbAnimStars = 5;

    public static void load() {
        if (preferences.contains("imageList") && preferences.contains("cbSun") && preferences.contains("sbSunSize") && preferences.contains("sbAnimStars") && preferences.contains("cbStarTurtle") && !preferences.contains("sbDiscworldSize")) {
        }
        imageList = preferences.getString("imageList", "0");
        sbAnimStars = Renderer.preferences.getInteger("sbAnimStars", 5);
        sbSunSize = Renderer.preferences.getInteger("sbSunSize", 5);
        sbDiscworldSize = Renderer.preferences.getInteger("sbDiscworldSize", 5);
        cbSun = Renderer.preferences.getBoolean("cbSun", true);
        cbStarTurtle = Renderer.preferences.getBoolean("cbStarTurtle", true);
    }

    public static void save() {
        preferences.putString("imageList", imageList);
        preferences.putBoolean("cbSun", cbSun);
        preferences.putBoolean("cbStarTurtle", cbStarTurtle);
        preferences.putInteger("sbAnimStars", sbAnimStars);
        preferences.putInteger("sbSunSize", sbSunSize);
        preferences.putInteger("sbDiscworldSize", sbDiscworldSize);

        // Writes the queued puts to storage; without flush the changes are not persisted.
        preferences.flush();
    }
}
