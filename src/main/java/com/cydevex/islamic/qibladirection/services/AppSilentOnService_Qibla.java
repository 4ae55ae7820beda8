/*
 * Switches the phone to vibrate a set number of minutes before a prayer, and re-arms itself for
 * that prayer. The flow matches the silent-off receiver, but it subtracts the auto-silent-before
 * minutes, uses request code pos+6666 and sets exact alarms. The ringer only changes when
 * notification-policy access is already granted; nothing here asks the user for it.
 * scheduleAutoSilentAlarmAdhan loads the city and prayer times itself when called on an instance
 * that onReceive hasn't filled.
 */
package com.cydevex.islamic.qibladirection.services;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;

import com.cydevex.islamic.qibladirection.common.model.CityInfo;
import com.cydevex.islamic.qibladirection.data_stores.AppSharePreferenceKt;
import com.cydevex.islamic.qibladirection.data_stores.SettingsPreferences;
import com.cydevex.islamic.qibladirection.prayer_times.PrayerTimingsClassstr_Qibla;

import java.util.Calendar;
import java.util.Date;

public class AppSilentOnService_Qibla extends BroadcastReceiver {

	private int pos = 0;
	private Context con;
	PrayerTimingsClassstr_Qibla prayerTimingsClassstrQibla;
	/**
	 * The only place this code is compared is onActivityResult below.
	 */
	private int ON_DO_NOT_DISTURB_CALLBACK_CODE = 10;
	CityInfo cityInfo;

	PendingIntent pendingIntent;

	@Override
	public void onReceive(Context context, Intent intent) {
		cityInfo = AppSharePreferenceKt.fetchCurrentCityInfo(context);
		prayerTimingsClassstrQibla = new PrayerTimingsClassstr_Qibla(context, new Date(),cityInfo);

		con = context;
		if (intent != null) {
			// A missing extra falls back to prayer index 0.
			pos = intent.getIntExtra("position", 0);
		}
		setNextDayNotif(context);
		AppsilentOn();
	}

	private void setNextDayNotif(Context con) {
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, 1);

		// Tomorrow's date is handed to the prayer-times object before the next alarm is computed.
		prayerTimingsClassstrQibla.setPrayerTimedatr(calendar.getTime(),cityInfo);
		scheduleAutoSilentAlarmAdhan(pos, con);
	}

	public void scheduleAutoSilentAlarmAdhan(int pos, Context con) {
		// First arming, from outside onReceive (the auto-silent Save): the fields onReceive sets
		// are loaded here.
		if (prayerTimingsClassstrQibla == null) {
			this.con = con;
			cityInfo = AppSharePreferenceKt.fetchCurrentCityInfo(con);
			prayerTimingsClassstrQibla = new PrayerTimingsClassstr_Qibla(con, new Date(), cityInfo);
		}
		String[] prayerTiming_Str = prayerTimingsClassstrQibla.getPrayerTimes24();
		// Example: 15 minutes before "13:05" gives mins -10, so the result is "12:50".
		String nextPrayerTime_Str = subMin_val(SettingsPreferences.INSTANCE.getAutoSilentBefore(con), prayerTiming_Str[pos]);
		String prayerHourTime_Str = nextPrayerTime_Str.split(":")[0];
		String prayerMinTime_Str = nextPrayerTime_Str.split(":")[1];
		String FinalTime = prayerHourTime_Str + ":" + prayerMinTime_Str;
		setAppAutoSilentBeforeCalendar(FinalTime, pos, 6666, con);
	}

	private void setAppAlarm(Calendar calendar, int pos) {
		Intent i = new Intent(con, AppSilentOnService_Qibla.class);
		i.putExtra("position", pos);
		// Request code pos+6666 separates these from the silent-off alarms at pos+3333.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			pendingIntent = PendingIntent.getBroadcast(con, (pos + 6666), i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
		} else {
			pendingIntent = PendingIntent.getBroadcast(con, (pos + 6666), i, PendingIntent.FLAG_UPDATE_CURRENT);
		}
        AlarmManager alarmManager = (AlarmManager) con.getSystemService(Context.ALARM_SERVICE);

		// setExact asks for delivery at the given time, unlike the inexact set() of the silent-off
		// receiver.
		alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);

	}

	private void AppsilentOn() {
		requestVibratePhonePermsAndMutePhone();
	}

	private void requestVibratePhonePermsAndMutePhone() {
		try {
			// A SecurityException from the ringer change is swallowed, so the receiver finishes
			// without crashing.
			requestDoNotDisturbPermission();
		} catch (SecurityException ex) {

		}
	}

	// Switches to vibrate only when do-not-disturb access is granted
	private void requestDoNotDisturbPermission() {
		NotificationManager n = (NotificationManager) con.getSystemService(Context.NOTIFICATION_SERVICE);
		// Without access the method does nothing, and the ringer mode stays as it was.
		if (n.isNotificationPolicyAccessGranted()) {
			AudioManager audioManager = (AudioManager) con.getSystemService(Context.AUDIO_SERVICE);
			audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);

		}
	}

	/**
	 * This is a plain method on the receiver; when called with code 10, it retries the vibrate
	 * switch.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (requestCode == ON_DO_NOT_DISTURB_CALLBACK_CODE) {
			requestDoNotDisturbPermission();

		}
	}

    private void setAppAutoSilentBeforeCalendar(String appAutoSilentBeforeTime_string, int audid, int id, Context context)
    {
		// The hour may be negative or over 23. For example, 10 minutes before "0:05" gives
		// "-1:55", which the lenient Calendar turns into 23:55 on the previous day, and the
		// compare below then takes the next-day path.
		int hour = Integer.parseInt(appAutoSilentBeforeTime_string.split(":")[0]);
		int minute = Integer.parseInt(appAutoSilentBeforeTime_string.split(":")[1]);

		Calendar c = Calendar.getInstance();
		Calendar c1 = (Calendar) c.clone();

		c1.set(Calendar.HOUR_OF_DAY, hour);
		c1.set(Calendar.MINUTE, minute);
		c1.set(Calendar.SECOND, 0);
		c1.set(Calendar.MILLISECOND, 0);

		int comppval = c1.compareTo(c);

		// Time already passed today: use the next day's prayer time
		if (comppval <= 0) {
			c1.add(Calendar.DATE, 1);

			// Rebuilds the prayer times for the next day and keeps them in the shared field for
			// later calls.
			prayerTimingsClassstrQibla = new PrayerTimingsClassstr_Qibla(con, c1.getTime(),cityInfo);
			String[] prayerTiming_Str = prayerTimingsClassstrQibla.getPrayerTimes24();

			String nextPrayerTime_Str = subMin_val(SettingsPreferences.INSTANCE.getAutoSilentBefore(context), prayerTiming_Str[audid]);
			String prayerHourTime_Str = nextPrayerTime_Str.split(":")[0];
			String prayerMinTime_Str = nextPrayerTime_Str.split(":")[1];

			int hour1 = Integer.parseInt(prayerHourTime_Str);
			int minute1 = Integer.parseInt(prayerMinTime_Str);

			c1.set(Calendar.HOUR_OF_DAY, hour1);
			c1.set(Calendar.MINUTE, minute1);
			c1.set(Calendar.SECOND, 0);
			c1.set(Calendar.MILLISECOND, 0);
		}
        setAppAlarm(c1, audid);

	}

	/**
	 * Uses the same hour and minute normalization as addMin_Val, with the minutes subtracted.
	 */
	public static String subMin_val(int minsToSub, String timesToSet) {
		String[] timeStr = timesToSet.split(":");
		int hrs = Integer.parseInt(timeStr[0]);
		int mins = Integer.parseInt(timeStr[1]) - minsToSub;

		// This branch is reached only when minsToSub is negative, so it becomes an addition.
		if (mins >= 60) {
			hrs += mins / 60;
			mins = mins % 60;
		}
		// Example: "13:05" minus 15 gives mins -10, so hrs becomes 12 and mins becomes 50.
		if (mins < 0) {
			hrs += (mins / 60) - 1;
			mins = (mins % 60) + 60;
		}
		String timeString = hrs + ":" + mins;
		return timeString;
	}

}
