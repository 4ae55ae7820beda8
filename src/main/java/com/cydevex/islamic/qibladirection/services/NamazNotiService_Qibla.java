/*
 * Posts an adhan notification when a scheduled broadcast fires for one prayer slot, then re-arms
 * that slot for the next day, so each slot runs as a chain of one-shot alarms. onReceive loads the
 * city, today's prayer times and the message array into fields, and showAlarmNoti and
 * setNextDayNoti then read those fields. setNextDayNoti moves the shared prayer-times object to
 * tomorrow's date before scheduleAppAlarm reads it. setAppCalendar then books the alarm for
 * tomorrow at that hour and minute. Each slot's alarm uses its own request code (slot index plus
 * notifId), so arming one slot does not replace another slot's alarm.
 */
package com.cydevex.islamic.qibladirection.services;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.cydevex.islamic.qibladirection.R;
import com.cydevex.islamic.qibladirection.activities.MainActivity;
import com.cydevex.islamic.qibladirection.common.model.CityInfo;
import com.cydevex.islamic.qibladirection.data_stores.AppSharePreferenceKt;
import com.cydevex.islamic.qibladirection.prayer_times.AdhanPrayerType_Qibla;
import com.cydevex.islamic.qibladirection.prayer_times.PrayerTimingsClassstr_Qibla;

import java.util.Calendar;
import java.util.Date;

public class NamazNotiService_Qibla extends BroadcastReceiver {
    /**
     * Per-slot message strings from resources, indexed by position; setAppAlarm reads them, so
     * they must be loaded before any alarm is armed.
     */
    private String[] massagearray = null;
    private String medPath = "";
    /**
     * Slot index 0 to 5, in the order of prayerNames_str; it comes from the "position" extra and
     * picks the time, the sound and the notification id.
     */
    private int pos = 0;
    private String sms = "";
    /**
     * Base for both the alarm request codes and the notification ids; for example, Asr (slot 3)
     * uses 1002 for both.
     */
    private int notifId = 999;
    private PrayerTimingsClassstr_Qibla prayerTimingsClassstrQibla;
    private String[] prayerTImes;
    private AdhanPrayerType_Qibla adhantype;
    private static final int MY_NOTIFICATION_ID = 1;
    static final String NOTIFICATION_CHANNEL_ID = "10001";
    PendingIntent pIntent;
    CityInfo cityInfo;
    private String[] prayerNames_str = {"Fajr", "Sunrise", "Duhr", "Asr", "Maghrib", "Isha",};

    Context context;

    @Override
    public void onReceive(Context context, Intent intent) {
        cityInfo = AppSharePreferenceKt.fetchCurrentCityInfo(context);
        this.context = context;
        prayerTimingsClassstrQibla = new PrayerTimingsClassstr_Qibla(context, new Date(), cityInfo);
        adhantype = new AdhanPrayerType_Qibla(context);
        prayerTImes = prayerTimingsClassstrQibla.getPrayerTimes24();
        massagearray = context.getResources().getStringArray(R.array.namaz_list);
        medPath = "android.resource://" + context.getPackageName() + "/raw/";
        if (intent != null) {
            // A missing "position" extra falls back to slot 0 (Fajr).
            pos = intent.getIntExtra("position", 0);
            sms = intent.getStringExtra("Massage");
        }

        // The notification must be shown first, because its title reads today's time from
        // prayerTimingsClassstrQibla, and setNextDayNoti then moves that object to tomorrow.
        showAlarmNoti(context);
        setNextDayNoti(context);
    }

    /**
     * prayerTimingsClassstrQibla is already set here, so scheduleAppAlarm skips its first-arming
     * branch and books tomorrow's time for the same slot.
     */
    private void setNextDayNoti(Context context) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 1);
        prayerTimingsClassstrQibla.setPrayerTimedatr(cal.getTime(), cityInfo);
        scheduleAppAlarm(pos, context);
    }

    public void scheduleAppAlarm(int postion, Context context) {
        // First arming, from outside onReceive: the fields onReceive sets are loaded here, and
        // today's time is booked while it is still ahead, otherwise tomorrow's.
        if (prayerTimingsClassstrQibla == null) {
            this.context = context;
            cityInfo = AppSharePreferenceKt.fetchCurrentCityInfo(context);
            massagearray = context.getResources().getStringArray(R.array.namaz_list);
            prayerTimingsClassstrQibla = new PrayerTimingsClassstr_Qibla(context, new Date(), cityInfo);
            String[] todayTimes = prayerTimingsClassstrQibla.getPrayerTimes24();
            Calendar cal = Calendar.getInstance();
            // Expects at least "H:mm" with numeric fields; anything else throws
            // NumberFormatException, and nothing here catches it.
            cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(todayTimes[postion].split(":")[0]));
            cal.set(Calendar.MINUTE, Integer.parseInt(todayTimes[postion].split(":")[1]));
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            // Only a time strictly later than now counts as ahead; a time equal to now is rolled
            // over to tomorrow.
            if (cal.after(Calendar.getInstance())) {
                setAppAlarm(cal, postion, context);
                return;
            }
            Calendar tomorrow = Calendar.getInstance();
            tomorrow.add(Calendar.DATE, 1);
            prayerTimingsClassstrQibla.setPrayerTimedatr(tomorrow.getTime(), cityInfo);
        }
        // Only the first two colon-separated fields are kept, so a value such as "05:12:00"
        // becomes "05:12", and seconds are dropped.
        String[] preyerstimesA = prayerTimingsClassstrQibla.getPrayerTimes24();
        String time = preyerstimesA[postion].split(":")[0] + ":" + preyerstimesA[postion].split(":")[1];
        setAppCalendar(time, postion, context);
    }

    /**
     * The extras become pos and sms in the next onReceive. FLAG_UPDATE_CURRENT refreshes the
     * extras of an existing PendingIntent for the same slot, and API 31+ requires the mutability
     * flag to be declared. AlarmManager.set is inexact on newer platforms, so delivery may be
     * deferred.
     */
    private void setAppAlarm(final Calendar cal, int i, Context context) {
        Intent intent = new Intent(context, NamazNotiService_Qibla.class);
        intent.putExtra("position", i);
        intent.putExtra("Massage", massagearray[i]);
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag |= PendingIntent.FLAG_MUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, i + notifId, intent, flag);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pendingIntent);
    }

    /**
     * One day is always added whatever the time, so callers must pass a time taken from tomorrow's
     * prayer times. For example, "05:12" becomes tomorrow at 05:12:00.000.
     */
    private void setAppCalendar(String time, int i, Context context) {
        int hours = Integer.parseInt(time.split(":")[0]);
        int min = Integer.parseInt(time.split(":")[1]);
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 1);
        cal.set(Calendar.HOUR_OF_DAY, hours);
        cal.set(Calendar.MINUTE, min);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        setAppAlarm(cal, i, context);
    }


    /**
     * Maps a slot to the default code passed to getAdhanPrayerType together with the prayer name,
     * for example Fajr to "4" and Maghrib to "5". Any position outside 0 to 5 returns "".
     */
    private String getAppDeflautAdhan(int pos, String[] names_str) {
        String audioName = "";
        if (pos == 0) {
            String val = adhantype.getAdhanPrayerType(names_str[pos], "4");
            audioName = val;
        }
        if (pos == 1) {
            String val = adhantype.getAdhanPrayerType(names_str[pos], "1");
            audioName = val;
        }
        if (pos == 2) {
            String val = adhantype.getAdhanPrayerType(names_str[pos], "2");
            audioName = val;
        }
        if (pos == 3) {
            String val = adhantype.getAdhanPrayerType(names_str[pos], "3");
            audioName = val;
        }
        if (pos == 4) {
            String val = adhantype.getAdhanPrayerType(names_str[pos], "5");
            audioName = val;
        }
        if (pos == 5) {
            String val = adhantype.getAdhanPrayerType(names_str[pos], "2");
            audioName = val;
        }
        return audioName;
    }

    /**
     * A result of exactly "2" selects raw/sound; any other result selects raw/adhan plus that
     * value. For example, "4" gives .../raw/adhan4, and "" gives .../raw/adhan.
     */
    private Uri getAdhanAudioFileName() {
        Uri defaultRingtoneUri = null;
        String audiopath = "android.resource://" + context.getPackageName() + "/raw/";
        String fileneme = "";
        defaultRingtoneUri = Uri.parse(audiopath + "sound");
        fileneme = getAppDeflautAdhan(pos, prayerNames_str);
        if (fileneme.matches("2")) {
            defaultRingtoneUri = Uri.parse(audiopath + "sound");
        } else {
            defaultRingtoneUri = Uri.parse(audiopath + "adhan" + fileneme);
        }
        return defaultRingtoneUri;
    }

    /**
     * Any exception is printed and swallowed, so a failure here drops only this notification, and
     * onReceive still goes on to re-arm the slot.
     */
    public void showAlarmNoti(Context con) {

        try {
            Intent notif_intent = new Intent(con, MainActivity.class);
            notif_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pIntent = PendingIntent.getActivity(con, notifId, notif_intent, PendingIntent.FLAG_MUTABLE);

            } else {
                pIntent = PendingIntent.getActivity(con, notifId, notif_intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }


            Uri alarmSound = getAdhanAudioFileName();
            // On API 26+ the channel's sound is what plays, and a channel keeps the sound it was
            // first created with ("10001" already exists, made by NotificationServiceStatusBar), so
            // each adhan sound gets its own channel.
            String channelId = NOTIFICATION_CHANNEL_ID + "-" + alarmSound.getLastPathSegment();
            NotificationCompat.Builder mBuilder;

            // The title joins the slot message, the city and that slot's display time from
            // getPrayerTimesApp, which still refers to today at this point.
            mBuilder = new NotificationCompat.Builder(con, channelId)
                    .setContentTitle(sms + " " + con.getResources().getString(R.string.azan_notifiation_time_in) + " " +
                            cityInfo.getCity() + " " +
                            con.getResources().getString(R.string.azan_notifiation_is) + " " + prayerTimingsClassstrQibla.getPrayerTimesApp()[pos])
                    .setLargeIcon(BitmapFactory.decodeResource(con.getResources(), R.mipmap.ic_launcher))
                    .setContentText(con.getResources().getString(R.string.text_app_name))
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setAutoCancel(true)
                    .setContentIntent(pIntent)
                    .setSound(alarmSound);
            NotificationManager notificationManager = (NotificationManager) con
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On API 26+ the channel decides the sound, vibration and importance; creating a
                // channel whose id already exists leaves its sound unchanged.
                NotificationChannel channel = new NotificationChannel(channelId, "NOTIFICATION_CHANNEL_NAME",
                        NotificationManager.IMPORTANCE_HIGH);
                channel.enableVibration(false);
                channel.enableLights(true);
                // Configure the notification channel.
                mBuilder.setDefaults(Notification.DEFAULT_SOUND);
                if (alarmSound != null) {
                    AudioAttributes attributes = new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_ALARM).build();
                    channel.setSound(alarmSound, attributes);
                }
                notificationManager.createNotificationChannel(channel);
            }


            Notification n = mBuilder.build();
            // The id is notifId plus the slot, so a new notification replaces only the earlier one
            // for the same prayer.
            notificationManager.notify(notifId + pos, n);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
