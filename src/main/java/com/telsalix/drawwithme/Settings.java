/*
 * Builds the preference screen in code: a list preference stored under the key "theme" and a check
 * box stored under "use_sound", which is off until set. SettingsTest looks both up by these key
 * strings, so renaming a key detaches the stored value from what the test and other readers
 * expect.
 */
package com.telsalix.drawwithme;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

/**
 * The theme and sound settings, kept in the default shared preferences.
 */
public class Settings extends PreferenceActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(this);
		
		ListPreference theme = new ListPreference(this);
		theme.setKey("theme");
		theme.setTitle(R.string.pref_theme_dialog_title);
		theme.setDialogTitle(R.string.pref_theme_dialog_title);
		theme.setEntries(R.array.theme_names);
		// Entries and entry values are parallel arrays; the stored value is the entry value as a
		// string, such as "0" or "1" in SettingsTest.
		theme.setEntryValues(R.array.theme_values);
		screen.addPreference(theme);
		
		CheckBoxPreference sound = new CheckBoxPreference(this);
		sound.setKey("use_sound");
		sound.setTitle(R.string.sound_pref_title);
		sound.setSummary(R.string.sound_pref_text);
		sound.setDefaultValue(false);
		screen.addPreference(sound);
		
		setPreferenceScreen(screen);
	}
}
