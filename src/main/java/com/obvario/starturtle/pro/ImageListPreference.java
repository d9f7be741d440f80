package com.obvario.starturtle.pro;

import android.content.Context;
import android.preference.ListPreference;
import android.util.AttributeSet;

/**
 * The background list row; Preferences shows the chosen background's icon on it.
 */
public class ImageListPreference extends ListPreference {

	/**
	 * Inflating this row from preference XML uses this (Context, AttributeSet) constructor.
	 */
	public ImageListPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
