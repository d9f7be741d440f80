/*
 * Drives the menu and settings screens under Robolectric and checks the intents their buttons
 * start. The first test turns on Robolectric's activity check so that intents nothing resolves are
 * not started. This shows that the wallpaper button falls back to a toast when nothing resolves,
 * and to the chooser once one is registered. The second test clicks six store links twice, first
 * with every intent accepted, then with only a browser for http view intents, and expects the
 * market address to give way to the web one.
 */
package com.obvario.starturtle.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.view.View;
import com.obvario.stubs.WallpaperHost;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The menu sets the live wallpaper; the store links open. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void setWallpaperOpensThePreviewOrTheChooser() {
        PreviewActivity menu = Robolectric.setupActivity(PreviewActivity.class);
        View setWallpaper = menu.findViewById(R.id.btnSetLWP);

        setWallpaper.performClick();
        // getNextStartedActivity removes the intent it returns, so each click's intent is read
        // exactly once.
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", preview.getAction());
        assertEquals(new ComponentName(app.getPackageName(), "com.obvario.starturtle.pro.AndroidLauncher"),
                preview.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));

        // From here on, an intent with no resolving activity is not started, so the preview intent
        // fails and this click starts nothing.
        shadowOf(app).checkActivities(true);
        setWallpaper.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("Could not set wallpaper", ShadowToast.getTextOfLatestToast());

        Intent chooser = new Intent("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
        ResolveInfo picker = new ResolveInfo();
        picker.activityInfo = new android.content.pm.ActivityInfo();
        picker.activityInfo.packageName = "com.example.picker";
        picker.activityInfo.name = "com.example.picker.Chooser";
        // Registering a picker for the chooser action lets the third click fall back to it, while
        // the preview action still has no match.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(chooser, picker);
        setWallpaper.performClick();
        assertEquals(chooser.getAction(), shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(menu.getString(R.string.toastBackgroundSelect) + ": " + menu.getString(R.string.app_name),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void storeLinksOpenTheMarketOrTheWeb() {
        WallpaperHost.start(1080, 1920);
        PreviewActivity menu = Robolectric.setupActivity(PreviewActivity.class);
        Preferences settings = Robolectric.setupActivity(Preferences.class);
        List<Runnable> links = Arrays.asList(
                () -> menu.findViewById(R.id.btnRareApp).performClick(),
                () -> menu.findViewById(R.id.btnGetProVersion).performClick(),
                () -> menu.findViewById(R.id.btnGetOthersLWP).performClick(),
                () -> click(settings.findPreference("keyRateApp")),
                () -> click(settings.findPreference("keyGetSpFree")),
                () -> click(settings.findPreference("keyGetNew")));
        // Buttons sit at indexes 0 to 2 and settings rows at 3 to 5, so pages[i % 3] gives each
        // button the same page as its row; i = 4 reads pages[1].
        String[] pages = {"details?id=com.obvario.starturtle.pro", "details?id=com.obvario.winterlwp.pro",
                "search?q=pub:Northwind+Apps"};

        // Each store prefix is checked against all six links; the market pass runs with no
        // activity check, so every intent is started as built.
        for (String store : new String[] {"market://", "http://play.google.com/store/apps/"}) {
            if (!store.equals("market://")) {
                // no app takes market: addresses, a browser takes the web ones
                shadowOf(app).checkActivities(true);
                ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
                IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
                web.addCategory(Intent.CATEGORY_DEFAULT);
                web.addDataScheme("http");
                shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
                shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
            }
            for (int i = 0; i < links.size(); i++) {
                links.get(i).run();
                Intent opened = shadowOf(app).getNextStartedActivity();
                assertEquals(Intent.ACTION_VIEW, opened.getAction());
                assertEquals(store + pages[i % 3], opened.getDataString());
            }
        }
    }

    /**
     * Invokes the row's click listener directly rather than clicking through the list view.
     */
    private static void click(android.preference.Preference row) {
        row.getOnPreferenceClickListener().onPreferenceClick(row);
    }
}
