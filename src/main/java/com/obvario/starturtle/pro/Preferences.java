/*
 * Android settings screen for the wallpaper. It binds the XML preference items to the same
 * "preferences" store that Config opens, keeps Config's static fields in step with each change,
 * and opens store pages from three button items. onPostCreate loads Config, seeds the background
 * list from it and registers this activity as listener. onPreferenceChange copies accepted values
 * into Config, saves them and sets Main.bPreferencesChanged, while onPreferenceClick launches
 * store intents.
 */
package com.obvario.starturtle.pro;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.Toast;

import com.obvario.preferences.Config;
import com.obvario.template.Main;

public class Preferences extends PreferenceActivity implements Preference.OnPreferenceChangeListener, Preference.OnPreferenceClickListener {

	private Intent intent;
	private Uri uri;

	private Preference GetPro;
	private Preference RateApp;             //  preference with intent
	private Preference GetSpFree;           //  preference with intent
	private Preference NewApp;              //  preference with intent
	
	private CheckBoxPreference cbSun;
    private CheckBoxPreference cbStarTurtle;
    private CheckBoxPreference cbStarsBlink;

    private SeekBarPreference sbDiscworldSize;
    private SeekBarPreference sbSunSize;
    private SeekBarPreference sbAnimStars;
    private SeekBarPreference sbStarsSpeed;
    private SeekBarPreference sbCameraSpeed;

  	private ImageListPreference imageList;
	private String sValue;
		
	protected void onPostCreate(Bundle paramBundle) {
		super.onPostCreate(paramBundle);

		// Must come before addPreferencesFromResource so the XML items read and write this named
		// file rather than the default one.
		getPreferenceManager().setSharedPreferencesName("preferences");  //  Will store preferences in "preferences"
		getPreferenceManager().setSharedPreferencesMode(MODE_PRIVATE);  //  Will store preferences in read/write mode

		addPreferencesFromResource(R.xml.preferences);  //  must be here

        Config.load();

        //---Background---
        imageList = (ImageListPreference) findPreference("imageList");
        // Integer.valueOf requires Config.imageList to be a decimal string, and the number is used
        // directly as the entry index, so "2" selects the third entry.
        imageList.setValueIndex(Integer.valueOf(Config.imageList));
        imageList.setSummary(imageList.getEntry());
        selectIcon(imageList, "ic_background_");

        imageList.setOnPreferenceChangeListener(this);


        //---Buttons---
        RateApp = findPreference("keyRateApp");
        RateApp.setOnPreferenceClickListener(this);

        GetSpFree = findPreference("keyGetSpFree");
        GetSpFree.setOnPreferenceClickListener(this);

        NewApp = findPreference("keyGetNew");
        NewApp.setOnPreferenceClickListener(this);
 
		//---SeekBars---
        sbSunSize = (SeekBarPreference) findPreference("sbSunSize");
        sbSunSize.setOnPreferenceChangeListener(this);

        sbAnimStars = (SeekBarPreference) findPreference("sbAnimStars");
        sbAnimStars.setOnPreferenceChangeListener(this);

        sbDiscworldSize = (SeekBarPreference) findPreference("sbDiscworldSize");
        sbDiscworldSize.setOnPreferenceChangeListener(this);

        //---CheckBox---
        cbStarTurtle = (CheckBoxPreference) findPreference("cbStarTurtle");
        cbStarTurtle.setOnPreferenceChangeListener(this);

        cbSun = (CheckBoxPreference) findPreference("cbSun");
        cbSun.setOnPreferenceChangeListener(this);
	}

    private void toastAvailableInPro()
    {
        Toast.makeText(Preferences.this, R.string.toastAvailableInPro, Toast.LENGTH_LONG).show(); //Make a toast
    }

	public boolean onPreferenceChange(Preference preference, Object newValue) {
		boolean bReturn = true;
		
		// Only values "0" to "3" are accepted. Any other value shows the toast and falls through
		// to the chain below, where no branch matches the list, so bReturn becomes false. For
		// example, choosing "4" shows the toast, returns false and leaves the old value in place.
		if (preference == imageList) {
			sValue = newValue.toString();
			/**
			 ======================================
			 *	Make it only available in PRO version:
			 *	Set it available
			 ======================================
			 */
            if (sValue.equals("0") || sValue.equals("1") || sValue.equals("2") || sValue.equals("3"))
			{
                Config.imageList = newValue.toString();
                imageList.setValueIndex(Integer.valueOf(Config.imageList));
                imageList.setSummary(imageList.getEntry());
                selectIcon(imageList, "ic_background_");

                Config.save();
                // Config.save persists the whole settings set, and the flag tells code that reads
                // Main.bPreferencesChanged that the settings differ.
                Main.bPreferencesChanged = true;

				return bReturn;
			}
			/**
			 ======================================
			 *	END  Make it only available in PRO version
			 ======================================
			 */
			toastAvailableInPro();
		}  // END  if (preference == imageList)

		// The casts require the seek bars to deliver an Integer and the check boxes a Boolean; any
		// other type throws ClassCastException.
		if (preference == sbDiscworldSize) {
            Config.sbDiscworldSize = (Integer) newValue;
            Config.save();
            Main.bPreferencesChanged = true;
		} else if (preference == sbSunSize) {
            Config.sbSunSize = (Integer) newValue;
            Config.save();
            Main.bPreferencesChanged = true;
		} else if (preference == sbAnimStars) {
            Config.sbAnimStars = (Integer) newValue;
            Config.save();
            Main.bPreferencesChanged = true;
		} else if (preference == cbStarTurtle) {
            Config.cbStarTurtle = (Boolean) newValue;
            cbStarTurtle.setChecked(Config.cbStarTurtle);
            Config.save();
            Main.bPreferencesChanged = true;
		} else if (preference == cbSun) {
            Config.cbSun = (Boolean) newValue;
            cbSun.setChecked(Config.cbSun);
            Config.save();
            Main.bPreferencesChanged = true;
		} else {
			// Returning false rejects the change, so unknown items and refused list values are not
			// stored.
			bReturn = false;
		}
		
		return bReturn;
	}

	public boolean onPreferenceClick(Preference preference) {
		boolean bReturn = true;

		// Each button first tries the store app's market: scheme. If no activity handles it, the
		// button retries with the matching web address.
		if (preference == RateApp) {
			uri = Uri.parse("market://details?id=com.obvario.starturtle.pro");
			intent = new Intent(Intent.ACTION_VIEW, uri);

			try {
				startActivity(intent);
			} catch(android.content.ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.obvario.starturtle.pro")));
			}
		}
		else if (preference == GetSpFree) {
			uri = Uri.parse("market://details?id=com.obvario.winterlwp.pro");
			intent = new Intent(Intent.ACTION_VIEW, uri);

			try {
				startActivity(intent);
			} catch(android.content.ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.obvario.winterlwp.pro")));
			}
		}
		else if (preference == NewApp) {
			uri = Uri.parse("market://search?q=pub:Northwind+Apps");
			intent = new Intent(Intent.ACTION_VIEW, uri);

			try {
				startActivity(intent);
			} catch(android.content.ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/search?q=pub:Northwind+Apps")));
			}
		}
		else {
			// false tells the framework that this listener did not handle the click.
			bReturn = false;
		}

		return bReturn;
	}

	/**
	 * Builds a drawable name from the prefix and the list's current value, so "ic_background_"
	 * with value "2" gives ic_background_2, and sets that drawable as the item's icon.
	 * getIdentifier returns 0 when no such drawable exists.
	 */
	public void selectIcon(ImageListPreference imageList, String iconName) {
        int imageId = getResources().getIdentifier(iconName+imageList.getValue(), "drawable", getPackageName());
        imageList.setIcon(imageId);
	}
}
