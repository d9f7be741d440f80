/*
 * Stores an int preference edited with a seek bar whose progress runs from 0 to maxValue -
 * minValue, adding minValue to turn progress into the stored value. onSetInitialValue fills
 * currentValue, onBindView puts it on the bar and the label, and each user move passes through the
 * change listener before it is kept and persisted.
 */
package com.obvario.starturtle.pro;

import android.content.Context;
import android.content.res.TypedArray;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A preference row with a seek bar between the minValue and maxValue attributes; it persists an
 * int and hands Integer values to its change listener.
 */
public class SeekBarPreference extends Preference implements SeekBar.OnSeekBarChangeListener {

	private final int minValue;
	private final int maxValue;
	private int currentValue;
	private TextView valueText;

	public SeekBarPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.com_mnm_seekbarpreference_SeekBarPreference);
		minValue = a.getInt(R.styleable.com_mnm_seekbarpreference_SeekBarPreference_minValue, 0);
		maxValue = a.getInt(R.styleable.com_mnm_seekbarpreference_SeekBarPreference_maxValue, 100);
		a.recycle();
		setLayoutResource(R.layout.seek_bar_preference);
	}

	@Override
	protected Object onGetDefaultValue(TypedArray a, int index) {
		return a.getInt(index, minValue);
	}

	@Override
	protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
		// Either branch persists the value right away, so a default taken from XML is stored even
		// before the user moves the bar.
		currentValue = restorePersistedValue ? getPersistedInt(minValue) : (Integer) defaultValue;
		persistInt(currentValue);
	}

	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		SeekBar seekBar = view.findViewById(R.id.seekBarPrefSeekBar);
		valueText = view.findViewById(R.id.seekBarPrefValue);
		// With minValue 0 and maxValue 10 the bar has max 10, and a current value of 5 sits at
		// progress 5.
		seekBar.setMax(maxValue - minValue);
		seekBar.setProgress(currentValue - minValue);
		seekBar.setOnSeekBarChangeListener(this);
		valueText.setText(String.valueOf(currentValue));
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		if (!fromUser)
			return;
		int value = progress + minValue;
		// A refusing listener leaves currentValue and the stored value unchanged and moves the bar
		// back; with minValue 5, progress 3 would have offered 8.
		if (!callChangeListener(value)) {
			seekBar.setProgress(currentValue - minValue);
			return;
		}
		currentValue = value;
		valueText.setText(String.valueOf(value));
		persistInt(value);
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}
}
