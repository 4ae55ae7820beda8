/*
 * Restores the normal ringer a set number of minutes after a prayer, and re-arms itself for that
 * prayer. On each broadcast it loads the saved city, builds prayer times for now, and reads the
 * prayer index from the "position" extra. It then schedules the next alarm at that prayer's time
 * plus the auto-silent-after minutes, and sets the ringer to normal. scheduleAutoSilentAlarm can
 * also be called on a fresh instance outside onReceive, so it loads the city and prayer times
 * itself when they are missing. Each alarm uses request code pos+3333, so a new alarm for the same
 * prayer index replaces the pending one.
 */
package com.cydevex.islamic.qibladirection.services;

import android.app.AlarmManager;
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

public class AppSilentOffService_Qibla extends BroadcastReceiver{

	private int pos=0;
	private Context con;

	CityInfo cityInfo;

	PendingIntent pendingIntent;
	PrayerTimingsClassstr_Qibla prayerTimingsClassstrQibla;


	@Override
	public void onReceive(Context context, Intent intent) {
		cityInfo = AppSharePreferenceKt.fetchCurrentCityInfo(context);
		prayerTimingsClassstrQibla = new PrayerTimingsClassstr_Qibla(context, new Date(),cityInfo);

		con=context;
		if(intent!=null){			    
			// A missing extra falls back to index 0; the index selects one entry of
			// getPrayerTimes24().
			pos=intent.getIntExtra("position", 0);
		}      

		setNextDayNotification(context);
		appsilentOff();
	}
	private void setNextDayNotification(Context con)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DATE, 1);
		// Tomorrow's date is passed to the prayer-times object before the alarm time is worked out
		// from it.
		prayerTimingsClassstrQibla.setPrayerTimedatr(calendar.getTime(),cityInfo);
		scheduleAutoSilentAlarm(pos, con);
	}
	public void scheduleAutoSilentAlarm(int pos, Context con)
	{
		// First arming, from outside onReceive (the auto-silent Save): the fields onReceive sets
		// are loaded here.
		if (prayerTimingsClassstrQibla == null) {
			this.con = con;
			cityInfo = AppSharePreferenceKt.fetchCurrentCityInfo(con);
			prayerTimingsClassstrQibla = new PrayerTimingsClassstr_Qibla(con, new Date(), cityInfo);
		}
		String[] prayerTiming_Str = prayerTimingsClassstrQibla.getPrayerTimes24();
		// Example: 10 minutes after "13:05" gives "13:15".
		String nextPrayerTime_Str = addMin_Val(SettingsPreferences.INSTANCE.getAutoSilentAfter(con), prayerTiming_Str[pos]);
		String prayerHourTime_Str = nextPrayerTime_Str.split(":")[0];
		String prayerMinTime_Str = nextPrayerTime_Str.split(":")[1];
		String FinalTime = prayerHourTime_Str+":"+prayerMinTime_Str;
		setAppAutoSilentAfterCalendar(FinalTime, pos, 3333, con);
	}
	private void setAppAlarm(Calendar calendar, int pos) {
		Intent i = new Intent(con, AppSilentOffService_Qibla.class);

		i.putExtra("position", pos);
		// From API 31 a PendingIntent must state its mutability, so FLAG_MUTABLE is added there.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S)
			pendingIntent = PendingIntent.getBroadcast(con, (pos + 3333), i, PendingIntent.FLAG_UPDATE_CURRENT);
		else
			pendingIntent = PendingIntent.getBroadcast(con, (pos + 3333), i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

        AlarmManager alarmManager = (AlarmManager) con.getSystemService(Context.ALARM_SERVICE);

		// set() is inexact and the system may deliver it later; the silent-on receiver uses
		// setExact instead.
		alarmManager.set(AlarmManager.RTC_WAKEUP,calendar.getTimeInMillis(), pendingIntent);

	}

    private void setAppAutoSilentAfterCalendar(String appAutoSilentBeforeTime_string, int audid, int id, Context context)
    {
        // The hour can be 24 or more when addMin_Val carries past midnight; the lenient Calendar
        // rolls such values into the next day.
        int hour = Integer.parseInt(appAutoSilentBeforeTime_string.split(":")[0]);
        int minute = Integer.parseInt(appAutoSilentBeforeTime_string.split(":")[1]);

        Calendar c = Calendar.getInstance();
        Calendar c1 = (Calendar) c.clone();

        c1.set(Calendar.HOUR_OF_DAY, hour);
        c1.set(Calendar.MINUTE, minute);
        c1.set(Calendar.SECOND, 0);
        c1.set(Calendar.MILLISECOND, 0);

        // A result of zero or less means the target is now or already past.
        int comppval = c1.compareTo(c);

        // Time already passed today: use the next day's prayer time
        if (comppval <= 0) {
            c1.add(Calendar.DATE, 1);

            // Replaces the shared prayer-times field with one for the next day, so later uses of
            // this instance see that date.
            prayerTimingsClassstrQibla = new PrayerTimingsClassstr_Qibla(con, c1.getTime(),cityInfo);
            String[] prayerTiming_Str = prayerTimingsClassstrQibla.getPrayerTimes24();

            String nextPrayerTime_Str = addMin_Val(SettingsPreferences.INSTANCE.getAutoSilentAfter(context), prayerTiming_Str[audid]);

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
     * Adds minutes to an "H:M" string without zero padding or wrapping at 24. For example, 15
     * minutes after "23:50" gives "24:5", and 9 after "13:55" gives "14:4".
     */
    public static String addMin_Val(int minsToAdd, String timesToSet)
	{
		String[] timeStr = timesToSet.split(":");
		int hrs = Integer.parseInt(timeStr[0]);
		int mins = Integer.parseInt(timeStr[1]) + minsToAdd;

		if(mins>=60){
			hrs+= mins/60;
			mins = mins%60;
		}
		// Handles a negative minsToAdd. For example, "13:05" with -10 gives mins -5, so hrs
		// becomes 13+(0-1)=12 and mins becomes -5+60=55, giving "12:55".
		if(mins<0){
			hrs+= (mins/60)-1;
			mins= (mins%60)+60;
		}
		String timeString = hrs + ":" + mins;
		return  timeString;
	}
	
	private void appsilentOff() {
		// Any exception from the ringer change is printed and swallowed, so onReceive still
		// returns normally.
		try {
			AudioManager am = (AudioManager) con.getSystemService(Context.AUDIO_SERVICE);
			am.setRingerMode(AudioManager.RINGER_MODE_NORMAL);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
