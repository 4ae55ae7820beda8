/*
 * Computes one day's six prayer times for a given city and date, shifts them by user settings,
 * finds the next prayer, and separately converts a Gregorian date to a Hijri date string. The
 * constructor reads the juristic method and then runs setPrayerTimedatr. That method configures
 * AppPrayerTime_Qibla, computes two time lists from the city's coordinates and time zone, shifts
 * both by the stored daylight hours, and applies per-prayer manual minutes to the display list
 * only. It then records the index of the next prayer and the AM/PM markers that the getters read.
 * The static location and time fields are shared by all instances, and each computation overwrites
 * them.
 */
package com.cydevex.islamic.qibladirection.prayer_times;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.cydevex.islamic.qibladirection.R;
import com.cydevex.islamic.qibladirection.common.model.CityInfo;
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class PrayerTimingsClassstr_Qibla implements LocationListener 
{

	private LocationManager locationManagerstr;
	private MyPrefs_Qibla myPrefsQibla;
	/**
	 * Static, so the latest setPrayerTimedatr call overwrites it for every instance; it holds the
	 * offset left after removing "GMT" from the city's zone, e.g. "+3" from "GMT+3".
	 */
	public static String timezone_str;
	/**
	 * Static latitude text with exactly four decimals, e.g. "24.4672", formatted with Locale.US so
	 * the separator is always a dot.
	 */
	public static String lati_str;
	public static String longi_str;
	private Location gLocationstr;
	private String mIslamicDate_tr;
	private String[] hijriMonthNames;
	/**
	 * Built by setPrayerTimedatr as a three-letter English weekday, two-digit day and short month
	 * name, e.g. "Mon, 05 Mar".
	 */
	private String currentDate_arr = "";
	/**
	 * Static 12-hour clock text with a trailing space, e.g. "02:05 " for 14:05, taken from the
	 * date passed to setPrayerTimedatr.
	 */
	public static String currentTime_str;
	public static String currentCity;
	public static String currentCounty;
	private Context context;
	private String firka_str = "Shafi";// Either "Shafi" (default)OR"Hanafi"
	private int namazIndex_val = 0; // 0=Fajr, 1=Sunrise, 2=Dhuhr, 3=Asr,
									// 4=Maghrib, 5=Isha

	public static ArrayList<String> getData_arr = new ArrayList<String>();
	public MyCountryList_Qibla countryDatalist;
	private SharedPrefesPrayerTime mysharedPrefesQibla;
	/**
	 * Receives the same next-prayer index as namazIndex_val; both are set together in
	 * setPrayerTimedatr.
	 */
	public int indexOfPrayer_int;
	public static String qibla_str;
	/**
	 * Entries are unpadded "H:M" strings and may hold hours outside 0-23 after shifting. Only
	 * prayerData_str receives ajustTime's per-prayer minutes; both stay null until a computation
	 * reaches getDatePrayerTimes_PT.
	 */
	public ArrayList<String> prayerData_str = null;
	public ArrayList<String> prayerData24_str = null;
	/**
	 * One "AM" or "PM" per entry of prayerData_str, built after all shifts so markers match the
	 * adjusted hours.
	 */
	private ArrayList<String> am_pmList_arr;

	/**
	 * applySettingApp must run before setPrayerTimedatr because it loads firka_str, which selects
	 * the Asr rule there.
	 */
	public PrayerTimingsClassstr_Qibla(Context mContext, Date date,
			CityInfo defaultCity) {
		context = mContext;
		countryDatalist = new MyCountryList_Qibla(mContext);
		mysharedPrefesQibla = new SharedPrefesPrayerTime(mContext);
		myPrefsQibla = new MyPrefs_Qibla(mContext);
		applySettingApp();
		setPrayerTimedatr(date, defaultCity);
	
		mContext.getResources().getStringArray(
				R.array.hijri_months);
	}

	/**
	 * Returns the countdown "HH:MM:SS" from now until prayer index, e.g. target "5:10" at 22:00:30
	 * gives "07:10:00". Any failure, such as a null entry from getPrayerTimes24, is swallowed and
	 * yields "".
	 */
	public String getTimeDifferenceCal(int index) 
	{
		String timeDiff = "";
		try
		{
			Calendar text1 = Calendar.getInstance();
			Calendar text2 = Calendar.getInstance();
			// The 24-hour list never gets ajustTime's corrections, so the stored manual minutes
			// for this index are added here; getManualFajrPref is used as the lookup for every key
			// in manualArraystr.
			String timeTo = addMin_VAL(Integer.parseInt(mysharedPrefesQibla
					.getManualFajrPref(manualArraystr[index])), getPrayerTimes24()[index]);

			text2.set(Calendar.HOUR_OF_DAY,
					Integer.parseInt(timeTo.split(":")[0]));
			text2.set(Calendar.MINUTE, Integer.parseInt(timeTo.split(":")[1]));

			long diff = text2.getTimeInMillis() - text1.getTimeInMillis();

			// A target earlier than now is treated as tomorrow's occurrence, so the difference is
			// never negative after this step.
			if (text1.getTimeInMillis() > text2.getTimeInMillis()) 
			{
				text2.add(Calendar.DAY_OF_MONTH, 1);
				diff = text2.getTimeInMillis() - text1.getTimeInMillis();
			}
			int hours = (int) (diff / (1000 * 60 * 60));

			int minutes = (int) (diff / (1000 * 60)) % 60;

			int sec = (int) (diff / 1000) % 60;
			if (hours >= 0 && minutes >= 0 && sec >= 0) 
			{
				timeDiff = setTF_val(hours) + ":" + setTF_val(minutes) + ":"
						+ setTF_val(sec);
			}
			else 
			{
				timeDiff = "0:0:0";
			}
		}
		catch(Exception ex){}
		return timeDiff;
	}

	/**
	 * Pads values below 10 to two digits, e.g. 7 becomes "07"; 10 and above are unchanged.
	 */
	private String setTF_val(int t) {
		String str = "";
		if (t < 10) {
			str = "0" + t;
		} else {
			str = "" + t;
		}
		return str;
	}

	private String getSystemTime_val() {
		java.util.Calendar calednarText = java.util.Calendar.getInstance();
		java.util.Date currentTime = calednarText.getTime();
		SimpleDateFormat df = new SimpleDateFormat("hh:mm:ss aa");
		return df.format(currentTime);
	}

	/**
	 * Turns "H:M" into today's "hh:mm:ss aa" with seconds zeroed, e.g. "13:5" becomes "01:05:00
	 * PM".
	 */
	private String getNamazTime_val(String namazTime) {
		Calendar notificationTime = Calendar.getInstance();
		notificationTime.set(Calendar.HOUR_OF_DAY,
				Integer.parseInt(namazTime.split(":")[0]));
		notificationTime.set(Calendar.MINUTE,
				Integer.parseInt(namazTime.split(":")[1]));
		notificationTime.set(Calendar.SECOND, 00);
		Date time = notificationTime.getTime();
		SimpleDateFormat df = new SimpleDateFormat("hh:mm:ss aa");
		return df.format(time);
	}

	
	

	/** Function to show settings alert dialog */
	public void showSettingsAlert_val() 
	{
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);

		// Setting Dialog Title
		alertDialog.setTitle("Location Service");

		// Setting Dialog Message
		alertDialog.setMessage("Location service is not enabled. Do you want to go to settings menu?");

		// On pressing Settings button
		alertDialog.setPositiveButton("Settings",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent(
								Settings.ACTION_LOCATION_SOURCE_SETTINGS);
						context.startActivity(intent);
					}
				});

		// on pressing cancel button
		alertDialog.setNegativeButton("Cancel",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) 
					{
						dialog.cancel();
					}
				});

		// Showing Alert Message
		alertDialog.show();
	}


	
	/**
	 * Preference keys in prayer order, so manualArraystr[i] is the correction key for the prayer
	 * at index i of the time lists.
	 */
	private String[] manualArraystr = { "ManualCorrFajr", "ManualCorrSunrise",
			"ManualCorrDuhr", "ManualCorrAsr", "ManualCorrMaghrib",
			"ManualCorrIsha" };

	// this method is used to set the prayer times of
	// the given day
	public void setPrayerTimedatr(Date cDate, CityInfo defaultCity)
	{
		try
		{
			AppPrayerTime_Qibla appPrayerTime = new AppPrayerTime_Qibla(context);
			java.util.Calendar calednarText = java.util.Calendar.getInstance();
			// "kk" gives hours 1-24, so midnight appears as 24, which the %12 step below maps to
			// 12.
			SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd/kk/mm");
	
			String curentDate_str = df.format(cDate);
			String[] cDEtails = curentDate_str.split("/");
			try 
			{
				String dueName = getDayFromDateapp(Integer.parseInt(cDEtails[0]),
						Integer.parseInt(cDEtails[1]),
						Integer.parseInt(cDEtails[2]));
				String monthName = getMonthFromDateapp(
						Integer.parseInt(cDEtails[0]),
						Integer.parseInt(cDEtails[1]),
						Integer.parseInt(cDEtails[2]));
				// E.g. 2024/03/05 gives "Tue, 05 Mar"; the weekday is English, so the first three
				// letters are always the abbreviation.
				currentDate_arr = dueName.substring(0, 3) + ", "
						+ cDEtails[2] + " " + monthName;
				// 14 becomes 2 and then "02"; 12 and 24 both give 0 and are shown as 12.
				int timeH = Integer.parseInt(cDEtails[3]) % 12;
				if (timeH == 0) {
					timeH = 12;
				}
				currentTime_str = setformatapp("" + timeH)
						+ ":" + cDEtails[4] + " ";
	
			} 
			catch (NumberFormatException e) {
				e.printStackTrace();
	
			} catch (ParseException e) {
				e.printStackTrace();
			}
	
			// Only the exact text "Shafi" selects the Shafii Asr rule; any other stored value
			// falls through to Hanafi.
			if (firka_str.equals("Shafi")) // Juristic method for Asr
			{
				appPrayerTime.setAsrJuristic_PT(appPrayerTime.Shafii_PT);
				appPrayerTime.getShafii_PT();
			} else {
				appPrayerTime.setAsrJuristic_PT(appPrayerTime.Hanafi_PT);
				appPrayerTime.getHanafi_PT();
			}
	
			// Calculation method and adjusting method for higher latitudes
			calculasMethod_pt(appPrayerTime);
			setHighLatitude_val(appPrayerTime);
	
			// Seven zero offsets, so tune_PT applies no per-time tuning.
			int[] offsets = { 0, 0, 0, 0, 0, 0, 0 };
	
			appPrayerTime.tune_PT(offsets);
	
			// Because "%.4f" always writes a dot, adjustLatitude_val and adjustLongitude_val take
			// their parse-as-is branch for these values.
			lati_str=String.format(Locale.US, "%.4f",Double.valueOf(defaultCity.getLatitude()));
			longi_str=String.format(Locale.US, "%.4f",Double.valueOf(defaultCity.getLongitude()) );
			
			// E.g. "GMT+5.5" becomes "+5.5", which Double.parseDouble below reads as 5.5.
			timezone_str=defaultCity.getTimeGone().replace("GMT", "");
			Log.e("TAG-LOC-KEYS",lati_str+" "+longi_str+" "+timezone_str);
	
			
			Log.e("TAG-LOC-KEYS-1",lati_str+" "+longi_str+" "+timezone_str);
			prayerData_str = appPrayerTime.getDatePrayerTimes_PT(
					Integer.parseInt(cDEtails[0]),
					Integer.parseInt(cDEtails[1]),
					Integer.parseInt(cDEtails[2]), adjustLatitude_val(lati_str),
					adjustLongitude_val(longi_str),
					Double.parseDouble(timezone_str));
	
			// Computed with the same arguments as prayerData_str; from here on only prayerData_str
			// receives the manual corrections.
			prayerData24_str = appPrayerTime.getDatePrayerTimes_PT(
					Integer.parseInt(cDEtails[0]),
					Integer.parseInt(cDEtails[1]),
					Integer.parseInt(cDEtails[2]), adjustLatitude_val(lati_str),
					adjustLongitude_val(longi_str),
					Double.parseDouble(timezone_str));
			Log.d("Prayer Data", "" + prayerData_str);
			// Drops the entry second from the end in both lists; the rest of the class reads the
			// first six entries as Fajr, Sunrise, Dhuhr, Asr, Maghrib and Isha.
			prayerData_str.remove(prayerData_str.size() - 2);
			prayerData24_str.remove(prayerData24_str.size() - 2); 
			// Order matters: both lists are shifted first, then manual minutes go into the display
			// list, then the next prayer and AM/PM markers are derived from the final values.
			applyDayNightSetting();
			ajustTime();
			// Passes the raw "kk" hour and minute of the given date, not the wall clock, so the
			// next prayer is relative to cDate's time.
			String timeap = getTimeDiffApp(prayerData_str,
					Integer.parseInt(cDEtails[3]),
					Integer.parseInt(cDEtails[4]), "");
			String[] timeText1 = timeap.split(":");
			// getTimeDiffApp returns "hours:minutes:index", and the third field is the list index
			// of the next prayer.
			indexOfPrayer_int = Integer.parseInt(timeText1[2]);
			namazIndex_val = Integer.parseInt(timeText1[2]);
			am_pmList_arr = setrrtimeFormat(prayerData_str);
		}
		catch(Exception e){}
	}

	// index of the upcoming prayer
	public int getNamazIndex_val() {
		return namazIndex_val;
	}

	/**
	 * Stored choices 0, 1 and 2 select angle-based, midnight and one-seventh rules; any other
	 * value leaves AppPrayerTime_Qibla's own setting.
	 */
	private void setHighLatitude_val(AppPrayerTime_Qibla appPrayerTime) 
	{
		String method = "HighLatitude";
		int mValue = mysharedPrefesQibla.getHighLatitudePref(method);
		if (mValue == 0) {
			appPrayerTime.setAdjustHighLats_PT(appPrayerTime.AngleBased_PT);
		}
		if (mValue == 1) {
			appPrayerTime.setAdjustHighLats_PT(appPrayerTime.MidNight_PT);
		}
		if (mValue == 2) {
			appPrayerTime.setAdjustHighLats_PT(appPrayerTime.OneSeventh_PT);
		}
	}

	/**
	 * Marks each "H:M" entry PM when its hour is 12 or more, so "13:5" is PM and "24:10" is also
	 * PM. On a parse failure it returns the markers built so far.
	 */
	public static ArrayList<String> setrrtimeFormat(ArrayList<String> currentTime) 
	{
		ArrayList<String> amppList = new ArrayList<String>();
		try
		{
			for (int i = 0; i < currentTime.size(); i++) 
			{
				String timeH = currentTime.get(i);
				String[] timeArr = timeH.split(":");
				int hour = Integer.parseInt(timeArr[0]);
				if (hour >= 12) {
					amppList.add("PM");
	
				} else {
					amppList.add("AM");
				}
	
			}
		}
		catch(Exception e){}
		return amppList;
	}

	/**
	 * Converts "H:M" to a 12-hour "hh:mm", e.g. "13:5" to "01:05" and "0:30" to "12:30"; on
	 * failure it returns "00:00".
	 */
	private String setTimeFormatapp(String currentTime) 
	{
		
		String timeF = "00:00";
		try
		{
			String[] timeArr = currentTime.split(":");
			int hour = Integer.parseInt(timeArr[0]) % 12;
			if (hour == 0) {
				hour = 12;
			}
			timeF = setformatapp("" + hour) + ":" + setformatapp(timeArr[1]);
		}
		catch(Exception e){}
		return timeF;
	}

	/**
	 * Pads only one-character numbers, so "5" becomes "05" while "05" and "12" are unchanged;
	 * non-numeric text throws NumberFormatException.
	 */
	private static String setformatapp(String tett) {
		String pp = "" + tett;
		if (Integer.parseInt(tett) < 10 && tett.length() == 1) {
			pp = "0" + tett;
		}
		return pp;
	}

	/**
	 * A method to get the day of week based on the given day, month, year
	 * values
	 * 
	 * @param day
	 *            the given day
	 * @param month
	 *            the given month
	 * @param year
	 *            the given year
	 * @return a String which represents the day of week
	 * @throws ParseException
	 */
	public String getDayFromDateapp(int year, int month, int day)
			throws ParseException {
		String inputDate = String.format(Locale.US, "%d-%d-%d", year, month,
				day);
		SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d");
		Date d = f.parse(inputDate);
		// Locale.ENGLISH fixes the weekday name regardless of device language, which the caller's
		// substring(0,3) relies on.
		SimpleDateFormat ff = new SimpleDateFormat("EEEE", Locale.ENGLISH);
		String weekday = ff.format(d); // Monday

		SimpleDateFormat ff1 = new SimpleDateFormat("MMM");
		String month1 = ff1.format(d);
		return weekday;

	}

	public String getMonthFromDateapp(int year, int month, int day)
			throws ParseException {
		String inputDate = String.format(Locale.US, "%d-%d-%d", year, month,
				day);
		SimpleDateFormat f = new SimpleDateFormat("yyyy-M-d");
		Date d = f.parse(inputDate);
		// Uses the device's default locale, so the short month name follows the user's language.
		SimpleDateFormat ff1 = new SimpleDateFormat("MMM");
		String month1 = ff1.format(d);
		return month1;
	}

	/**
	 * Text with a dot is parsed as is; text without one is read as degrees scaled by 10000, e.g.
	 * "245000" gives 24.5.
	 */
	public Double adjustLatitude_val(String lati) {
		Double value = Double.parseDouble(lati);
		if (lati.contains(".")) {
			return Double.parseDouble(lati);
		} else
			return value / 10000;
	}

	public Double adjustLongitude_val(String longi) {
		Double value = Double.parseDouble(longi);
		if (longi.contains(".")) {
			return Double.parseDouble(longi);
		} else
			return value / 10000;
	}

	/**
	 * Uses the first comma-separated field of the stored convention key, e.g. "3,..." selects
	 * MWL_PT. Because the comparisons are exact, at most one branch matches, and an unknown value
	 * leaves the previous method.
	 */
	public void calculasMethod_pt(AppPrayerTime_Qibla appPrayerTime) 
	{
		String convention = "";

		String settings = SettingsPreferences.INSTANCE.fetchConventionModel(context).getFormatKey();
		Log.e("QIBLA-TAG", "PRAYER-CONVENTION-convention:" + settings);
		convention = settings.split(",")[0];


		if (convention.equals("4")) {
			appPrayerTime.setCalcMethod_PT(appPrayerTime.Makkah_PT);
		}
		if (convention.equals("1")) {
			appPrayerTime.setCalcMethod_PT(appPrayerTime.Karachi_PT);
		}
		if (convention.equals("3")) {
			appPrayerTime.setCalcMethod_PT(appPrayerTime.MWL_PT);
		}
		if (convention.equals("5")) {
			appPrayerTime.setCalcMethod_PT(appPrayerTime.Egypt_PT);
		}
		if (convention.equals("2")) {
			appPrayerTime.setCalcMethod_PT(appPrayerTime.ISNA_PT);
		}
		if (convention.equals("0")) {
			appPrayerTime.setCalcMethod_PT(appPrayerTime.Custom_PT);
		}
		if (convention.equals("6")) {
			appPrayerTime.setCalcMethod_PT(appPrayerTime.Tehran_PT);
		}
		if (convention.equals("7")) {
			appPrayerTime.setCalcMethod_PT(appPrayerTime.UOIF_PT);
		}

		if (convention.equals("9")) {
			appPrayerTime.setCalcMethod_PT(appPrayerTime.FIAI_PT);

		}

		if (convention.equals("10")) {
			appPrayerTime.setCalcMethod_PT(appPrayerTime.LUIPT_PT);

		}



		if (convention.equals("8")) {
			appPrayerTime.setCalcMethod_PT(appPrayerTime.Jafari_PT);
		}
	}

	/**
	 * Reads a whole number of hours under "DayLight" and adds it as minutes to every entry of both
	 * lists, e.g. 1 turns "5:30" into "6:30".
	 */
	public void applyDayNightSetting() {
		String method = "DayLight";
		int mValue = mysharedPrefesQibla.getHighLatitudePref(method); // hours
		mValue = mValue * 60;

		for (int i = 0; i < prayerData_str.size(); i++) 
		{
			// Inserting at i and then removing i+1 replaces the entry in place, so the list size
			// and loop bound stay the same.
			prayerData_str.add(i,
					addMin_VAL(mValue, prayerData_str.get(i)));
			prayerData_str.remove(i + 1);
	
			prayerData24_str.add(i,
					addMin_VAL(mValue, prayerData24_str.get(i)));
			prayerData24_str.remove(i + 1);
		}
	}

	/**
	 * Adds each prayer's stored minute correction to the first six entries of prayerData_str only.
	 * A non-numeric preference throws NumberFormatException, which setPrayerTimedatr swallows.
	 */
	public void ajustTime() {
		// ----------- Adjustment -------------------

		int manualFajr = Integer.parseInt(mysharedPrefesQibla
				.getManualFajrPref("ManualCorrFajr"));
		int manualSunrise = Integer.parseInt(mysharedPrefesQibla
				.getManualSunrisePref("ManualCorrSunrise"));
		int manualDuhr = Integer.parseInt(mysharedPrefesQibla
				.getManualDuhrPref("ManualCorrDuhr"));
		int manualAsr = Integer.parseInt(mysharedPrefesQibla
				.getManualAsrPref("ManualCorrAsr"));
		int manualMaghrib = Integer.parseInt(mysharedPrefesQibla
				.getManualMaghribPref("ManualCorrMaghrib"));
		int manualIsha = Integer.parseInt(mysharedPrefesQibla
				.getManualIshaPref("ManualCorrIsha"));
		// ----- Adjusting Time ------
		prayerData_str.add(0, addMin_VAL(manualFajr, prayerData_str.get(0))); // Fajr
		// Each add at k followed by remove(k+1) replaces entry k with its corrected time without
		// moving the others.
		prayerData_str.remove(1);
		prayerData_str.add(1, addMin_VAL(manualSunrise, prayerData_str.get(1))); // Sunrise
		prayerData_str.remove(2);
		prayerData_str.add(2, addMin_VAL(manualDuhr, prayerData_str.get(2))); // Duhur
		prayerData_str.remove(3);
		prayerData_str.add(3, addMin_VAL(manualAsr, prayerData_str.get(3))); // Asr
		prayerData_str.remove(4);
		prayerData_str.add(4, addMin_VAL(manualMaghrib, prayerData_str.get(4))); // Maghrib
		prayerData_str.remove(5);
		prayerData_str.add(5, addMin_VAL(manualIsha, prayerData_str.get(5))); // Isha
		prayerData_str.remove(6);

	}

	
	/**
	 * Adds minutes to an "H:M" time without wrapping past midnight and returns it unpadded, e.g.
	 * "23:50" plus 20 gives "24:10". Hours can therefore exceed 23 or go below 0.
	 */
	public static String addMin_VAL(int minToadd, String midText) 
	{
		String[] cTime = midText.split(":");
		int hh = Integer.parseInt(cTime[0]);
		int mm = Integer.parseInt(cTime[1]);
		mm += minToadd;
		if (mm >= 60) {
			hh += (mm / 60);
			mm = mm % 60;
		}
		// Borrows whole hours for a negative total, e.g. "5:10" minus 20 gives mm -10, hh 4 and mm
		// 50, so the result is "4:50".
		if (mm < 0) {
			hh += (((mm + 1) / 60) - 1);
			mm = (mm % 60 + 60) % 60;
		}
		String time = hh + ":" + mm;
		return time;
	}

	/**
	 * Adds 12 to the hour for every index above 1, e.g. "3:15" at index 3 becomes "15:15"; indexes
	 * 0 and 1 are returned unchanged apart from dropping padding.
	 */
	public String set24HourFormateTime(String currentTime, int prayerIndex) 
	{
		String[] timeArr = currentTime.split(":");
		int hour = Integer.parseInt(timeArr[0]);
		int Min = Integer.parseInt(timeArr[1]);
		if (prayerIndex > 1) {
			hour += 12;
		}
		return hour + ":" + Min;
	}

	/**
	 * Scans prayerList in order and returns "hours:minutes:index" for the first entry not yet
	 * passed relative to hour:min. For example, at 13:40 with Asr "15:20" at index 3 it returns
	 * "1:40:3".
	 */
	public static String getTimeDiffApp(ArrayList<String> prayerList, int hour,
			int min, String am) 
	{
		String text2 = prayerList.get(1);
		
		String[] timeText2=text2.split(" ");
		ArrayList<String> timeItemList = new ArrayList<String>();
		String[] timeTextSplit1 = null;
		int hprayer = 0;
		int hnow = 0;

		// Parsing through Date and formatting with "HH" and "mm" yields zero-padded 24-hour values
		// for the comparisons below.
		Date d = new Date("12/12/11 " + hour + ":" + min + ":00 ");

		SimpleDateFormat HourFormat = new SimpleDateFormat("HH");
		String hourText1 = HourFormat.format(d);
		SimpleDateFormat HourFormat1 = new SimpleDateFormat("mm");
		String mintext = HourFormat1.format(d);
		for (int i = 0; i < prayerList.size(); i++) 
		{
			String text1 = prayerList.get(i);
			timeTextSplit1 = text1.split(":");
			hprayer = Integer.parseInt(timeTextSplit1[0]);
			hnow = Integer.parseInt(hourText1);
			if (hprayer >= hnow) {
				String hds = "";
				String mds = "";
				hds = (Integer.parseInt(timeTextSplit1[0]) - Integer
						.parseInt(hourText1)) + "";
				// When the prayer's minute is earlier, an hour is borrowed, e.g. 13:40 to 15:20
				// gives hds 1 and mds 20+20=40.
				if (Integer.parseInt(timeTextSplit1[1]) < Integer.parseInt(mintext)) 
				{
					int val = 60 - Integer.parseInt(mintext);
					if (Integer.parseInt(hds) > 0) {
						hds = (Integer.parseInt(hds) - 1) + "";
						mds = val
								+ Integer.parseInt(timeTextSplit1[1]) + "";
					} else {
						// this prayer has already passed
						mds = (Integer.parseInt(mintext) - Integer
								.parseInt(timeTextSplit1[1])) + "";
						// Same hour with an earlier minute means the prayer has passed, so no
						// entry is recorded for it.
						continue;
					}

				} else {
					mds = (Integer.parseInt(timeTextSplit1[1]) - Integer
							.parseInt(mintext)) + "";
				}
				timeItemList.add(hds + ":" + mds + ":" + i);
			}
		}

		// Reached when every entry is before the given time.
		if (timeItemList.size() < 1) 
		{
			
			// After 18:00 it counts to the first entry tomorrow, e.g. 22:30 to Fajr "5:10" gives
			// 2+5=7 hours, borrowed to "6:40:0".
			if(hnow>18)
			{
				// all prayers passed: time until the next day's first prayer
				String text3 =prayerList.get(0);
				String[] timeTextSplit2 = text3.split(":");
				int hprayerLast = Integer.parseInt(timeTextSplit2[0]);
				String hdss = "";
				String mdss = "";
				hdss = ((24 - Integer.parseInt(hourText1)) + hprayerLast) + "";
				if (Integer.parseInt(timeTextSplit2[1]) < Integer.parseInt(mintext)) 
				{
					int val = 60 - Integer.parseInt(mintext);
					
						hdss = (Integer.parseInt(hdss) - 1) + "";
						mdss = val
								+ Integer.parseInt(timeTextSplit2[1]) + "";
					
				} else
				{
					mdss = (Integer.parseInt(timeTextSplit2[1]) - Integer
							.parseInt(mintext)) + "";
				}
				timeItemList.add(hdss + ":" + mdss + ":0");
			}
			else {

				// Otherwise it uses the hour and minute of the last entry scanned, taking hnow
				// minus that hour, and still reports index 0.
				String hdss = "";
				String mdss = "";
				hdss = (hnow - hprayer) + "";
				if (Integer.parseInt(timeTextSplit1[1]) < Integer
						.parseInt(mintext)) {
					int val = 60 - Integer.parseInt(mintext);
					hdss = (Integer.parseInt(hdss) - 1) + "";
					mdss = val
							+ Integer.parseInt(timeTextSplit1[1]) + "";
				} else {
					mdss = (Integer.parseInt(timeTextSplit1[1]) - Integer
							.parseInt(mintext)) + "";
				}
				timeItemList.add(hdss + ":" + mdss + ":0");
			}
		}
		// Entries were added in list order, so the first one is the earliest-indexed upcoming
		// prayer.
		return timeItemList.get(0);
	}

	/**
	 * Loads the stored juristic method into firka_str, which setPrayerTimedatr reads on each
	 * computation.
	 */
	public void applySettingApp() 
	{
		firka_str = SettingsPreferences.INSTANCE.getJuristicMethod(context);
		Log.e("PRAYER-TAG", "juristics:" + firka_str);
	}

	/**
	 * Returns six 12-hour strings such as "01:05 PM", or six "N/A" values when fewer than six
	 * times are available.
	 */
	public String[] getPrayerTimesApp() 
	{
		String[] times = new String[6];
		if (prayerData_str != null && prayerData_str.size() >= 6)
		{
			for (int i = 0; i < 6; i++)
			{
				String timeFormatted = setTimeFormatapp(prayerData_str.get(i));
				times[i] = timeFormatted + " " + am_pmList_arr.get(i);
			}
		} else 
		{
			// Handle the situation when prayerData_str is null or has fewer elements
			Arrays.fill(times, "N/A");
		}
		return times;
	}

	/**
	 * Copies up to six raw "H:M" entries; slots without data remain null, and all six stay null
	 * when the list was never computed.
	 */
	public String[] getPrayerTimes24() 
	{
		String[] times = new String[6];
		if (prayerData24_str != null)
		{
			for (int i = 0; i < Math.min(6, prayerData24_str.size()); i++)
			{
				times[i] = prayerData24_str.get(i);
			}
		}
		return times;
	}

	/**
	 * Null until setIslamicDate or getIslamicTime_All has run.
	 */
	public String getIslamicDate() 
	{
		return mIslamicDate_tr;
	}

	/**
	 * The deprecated Date getters count years from 1900 and months from 0, hence the +1900 and +1
	 * adjustments.
	 */
	public void setIslamicDate(Date currentCal_dt) 
	{
		int year = currentCal_dt.getYear() + 1900;
		int mnth = currentCal_dt.getMonth() + 1;
		int day = currentCal_dt.getDate();
		getIslamicTime_All(year, mnth, day);

	}

	public String getCurrentDate_arr() 
	{
		return currentDate_arr;
	}

	public String getCurrentTime() 
	{
		return currentTime_str;
	}
	
	
	public int getSelectedPrayerIndex_val(){
		return indexOfPrayer_int;
		}

	// converts the given Gregorian date (with the user's Hijri correction) to a Hijri date
	public void getIslamicTime_All(int year, int mnth, int day)
	{
		String method="HijriCorrection";
		
		String currnetMonth_str="";
		String currentYear_str="";
		String currentdate_str="";
		
		// The stored correction only adds to the day, and mhDay appears in jd as a plain addend,
		// so a day number past the month's end still moves the result forward correctly.
		int mhDay = day + mysharedPrefesQibla.getHijriCorrectionPref(method);
		// Dates before 15 October 1582, judged with the corrected day, use the first day-count
		// formula; later dates use the second.
		if((year < 1582) || ((year == 1582) && (mnth < 10)) || ((year == 1582) && (mnth == 10) && (mhDay <= 14)) )
		{
			  int jd = (367 * year) -((7 * (year + 5001 + ((mnth - 9)/7)))/4) + ((275*mnth)/9) + mhDay + 1729777;
		 
		      int l = jd - 1948440 + 10632;
		      int n = (int) ((l - 1)/10631);
		      l = l- 10631 * n + 354;
		      int j = ((10985 - l)/5316) * ((50 * l)/17719) + (l / 5670) * ((43*l)/15238);
		      l = l - ((30 - j)/15) * ((17719 * j)/50) - (j/16) * (15238*j/43) + 29;
		      int hMonth = (24 * l)/709;
		      int hDay = l - (709 * hMonth)/24;
		      int hYear = 30 * n + j - 30;
		      currnetMonth_str= "" + hMonth;
			  currentYear_str=""+ hYear;
			  currentdate_str = currentdate_str + hDay;
		 
		}
		else
		{
			  int jd = ((1461 * (year + 4800 + ((mnth - 14)/12)))/4) + ((367*(mnth - 2 - 12* ((mnth - 14)/12)))/12) - ((3*(((year + 4900 + ((mnth - 14)/12))/100)))/4) + mhDay - 32075;
		      int l = jd - 1948440 + 10632;
		      int n = (l - 1)/10631;
		      l = l- 10631 * n + 354;
		      int j = ((10985 - l)/5316) * ((50 * l)/17719) + (l / 5670) * ((43*l)/15238);
		      l = l - ((30 - j)/15) * ((17719 * j)/50) - (j/16) * (15238*j/43) + 29;
		      int hMonth = (24 * l)/709;
		      int hDay = l - (709 * hMonth)/24;
		      int hYear = 30 * n + j - 30;
		      currnetMonth_str= "" + hMonth;
			  currentYear_str=""+ hYear;
			  currentdate_str = currentdate_str + hDay;
		}

        // The month names are loaded once and cached; hMonth runs from 1, so hMonth 9 reads
        // hijriMonthNames[8].
        if (this.hijriMonthNames == null)
        {
            this.hijriMonthNames = context.getResources().getStringArray(R.array.hijri_months);
        }
        mIslamicDate_tr = currentdate_str + " " + hijriMonthNames[Integer.parseInt(currnetMonth_str) - 1] + " " + currentYear_str;

		
	}

	/**
	 * The location callbacks do nothing; coordinates come only from the CityInfo passed to
	 * setPrayerTimedatr.
	 */
	@Override
	public void onLocationChanged(Location arg0) {
		
	}

	@Override
	public void onProviderDisabled(String arg0) {
		
	}

	@Override
	public void onProviderEnabled(String arg0) {
		
	}

	@Override
	public void onStatusChanged(String arg0, int arg1, Bundle arg2) {
		
	};
}
