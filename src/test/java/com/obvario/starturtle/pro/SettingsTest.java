/*
 * Opens the settings screen while the wallpaper runs and checks that preference changes reach it.
 * The listeners update Config.preferences and raise Main.bPreferencesChanged at once. The next
 * frame clears the flag and applies the new background, star colour, star count and sun setting,
 * and the GPU's sprite count confirms them.
 */
package com.obvario.starturtle.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.widget.SeekBar;
import com.badlogic.gdx.graphics.Color;
import com.obvario.loaders.GraphicLoader;
import com.obvario.preferences.Config;
import com.obvario.stubs.WallpaperHost;
import com.obvario.template.Main;
import com.obvario.workers.Executor;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The settings screen, opened while the wallpaper runs, changes it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private WallpaperHost host;
    private Preferences settings;
    private ImageListPreference background;

    @Before
    public void openSettingsOverTheRunningWallpaper() {
        host = WallpaperHost.start(1080, 1920);
        // One frame is drawn before settings opens, so the wallpaper is already running when the
        // changes arrive.
        host.frame();
        settings = Robolectric.setupActivity(Preferences.class);
        background = (ImageListPreference) settings.findPreference("imageList");
    }

    @Test
    public void changesReachTheRunningWallpaper() {
        // getView binds the row, and binding is what creates the seek bar and sets its range and
        // progress.
        SeekBar stars = settings.findPreference("sbAnimStars")
                .getView(null, settings.getListView()).findViewById(R.id.seekBarPrefSeekBar);
        CheckBoxPreference sun = (CheckBoxPreference) settings.findPreference("cbSun");
        assertEquals(10, stars.getMax());
        assertEquals(5, stars.getProgress());
        assertTrue(sun.isChecked());

        assertTrue(background.getOnPreferenceChangeListener().onPreferenceChange(background, "2"));
        // fromUser must be true, since the preference ignores other progress changes; progress 8
        // ends as 48 stars, against 30 for the default of 5.
        shadowOf(stars).getOnSeekBarChangeListener().onProgressChanged(stars, 8, true);
        assertTrue(sun.getOnPreferenceChangeListener().onPreferenceChange(sun, false));

        assertTrue(Main.bPreferencesChanged);
        assertEquals("2", Config.preferences.getString("imageList"));
        assertEquals(8, Config.preferences.getInteger("sbAnimStars"));
        assertFalse(Config.preferences.getBoolean("cbSun"));

        // Draws the frame that applies the changes and clears the flag.
        host.frame();
        assertFalse(Main.bPreferencesChanged);
        assertEquals("gfx/space_2.png", GraphicLoader.assetManager.getAssetFileName(Executor.tSpace));
        assertEquals(new Color(1f, 0.75f, 0.4f, 0.95f), Executor.sStarLayer1.getColor());
        assertEquals(48, Executor.iAnimationStarsCount);
        // the four layers with their tiles, 48 stars and the turtle's seven parts: no sun
        assertEquals(4 * 9 + 48 + 7, host.gpu.sprites);
    }

    @Test
    public void backgroundRefusesProValuesAndShowsTheIconOfTheValue() {
        Preference.OnPreferenceChangeListener listener = background.getOnPreferenceChangeListener();
        for (int value = 0; value < 4; value++) {
            assertTrue(listener.onPreferenceChange(background, String.valueOf(value)));
            assertEquals("ic_background_" + value,
                    settings.getResources().getResourceEntryName(shadowOf(background.getIcon()).getCreatedFromResId()));
        }

        // The flag is cleared first, so the assertion below shows that the refused value does not
        // raise it.
        Main.bPreferencesChanged = false;
        assertFalse(listener.onPreferenceChange(background, "4"));
        assertEquals(settings.getString(R.string.toastAvailableInPro), ShadowToast.getTextOfLatestToast());
        // The stored value stays at the last one the loop had accepted.
        assertEquals("3", Config.preferences.getString("imageList"));
        assertFalse(Main.bPreferencesChanged);
    }
}
