package com.cydevex.islamic.qibladirection.prayer_times;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Thin wrapper over one private preferences file. Callers supply every key, so a getter and its
 * saver must be given the same key string to meet.
 */
public class SharedPrefesPrayerTime {

	private static final String APP_SHARED_PREFS_ID = "Location";
	private SharedPreferences appSharedPrefs;
	private SharedPreferences.Editor prefsEditor;
	
	public SharedPrefesPrayerTime(Context context)
	{
		// Every value, whatever it holds, lives in the file named "Location"; MODE_PRIVATE keeps
		// that file to this app.
		this.appSharedPrefs = context.getSharedPreferences(APP_SHARED_PREFS_ID, Context.MODE_PRIVATE);
		// One editor is kept for the object's life and shared by every saver. Each saver commits
		// right after its put, so no change waits on a later call.
		this.prefsEditor = appSharedPrefs.edit();
	}
	
	// This function for retrieving last latitude value save in shared preference
		public float getLastLatitudePref(String val)
		{
			// Returns 0 when the key has never been saved.
			return appSharedPrefs.getFloat(val, (float) 0);
		}

		// This function for retrieving last longitude value save in shared preference
		public String getLastLongitudePref(String str)
		{
			return appSharedPrefs.contains(str) ? String.valueOf(appSharedPrefs.getFloat(str, (float) 0)) : "";
		}


		// This function for saving last latitude in shared preference
		public void saveLastLatitudePref(String val, float latitude)
		{
			this.prefsEditor.putFloat(val, latitude);
			// commit() writes synchronously and blocks the calling thread until the file is
			// written.
			this.prefsEditor.commit();
		}

	// This function for saving last longitude in shared preference
	public void saveLastLongitudePref(String str, float Longitude)
	{
		this.prefsEditor.putFloat(str, Longitude);
		this.prefsEditor.commit();
	}

		// This function for saving country name in shared preference
		public void saveCountryNamePref(String val, String cntry)
		{
			this.prefsEditor.putString(val, cntry);
			this.prefsEditor.commit();
		}

		// This function for saving city name in shared preference
		public void saveCityNamePref(String val, String city)
		{
			this.prefsEditor.putString(val, city);
			this.prefsEditor.commit();
		}

		// This function for retrieving country name value save in shared preference
		public String getCountryNamePref(String val)
		{
			// Unsaved country and city come back as the placeholder words "Country" and "City",
			// not empty, so callers cannot tell them from a real name by emptiness.
			return appSharedPrefs.getString(val, "Country");
		}

		// This function for retrieving city name value save in shared preference
		public String getCityNamePref(String val)
		{
			return appSharedPrefs.getString(val, "City");
		}
	//This function for check box state
		public void saveCheckBoxSatePref(String chk, Boolean State){
			this.prefsEditor.putBoolean(chk, State);
			this.prefsEditor.commit();
		}

		// for getting check box state
		public Boolean getCheckBoxSatePref(String get){
			 return appSharedPrefs.getBoolean(get,false);
		}

		//saving juristic method
		public void saveJuristicMethodPref(String method, String juristicMethod){
			this.prefsEditor.putString(method, juristicMethod);
			this.prefsEditor.commit();
		}

		//getting juristic method
		public String getJuristicMethodPref(String get){
			// An unsaved juristic method reads as "Shafi".
			return appSharedPrefs.getString(get, "Shafi");
		}

		//saving high latitude option
		public void saveHighLatitudePref(String method, int ratio){
			this.prefsEditor.putInt(method, ratio);
			this.prefsEditor.commit();
		}
		//getting high latitude option
		public int getHighLatitudePref(String get){
			// High-latitude, Hijri correction and dialer values all read as 0 when unsaved.
			return appSharedPrefs.getInt(get, 0);
		}
	//saving hijri date correction
		public void saveHijriCorrectionPref(String method, int pos){
			this.prefsEditor.putInt(method, pos);
			this.prefsEditor.commit();
		}

	// saving qible dialer correction
	public void save_qibladialerPref(String method, int pos){
		this.prefsEditor.putInt(method, pos);
		this.prefsEditor.commit();
	}
	//getting for qible dialer correction
	public int getqibladialerPref(String get){
		return appSharedPrefs.getInt(get, 0);
	}
		//getting for hijri date correction
		public int getHijriCorrectionPref(String get){
			return appSharedPrefs.getInt(get, 0);
		}
	//saving convention type
		public void saveConventionTypePref(String method, String array){
			this.prefsEditor.putString(method, array);
			this.prefsEditor.commit();
		}
		//getting convention type
		public String getConventionTypePref(String get){
			// The default is a comma-separated string of three values. Callers that split it get
			// the same shape from the default as from a saved value.
			return appSharedPrefs.getString(get, "3,16.0,14.0");
		}

	// For updating manual prayer times Fajar
	public void saveManualFajrPref(String get, String max){
		this.prefsEditor.putString(get, max);
		this.prefsEditor.commit();
	}
	// For retrieving manual prayer times Fajar
	public String getManualFajrPref(String get){
		// Manual times default to "0"; so do the other five prayers and the pre-adhan time.
		return appSharedPrefs.getString(get, "0");
	}


	// For updating manual prayer times Sunrise
	public void saveManualSunrisePref(String get, String max){
		this.prefsEditor.putString(get, max);
		this.prefsEditor.commit();
	}
	// For retrieving manual prayer times Sunrise
	public String getManualSunrisePref(String get){
		return appSharedPrefs.getString(get, "0");
	}

	// For updating manual prayer times Duhr
	public void saveManualDuhrPref(String get, String max){
		this.prefsEditor.putString(get, max);
		this.prefsEditor.commit();
	}
	// For retrieving manual prayer times Duhr
	public String getManualDuhrPref(String get){
		return appSharedPrefs.getString(get, "0");
	}

	// For updating manual prayer times Asr
	public void saveManualAsrPref(String get, String max){
		this.prefsEditor.putString(get, max);
		this.prefsEditor.commit();
	}
	// For retrieving manual prayer times Asr
	public String getManualAsrPref(String get){
		return appSharedPrefs.getString(get, "0");
	}

	// For updating manual prayer times Maghrib
	public void saveManualMaghribPref(String get, String max){
		this.prefsEditor.putString(get, max);
		this.prefsEditor.commit();
	}
	// For retrieving manual prayer times Maghrib
	public String getManualMaghribPref(String get){
		return appSharedPrefs.getString(get, "0");
	}

	// For updating manual prayer times Isha
	public void saveManualIshaPref(String get, String max){
		this.prefsEditor.putString(get, max);
		this.prefsEditor.commit();
	}
	// For retrieving manual prayer times Isha
	public String getManualIshaPref(String get){
		return appSharedPrefs.getString(get, "0");
	}

	// For saving sound
	public void saveSoundPref(String get, String max){
		this.prefsEditor.putString(get, max);
		this.prefsEditor.commit();
	}
	// For retrieving sound
	public String getSoundPref(String get){
		return appSharedPrefs.getString(get, "");
	}


	// For retrieving Hijri Dialog state value
	public boolean getHijriDateCheckPref(String val)
	{
		// Unlike most flags here, the Hijri dialog state reads as true when unsaved.
		return appSharedPrefs.getBoolean(val, true);
	}

	// For updating Hijri Dialog state
	public void saveHijriDateCheckPref(String val, boolean latitude)
	{
		this.prefsEditor.putBoolean(val, latitude);
		this.prefsEditor.commit();
	}

	// for saving volume check box state
		public void saveVolumeCheckBoxStatePref(String chk, Boolean State){
			this.prefsEditor.putBoolean(chk, State);
			this.prefsEditor.commit();
		}
	// for getting check box state
	public boolean getVolumeCheckBoxStatePref(String get){
		// The volume check box also reads as true when unsaved.
		return Boolean.valueOf(appSharedPrefs.getBoolean(get,true));
	}

	// for saving six kalma urdu transctiprn check box state
	public void saveSixKalmaurdutranscheckPref(String chk, Boolean State){
		this.prefsEditor.putBoolean(chk, State);
		this.prefsEditor.commit();
	}
	// for getting six kalma urdu transctiprn check box state
		public boolean getSixUrdutranscheckPref(String get){
		return Boolean.valueOf(appSharedPrefs.getBoolean(get,false));
	}

	// for saving six kalma English transctiprn check box state
	public void saveSixKalmaEnglishtranscheckPref(String chk, Boolean State){
		this.prefsEditor.putBoolean(chk, State);
		this.prefsEditor.commit();
	}
	// for getting six kalma English transctiprn check box state
	public boolean getSixEnglishtranscheckPref(String get){
		return Boolean.valueOf(appSharedPrefs.getBoolean(get,false));
	}

	// for saving English transctiprn check box state
	public void saveenglishtranslationcheckPref(String chk, Boolean State){
		this.prefsEditor.putBoolean(chk, State);
		this.prefsEditor.commit();
	}
	// for getting English transctiprn check box state
		public boolean getenglishtranslationcheckPref(String get){
		return Boolean.valueOf(appSharedPrefs.getBoolean(get,false));
	}

	// For saving adhan volume state
	public void saveAdhanVolumeStatePref(String val, String volume)
	{
		prefsEditor.putString(val, volume);
		prefsEditor.commit();
	}

	// For retrieving arrow colour 
	public Integer get_arrow_color(String val)
	{
		// This is a boxed Integer but never null here: an unsaved colour reads as 0.
		return appSharedPrefs.getInt(val, 0);
	}

	// For storing arrow colour
	public void set_arrow_color(String key, int color) {

		this.prefsEditor.putInt(key, color);
		this.prefsEditor.commit();
	}

	//For getting continue dialog check box state
	public Boolean getcountinuePref(String get){
		return appSharedPrefs.getBoolean(get, false);
	}

	// For saving loc dialog check box state
	public void savelocdialogPref(String val, Boolean volume)
	{
		prefsEditor.putBoolean(val, volume);
		prefsEditor.commit();
	}
	// For retrieving loc dialog check box state
	public Boolean getlocdialogPref(String val)
	{
		return appSharedPrefs.getBoolean(val, false);
	}

	//For saving Alaram Viberation

	public void saveAlaramViberationPref(String get, Boolean max){
		this.prefsEditor.putBoolean(get, max);
		this.prefsEditor.commit();
	}
	// For retrieving Alaram Viberation
	public Boolean getAlaramViberationPref(String get){
		return appSharedPrefs.getBoolean(get, false);
	}


	//saving pre-adhan time
	public void savePreAdhanTimePref(String get,String max){
		this.prefsEditor.putString(get, max);
		this.prefsEditor.commit();
	}
	// For retrieving pre-adhan time
	public String getPreAdhanTimePref(String get){
		return appSharedPrefs.getString(get, "0");
	}


}
