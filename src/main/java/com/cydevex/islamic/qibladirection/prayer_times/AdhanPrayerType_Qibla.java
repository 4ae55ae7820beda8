/*
 * Looks up the saved adhan choice for one prayer, opening the preferences file on every call
 * instead of holding it.
 */
package com.cydevex.islamic.qibladirection.prayer_times;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the adhan choice saved per prayer by PrayerTimeAdhanActivity. The values live in the
 * private preferences file "PRAYER_TIME_ADHAN", as strings keyed by the prayer name ("Fajr",
 * "Sunrise", "Duhr", "Asr", "Maghrib", "Isha"), each holding the row tag "0" to "13".
 */
public class AdhanPrayerType_Qibla {

	private static final String ADHAN_PREFS_ID = "PRAYER_TIME_ADHAN";
	private Context context;

	public AdhanPrayerType_Qibla(Context context)
	{
		this.context = context;
	}

	/**
	 * Returns the tag stored for prayerName, or defaultTag when nothing is stored.
	 */
	public String getAdhanPrayerType(String prayerName, String defaultTag)
	{
		SharedPreferences adhanPrefs = context.getSharedPreferences(
				ADHAN_PREFS_ID, Context.MODE_PRIVATE);
		// defaultTag comes back only when the key is absent; a key that holds a non-string value
		// makes getString throw ClassCastException.
		return adhanPrefs.getString(prayerName, defaultTag);
	}
}
