/*
 * Keeps a foreground service running that turns today's prayer times into exact alarms for several
 * notification styles. On creation the service creates the notification channel, loads the current
 * city, computes today's 24-hour prayer times into shared companion fields and calls
 * startForeground. About 200 ms later it books alarms for each style that remote config enables,
 * then books the adhan alarms. Every alarm fires NotificationReceiverStatusBar, and the intent
 * action tells the receiver which style to show. The scheduling methods read prayerTimes and
 * mContext, so they only work after setUpNotifications has filled those fields.
 */
package com.cydevex.islamic.qibladirection.startup.notifications

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.cydevex.islamic.qibladirection.ads.RemoteConfigPrefs
import com.cydevex.islamic.qibladirection.common.model.CityInfo
import com.cydevex.islamic.qibladirection.data_stores.fetchCurrentCityInfo
import com.cydevex.islamic.qibladirection.helpers.MyApplication
import com.cydevex.islamic.qibladirection.helpers.logE
import com.cydevex.islamic.qibladirection.helpers.withDelay
import com.cydevex.islamic.qibladirection.prayer_times.PrayerTimingsClassstr_Qibla
import com.cydevex.islamic.qibladirection.services.NamazNotiService_Qibla
import java.util.Calendar
import java.util.Date

/**
 * Started-only service: onBind returns null, and all the work runs from onCreate, so a fresh
 * instance must be created for the schedule to be rebuilt.
 */
class NotificationServiceStatusBar : Service() {
    /**
     * Set to the application instance in setUpNotifications; the later non-null assertions depend
     * on that step running first.
     */
    private var mContext: Context? = null
    private var prayerTimings: PrayerTimingsClassstr_Qibla? = null
    private lateinit var notificationManager: NotificationManager

    /**
     * NOTIFICATION_CHANNEL_ID must match the channel created in createNotificationChannel, or
     * notifications posted to it are dropped on Android O and later. The companion fields below
     * are shared by every instance and keep their values until the process dies.
     */
    companion object {
        val NOTIFICATION_CHANNEL_ID = "10001"
        val NOTIFICATION_ID = 1334
        val NOTIFICATION_BOLD_ID = 1335
        val LOCK_SCREEN_NOTIFICATION_ID = 1336
        val LOCK_FULL_SCREEN_NOTIFICATION_ID = 1337
        val EVENT_NOTIFICATION_ID = 1338
        /**
         * Holds one entry per prayer, each in "H:mm" or "HH:mm" form; entries without a colon are
         * skipped by every scheduling method.
         */
        var prayerTimes: Array<String>? = null
        var indexOfPrayer_str = 0
        var cityInfo: CityInfo? = null
    }


    /**
     * When the user swipes the app out of recents, the service asks to be started again with a
     * "restart" extra so the schedule can be rebuilt.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        val restartServiceIntent = Intent(applicationContext, NotificationServiceStatusBar::class.java).also {
            it.putExtra("restart", true)
        }
        startService(restartServiceIntent)
        super.onTaskRemoved(rootIntent)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * startService on a running instance does not call onCreate again, so setUpNotifications runs
     * once per instance. Any exception from the setup is logged and swallowed, so onCreate always
     * returns normally.
     */
    override fun onCreate() {
        super.onCreate()
        try {
            notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            createNotificationChannel()
            setUpNotifications("onCreate")
        } catch (e: Exception) {
            logE(e.message.toString())
        }
    }

    /**
     * The order matters: the city is loaded before the prayer times are computed, and prayerTimes
     * must be stored before the delayed block runs the scheduling methods. The parameter s only
     * labels the log line.
     */
    private fun setUpNotifications(s: String) {
        logE("----@@@@@@@@@------SERVICE----------$s---------@@@@@@@@@@@@-----")
        mContext = MyApplication.getInstance()
        cityInfo = fetchCurrentCityInfo(mContext!!)
        val cityList = PrayerTimingsClassstr_Qibla.currentCity
        val currentDate = Date()
        prayerTimings =
            PrayerTimingsClassstr_Qibla(mContext!!, currentDate, cityInfo)
        // The times come from the current city and today's date; if prayerTimings is null,
        // prayerTimes becomes null and every per-prayer scheduler does nothing.
        prayerTimes = prayerTimings?.prayerTimes24

        // Falls back to 0 when no timings object exists.
        indexOfPrayer_str = prayerTimings?.selectedPrayerIndex_val ?: 0
        prayerTimes?.forEachIndexed { index, s -> logE("Notify-Prayers $index-> $s") }
        val notificationReceiverStatusBar = NotificationReceiverStatusBar()
        val notif = notificationReceiverStatusBar.getNotification(mContext!!)
        // The service calls startForeground here, right after it starts, and before any alarm
        // work; Android limits how long a service started in the foreground may run before this
        // call.
        startForeground(
            NOTIFICATION_ID,
            notif,
        )
        logE("indexOf: $indexOfPrayer_str")


        // Scheduling runs 200 ms after startForeground. Each alarm type is on only when its remote
        // config flag is set; the adhan alarms come last and are always booked. They run in this
        // order, and one exception stops the types after it.
        withDelay(200) {
            try {
                if (RemoteConfigPrefs.get_notif_status_bar_no_delete(ctx = mContext!!)) {
                    scheduleNotifications()
                }

                if(RemoteConfigPrefs.get_notif_lock_screen(ctx = mContext!!)){
                    scheduleLockScreenNotifications()
                }
                if(RemoteConfigPrefs.get_notif_lock_full_screen(ctx = mContext!!)){
                    scheduleLockFullScreenNotifications()
                }

                if(RemoteConfigPrefs.get_notif_prayer_times(ctx = mContext!!)){
                    scheduleNotificationsBoldText()
                }

                if(RemoteConfigPrefs.get_notif_theme_compass(ctx = mContext!!)){
                    scheduleNotificationsEvent()
                }

                // Books the adhan alarm of each prayer; each one then re-arms itself for the next
                // day.
                for (pos in 0..5) {
                    NamazNotiService_Qibla().scheduleAppAlarm(pos, mContext!!)
                }


            } catch (e: Exception) {
                logE(e.message.toString())
            }
        }

    }

    /**
     * Channels exist only on API 26 and later; older versions skip this step. Creating a channel
     * that already exists only updates its name and description, so calling this on each onCreate
     * does no harm.
     */
    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID, "Prayer Time Notifications", NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "Channel for prayer time notifications"
                // VISIBILITY_PUBLIC lets the whole notification show on a secure lock screen.
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Books one alarm per prayer at its time minus a remote-configured lead. Example: the entry
     * "5:07" splits to ["05","07"] and parses to [5,7]. At 06:00 that is already past, so the
     * alarm moves to tomorrow 05:07; with a 10-minute lead it fires tomorrow at 04:57.
     */
    @SuppressLint("ScheduleExactAlarm")
    private fun scheduleNotifications() {
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        val intent = Intent(mContext, NotificationReceiverStatusBar::class.java)
        intent.action = "NOTIFY_PRAYER_TIME-NOTI-1"

        prayerTimes?.let { times ->
            val minutesBefore = RemoteConfigPrefs.get_notif_status_bar_time(mContext!!)
            times.forEachIndexed { index, time ->
                if (time.contains(":") && time.isNotBlank() && time.isNotEmpty()) {
                    // Pad each time part to two digits
                    val parts = time.split(":").map { it.padStart(2, '0') }

                    // Ensure parts list has at least 2 elements to avoid ArrayIndexOutOfBoundsException
                    if (parts.size >= 2) {
                        // pt[0] is the hour and pt[1] is the minute.
                        val pt = parts.mapNotNull { it.toIntOrNull() } // Convert strings to Int and remove nulls

                        val calendar = Calendar.getInstance().apply {
                            set(Calendar.HOUR_OF_DAY, pt[0])
                            set(Calendar.MINUTE, pt[1])
                            set(Calendar.SECOND, 0)
                            // The roll to the next day is decided before the lead is subtracted,
                            // so it compares the raw prayer time, not the alarm time.
                            if (before(Calendar.getInstance())) {
                                add(Calendar.DATE, 1)
                            }
                            add(Calendar.MINUTE, -minutesBefore)
                        }

                        // The request code is the prayer index, and the action differs between the
                        // alarm types. Each prayer and type therefore gets its own PendingIntent,
                        // and FLAG_CANCEL_CURRENT replaces the one left from an earlier run.
                        val pendingIntent = PendingIntent.getBroadcast(
                            mContext, index, intent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                        )

                        // An exact alarm that also fires in Doze, waking the device at a
                        // wall-clock time.
                        alarmManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            calendar.timeInMillis,
                            pendingIntent
                        )
                        logE("NOTIFY_NO_DELETE_TIME-1 index$index scheduled at: ${calendar.time}")
                    } else {
                        // Handle cases where the time string is not properly formatted
                        logE("Invalid prayer time format: $time")
                    }
                }
            }
        }
    }



    @SuppressLint("ScheduleExactAlarm")
    private fun scheduleLockScreenNotifications() {
        // Same steps as scheduleNotifications, but with the lock-screen action and its own lead
        // time from remote config.
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        val intentLock = Intent(mContext, NotificationReceiverStatusBar::class.java)
        intentLock.action = "NOTIFY_PRAYER_TIME-NOTI-2"

        prayerTimes?.let { times ->

            val minutesBefore = RemoteConfigPrefs.get_time_push_notif_lock_screen(mContext!!)
            logE("NOTIFY_LOCK_TIME-2 Time-Remote $minutesBefore min ##")
            times.forEachIndexed { index, time ->
                if (time.contains(":") && time.isNotBlank() && time.isNotEmpty()) {
                    // Pad each time part to two digits
                    val parts = time.split(":").map { it.padStart(2, '0') }

                    // Ensure parts list has at least 2 elements to avoid ArrayIndexOutOfBoundsException
                    if (parts.size >= 2) {
                        // As above, pt holds the hour and then the minute.
                        val pt = parts.mapNotNull { it.toIntOrNull() } // Convert strings to Int and remove nulls
                        // Create calendar instance for each prayer time
                        val calendar = Calendar.getInstance().apply {
                            set(Calendar.HOUR_OF_DAY, pt[0])
                            set(Calendar.MINUTE, pt[1])
                            set(Calendar.SECOND, 0)

                            // If the calculated time has already passed, schedule it for the next day
                            if (before(Calendar.getInstance())) {
                                add(Calendar.DATE, 1)
                            }
                            add(Calendar.MINUTE, -minutesBefore) // Deduct minutes
                        }

                        // Because the action differs, these PendingIntents stay apart from the
                        // status-bar ones that use the same index.
                        val lockScreenPendingIntent = PendingIntent.getBroadcast(
                            mContext, index, intentLock,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                        )

                        alarmManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            calendar.timeInMillis,
                            lockScreenPendingIntent
                        )
                        logE("NOTIFY_LOCK_TIME-2 index$index scheduled at: ${calendar.time}") // Log the scheduled time
                    } else {
                        // Handle cases where the time string is not properly formatted
                        logE("Invalid prayer time format: $time")
                    }

                }
            }
        }
    }

    @SuppressLint("ScheduleExactAlarm")
    private fun scheduleLockFullScreenNotifications() {
        // Same steps again for the full-screen lock style, except that a matching alarm is
        // cancelled before it is booked.
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        val lockFullscreenIntent = Intent(mContext, NotificationReceiverStatusBar::class.java)
        lockFullscreenIntent.action = "NOTIFY_PRAYER_TIME-NOTI-3"

        prayerTimes?.let { times ->
            val minutesBefore = RemoteConfigPrefs.get_time_push_notif_lock_full_screene(mContext!!)
            logE("NOTIFY_FULLSCREEN_TIME-3 Time-Remote $minutesBefore min ##")
            times.forEachIndexed { index, time ->

                if (time.contains(":") && time.isNotBlank() && time.isNotEmpty()) {
                    // Pad each time part to two digits
                    val parts = time.split(":").map { it.padStart(2, '0') }

                    // Ensure parts list has at least 2 elements to avoid ArrayIndexOutOfBoundsException
                    if (parts.size >= 2) {
                        // pt[0] is the hour and pt[1] is the minute used below.
                        val pt = parts.mapNotNull { it.toIntOrNull() } // Convert strings to Int and remove nulls
                        // Create calendar instance for each prayer time
                        val calendar = Calendar.getInstance().apply {
                            set(Calendar.HOUR_OF_DAY, pt[0])
                            set(Calendar.MINUTE, pt[1])
                            set(Calendar.SECOND, 0)

                            // If the calculated time has already passed, schedule it for the next day
                            if (before(Calendar.getInstance())) {
                                add(Calendar.DATE, 1)
                            }
                            add(Calendar.MINUTE, -minutesBefore)
                        }
                        val lockFullscreenPendingIntent = PendingIntent.getBroadcast(
                            mContext, index, lockFullscreenIntent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                        )
                        // cancel removes any alarm booked with a PendingIntent that matches this
                        // action and index before the new time is set.
                        alarmManager.cancel(lockFullscreenPendingIntent) // Cancel existing alarm
                        alarmManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            calendar.timeInMillis,
                            lockFullscreenPendingIntent
                        )
                        logE("NOTIFY_FULLSCREEN_TIME-3 index$index scheduled at: ${calendar.time}") // Log scheduled time
                    } else {
                        // Handle cases where the time string is not properly formatted
                        logE("Invalid prayer time format: $time")
                    }

                }
            }
        }
    }

    @SuppressLint("ScheduleExactAlarm")
    private fun scheduleNotificationsBoldText() {
        // Same per-prayer steps, with the "NOTI-4" action and the prayer-times lead from remote
        // config.
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager

        val intentBoldText = Intent(mContext, NotificationReceiverStatusBar::class.java)
        intentBoldText.action = "NOTIFY_PRAYER_TIME-NOTI-4"

        prayerTimes?.let { times ->

            val minutesBefore = RemoteConfigPrefs.get_time_push_notif_prayer_times(mContext!!)
            logE("NOTIFY_PRAYER_TIME-4 Time-Remote $minutesBefore min ## ${prayerTimes?.size}")
            times.forEachIndexed { index, time ->

                if (time.contains(":") && time.isNotBlank() && time.isNotEmpty()) {
                    // Pad each time part to two digits
                    val parts = time.split(":").map { it.padStart(2, '0') }

                    // Ensure parts list has at least 2 elements to avoid ArrayIndexOutOfBoundsException
                    if (parts.size >= 2) {
                        val pt = parts.mapNotNull { it.toIntOrNull() } // Convert strings to Int and remove nulls
                        // Logs the parsed hour and minute next to the raw string.
                        logE("No-DELETE-Notif-4 $pt $time ##")
                        // Create calendar instance for each prayer time
                        val calendar = Calendar.getInstance().apply {
                            set(Calendar.HOUR_OF_DAY, pt[0])
                            set(Calendar.MINUTE, pt[1])
                            set(Calendar.SECOND, 0)

                            // If the calculated time has already passed, schedule it for the next day
                            if (before(Calendar.getInstance())) {
                                add(Calendar.DATE, 1)
                            }
                            // Example: a 15-minute lead turns 13:30 into 13:15.
                            add(Calendar.MINUTE, -minutesBefore) // Deduct minutes
                        }

                        val boldTextPendingIntent = PendingIntent.getBroadcast(
                            mContext, index, intentBoldText,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                        )

                        alarmManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            calendar.timeInMillis,
                            boldTextPendingIntent
                        )
                        logE("NOTIFY_PRAYER_TIME-4 index$index scheduled at: ${calendar.time}") // Log scheduled time
                    } else {
                        // Handle cases where the time string is not properly formatted
                        logE("Invalid prayer time format: $time")
                    }
                }
            }
        }
    }

    @SuppressLint("ScheduleExactAlarm")
    private fun scheduleNotificationsEvent() {
        // Books a single alarm a day, not one per prayer.
        val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
        val intentEvent = Intent(mContext, NotificationReceiverStatusBar::class.java)
        intentEvent.action = "NOTIFY_PRAYER_TIME-NOTI-5"

        // Unlike the per-prayer methods, this value is used as an hour of the day, not as a lead
        // in minutes. Example: 20 gives 20:00 today, or tomorrow at 20:00 if that has passed.
        val notificationTime = RemoteConfigPrefs.get_time_push_notif_prayer_times(mContext!!)
        logE("NOTIF-EVENT-TIME-5 TimeforEvent-Remote $notificationTime ##")

        // Create a calendar instance for the desired notification hour
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, notificationTime)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)

            // If the time has already passed today, schedule it for the next day
            if (before(Calendar.getInstance())) {
                // This rollover makes the time later than now, so the check below normally passes.
                add(Calendar.DATE, 1)
            }
        }

        if (calendar.timeInMillis > System.currentTimeMillis()) {
            // The request code is the hour itself, not a prayer index, and the "NOTI-5" action
            // keeps this PendingIntent apart from the per-prayer ones.
            val specificTimePendingIntent = PendingIntent.getBroadcast(
                mContext, notificationTime, intentEvent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            )
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                calendar.timeInMillis,
                specificTimePendingIntent
            )
            logE("Event-Notif-5 scheduled at: ${calendar.time}") // Log the scheduled time
        }
    }

}
